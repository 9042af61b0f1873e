package dorvivo.battlegear;

import dorvivo.common.MaBHelper;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotWeapon extends yu
{
	boolean mainHand = false;
	int slot = 0;
	
	public SlotWeapon(io inventory, int index, int xPosition, int yPosition, boolean mainHand, int slot)
	{
		super(inventory, index, xPosition, yPosition);
		this.mainHand = mainHand;
		this.slot = slot;
	}
	
	public int a() { return 64; }
	public boolean a(aan itemStack)
	{
		// Main-hand and off-hand slots use separate validity checks, both given this slot's set
		// index.
		if(mainHand) return MaBHelper.isValidMainWeapon(itemStack.a(), slot, b);
		return MaBHelper.isValidOffHandWeapon(itemStack.a(), slot, b);
	}
}
