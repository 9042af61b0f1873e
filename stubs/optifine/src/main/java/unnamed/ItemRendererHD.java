// Stand-in for Optifine's first-person item renderer: the game's, installed in its place when Optifine is present.
package unnamed;

import net.minecraft.client.Minecraft;

public class ItemRendererHD extends mn
{
	public ItemRendererHD(Minecraft mc)
	{
		super(mc);
	}
}
