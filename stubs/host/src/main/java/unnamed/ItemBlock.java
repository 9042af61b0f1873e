// Stand-in for the host's block item (Minecraft 1.2.5): the item of a block's stacks, which places the block.
package unnamed;

public class ItemBlock extends yr
{
	/** The block's id (256 above the constructor's). */
	public final int blockID;

	public ItemBlock(int id)
	{
		super(id);
		blockID = id + 256;
	}

	public String e() { return name != null ? name : Block.m[blockID].getBlockName(); }

	/** The block's meta for a stack of this damage. */
	public int getMetadata(int damage) { return hasSubtypes ? damage : 0; }

	/** Places the block in the cell beside the face (when free and the block may stand there) and uses up one. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
	{
		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;
		Block b = Block.m[blockID];
		if(stack.a <= 0 || world.a(x, y, z) != 0 || !b.d(world, x, y, z, side))
			return false;
		world.d(x, y, z, blockID, getMetadata(stack.i()));
		b.c(world, x, y, z, side);
		b.a(world, x, y, z, player);
		stack.a--;
		return true;
	}
}
