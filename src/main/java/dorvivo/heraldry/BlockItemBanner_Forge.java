/*
 * Banner item for Forge runs, taking its texture file and its icon cell from the block registered
 * at blockID.
 */
package dorvivo.heraldry;

import forge.ITextureProvider;

import unnamed.aan;
import unnamed.pb;
import unnamed.yw;

/**
 * The banner's item with the banner block's icons (its texture file and cell for the colour).
 */
public class BlockItemBanner_Forge extends BlockItemBanner implements ITextureProvider
{
	public BlockItemBanner_Forge(int id, BlockBanner block)
	{
		super(id, block);
	}

	public String getTextureFile()
	{
		// The block at blockID must implement ITextureProvider, or the cast throws.
		return ((ITextureProvider)pb.m[blockID]).getTextureFile();
	}

	public int getIconIndex(aan stack, int renderPass, yw player, aan usingItem, int useRemaining)
	{
		return pb.m[blockID].a(2, stack.i());
	}
}
