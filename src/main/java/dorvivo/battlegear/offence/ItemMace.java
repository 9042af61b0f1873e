/*
 * Mace whose damage is 4 + 2 x the tier's, so a tier with damage 2 gives 8, and whose durability
 * is the tier's max uses.
 */
package dorvivo.battlegear.offence;

import unnamed.EnumWeaponMaterial;
import unnamed.ItemSword;

/**
 * A mace (tier 0 is the club): a sword's kind (one to a stack, worn by hits), dealing 4 + 2 x
 * the tier's damage, as a sword.
 */
public class ItemMace extends ItemSword
{
	public ItemMace(int id, EnumWeaponMaterial material)
	{
		super(id, 4 + 2 * material.getDamageVsEntity(), material.getMaxUses());
	}
}
