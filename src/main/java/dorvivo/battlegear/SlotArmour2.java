/*
 * Slot holding one stack. It accepts a ql item whose type a equals armorType, except an
 * ItemShield. It also accepts block pb.ba, but only when armorType is 0.
 */
package dorvivo.battlegear;

import dorvivo.battlegear.defence.ItemShield;

import unnamed.aan;
import unnamed.io;
import unnamed.pb;
import unnamed.ql;
import unnamed.yu;

//Armour slot that accepts armour of its type (but no shields).
class SlotArmour2 extends yu
{
	final int armorType;
	final ContainerPlayerWeapon container;

	public SlotArmour2(ContainerPlayerWeapon container, io inventory, int index, int xPosition, int yPosition, int armorType)
	{
		super(inventory, index, xPosition, yPosition);
		this.container = container;
		this.armorType = armorType;
	}

	public int a()
	{
		return 1;
	}

	/**
	 * The ItemShield exclusion runs before the type comparison, so a shield is refused even when
	 * its type matches.
	 */
	public boolean a(aan itemstack)
	{
		if(itemstack.a() instanceof ql && !(itemstack.a() instanceof ItemShield))
		{
			return ((ql)itemstack.a()).a == armorType;
		}

		if(itemstack.a().bQ == pb.ba.bO)
		{
			return armorType == 0;
		}

		return false;
	}

}
