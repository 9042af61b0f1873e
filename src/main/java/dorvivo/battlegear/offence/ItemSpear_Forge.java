/*
 * Spear for Forge runs: the icon cell is 208 + the tier's ordinal, so Iron (ordinal 2) is cell 210
 * on the mod's item sheet.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import unnamed.EnumWeaponMaterial;
import unnamed.mod_MineAndBlade;

public class ItemSpear_Forge extends ItemSpear implements ITextureProvider
{
	public ItemSpear_Forge(int id, EnumWeaponMaterial material)
	{
		super(id, material);
		// Row 13 of the mod's item sheet, one cell a tier.
		e(208 + material.ordinal());
	}

	public String getTextureFile()
	{
		return mod_MineAndBlade.imageFolder + "/battlegear/items/Mine&BladeItems.png";
	}
}
