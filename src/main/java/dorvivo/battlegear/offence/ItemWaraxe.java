/*
 * Waraxe whose damage, for a tier with damage 2, is 5 + 4 = 9, one above the mace, with the tier's
 * max uses as durability.
 */
package dorvivo.battlegear.offence;

import unnamed.EnumWeaponMaterial;
import unnamed.ItemSword;

/**
 * A waraxe: a sword's kind (one to a stack, worn by hits), dealing 5 + 2 x the tier's damage
 * (a sword deals 4 + 2 x).
 */
public class ItemWaraxe extends ItemSword
{
	public ItemWaraxe(int id, EnumWeaponMaterial material)
	{
		super(id, 5 + 2 * material.getDamageVsEntity(), material.getMaxUses());
	}
}
