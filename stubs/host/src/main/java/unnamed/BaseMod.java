// Stand-in for ModLoader's mod base class (ModLoader for Minecraft 1.2.5), written from the mod's callers.
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

public abstract class BaseMod
{
	public String getName()
	{
		return getClass().getSimpleName();
	}

	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {}

	/** Draws a block whose render type is a model id this mod took; true when it drew it. */
	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelID)
	{
		return false;
	}

	public void takenFromCrafting(EntityPlayer player, ItemStack result, IInventory grid) {}

	public void keyboardEvent(KeyBinding key) {}

	public boolean onTickInGame(float partialTicks, Minecraft mc)
	{
		return false;
	}

	public boolean onTickInGUI(float partialTicks, Minecraft mc, GuiScreen screen)
	{
		return false;
	}

	/** Puts the mod's entity renderers (entity class to Render) into the game's map. */
	public void addRenderer(Map map) {}

	public String toString()
	{
		return getName() + " " + getVersion();
	}
}
