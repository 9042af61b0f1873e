/*
 * Spear whose damage is 3 + 2 x the tier's, one below a sword of that tier, so a tier with damage
 * 2 gives 7.
 */
package dorvivo.battlegear.offence;

import unnamed.EnumWeaponMaterial;
import unnamed.ItemSword;

/**
 * A spear (tier 0 is the quarterstaff): a sword's kind dealing 3 + 2 x the tier's damage; its
 * attack reaches 5 blocks (MaBPlayerHooks). Its name must keep "Spear": the renderers look for it.
 */
public class ItemSpear extends ItemSword
{
	public ItemSpear(int id, EnumWeaponMaterial material)
	{
		super(id, 3 + 2 * material.getDamageVsEntity(), material.getMaxUses());
	}
}
