// Stand-in for the host's block renderer (Minecraft 1.2.5): plain shapes draw nothing; a mod's model ids go to ModLoader.
package unnamed;

public class RenderBlocks
{
	public IBlockAccess blockAccess;
	/** A texture index drawn instead of the block's own; -1 none. */
	public int overrideBlockTexture = -1;

	public RenderBlocks(IBlockAccess world)
	{
		blockAccess = world;
	}

	public boolean renderBlockByRenderType(Block block, int x, int y, int z)
	{
		int type = block.d();
		boolean drawn = type < 1000 || ModLoader.renderWorldBlock(this, blockAccess, x, y, z, block, type);
		overrideBlockTexture = -1;
		return drawn;
	}

	/** Whether a block of this render type is held as a 3D block: plain cubes, and mod models that asked for it. */
	public static boolean renderItemIn3d(int type)
	{
		// Only type 0 counts among the game's own types; the game's list also takes stairs and
		// fences.
		return type == 0 || ModLoader.renderBlockIsItemFull3D(type);
	}
}
