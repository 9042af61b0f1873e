/*
 * Mace for Forge runs: the icon cell follows the tier's ordinal, and the texture file is the mod's
 * item sheet.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import unnamed.EnumWeaponMaterial;
import unnamed.mod_MineAndBlade;

public class ItemMace_Forge extends ItemMace implements ITextureProvider
{
	public ItemMace_Forge(int id, EnumWeaponMaterial material)
	{
		// Iron, ordinal 2, lands on cell 194.
		super(id, material);
		// Row 12 of the mod's item sheet, one cell a tier.
		e(192 + material.ordinal());
	}

	public String getTextureFile()
	{
		return mod_MineAndBlade.imageFolder + "/battlegear/items/Mine&BladeItems.png";
	}
}
