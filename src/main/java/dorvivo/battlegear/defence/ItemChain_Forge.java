/*
 * Chain item for Forge runs: besides the id, it names the mod's item sheet as the file its icon
 * cell is read from.
 */
package dorvivo.battlegear.defence;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;

public class ItemChain_Forge extends ItemChain implements ITextureProvider
{
	public ItemChain_Forge(int id)
	{
		super(id);
		// Cell 1 of the mod's item sheet, beside the quiver.
		e(1);
	}

	public String getTextureFile()
	{
		return mod_MineAndBlade.imageFolder + "/battlegear/items/Mine&BladeItems.png";
	}
}
