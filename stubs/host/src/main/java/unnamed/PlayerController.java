// Stand-in for the host's single-player controller (Minecraft 1.2.5): creative mode, attacks, block digs and screen clicks.
package unnamed;

import net.minecraft.client.Minecraft;

public class PlayerController
{
	public boolean creative;
	private final Minecraft mc;

	public PlayerController(Minecraft minecraft)
	{
		mc = minecraft;
	}

	/** Creative mode: nothing is used up. */
	public boolean h()
	{
		return creative;
	}

	public void attack(vq player, nn target)
	{
		player.attackTargetEntityWithCurrentItem(target);
	}

	/** A dig at the block: it is broken (at once; digging time is not kept). */
	public void clickBlock(int x, int y, int z)
	{
		GameActions.breakBlock(x, y, z);
	}

	public ItemStack windowClick(int slot, int button, boolean shift, vq player)
	{
		return player.openContainer.slotClick(slot, button, shift, player);
	}
}
