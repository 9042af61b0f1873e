/*
 * Slot with a limit of 64 whose acceptance MaBHelper decides. It uses the main-hand or off-hand
 * rule for its weaponSet and passes the inherited field b.
 */
package dorvivo.battlegear;

import dorvivo.common.MaBHelper;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotWeapon extends yu
{
	boolean mainHand = false;
	int weaponSet = 0;
	
	public SlotWeapon(io inventory, int index, int xPosition, int yPosition, boolean mainHand, int weaponSet)
	{
		super(inventory, index, xPosition, yPosition);
		this.mainHand = mainHand;
		this.weaponSet = weaponSet;
	}
	
	public int a() { return 64; }
	public boolean a(aan itemStack)
	{
		// mainHand, fixed at construction, selects which MaBHelper rule applies.
		if(mainHand) return MaBHelper.isValidMainWeapon(itemStack.a(), weaponSet, b);
		return MaBHelper.isValidOffHandWeapon(itemStack.a(), weaponSet, b);
	}
}
