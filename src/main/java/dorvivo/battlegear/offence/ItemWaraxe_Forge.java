/*
 * Waraxe for Forge runs: the icon cell is 176 + the tier's ordinal, so Iron (ordinal 2) is cell
 * 178, read from the mod's item sheet.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import unnamed.EnumWeaponMaterial;
import unnamed.mod_MineAndBlade;

public class ItemWaraxe_Forge extends ItemWaraxe implements ITextureProvider
{
	public ItemWaraxe_Forge(int id, EnumWeaponMaterial material)
	{
		super(id, material);
		// Row 11 of the mod's item sheet, one cell a tier.
		e(176 + material.ordinal());
	}

	public String getTextureFile()
	{
		return mod_MineAndBlade.imageFolder + "/battlegear/items/Mine&BladeItems.png";
	}
}
