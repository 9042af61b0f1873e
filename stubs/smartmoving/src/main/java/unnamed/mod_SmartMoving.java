// Stand-in for the Smart Moving mod: its ModLoader mod, which gives the player model a Smart Moving base.
package unnamed;

import net.minecraft.move.render.playerapi.SmartMovingModelPlayerBase;

public class mod_SmartMoving extends BaseMod
{
	public String getName()
	{
		return "Smart Moving";
	}

	public String getVersion()
	{
		return "1.2.5 v9.1";
	}

	public void load()
	{
		ModelPlayerAPI.register("Smart Moving", SmartMovingModelPlayerBase.class);
	}
}
