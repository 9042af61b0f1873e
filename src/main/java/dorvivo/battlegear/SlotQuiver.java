/*
 * Slot holding one stack that accepts only items sharing the bQ of mod_MineAndBlade.quiver, then
 * applies the yu check.
 */
package dorvivo.battlegear;

import unnamed.aan;
import unnamed.io;
import unnamed.mod_MineAndBlade;
import unnamed.yu;

public class SlotQuiver extends yu
{
	public SlotQuiver(io inventory, int index, int xPosition, int yPosition)
	{
		super(inventory, index, xPosition, yPosition);
	}
	
	public boolean a(aan itemStack)
	{
		if(itemStack == null || itemStack.a() == null || itemStack.a().bQ != mod_MineAndBlade.quiver.bQ) return false;
		return super.a(itemStack);
	}
	
	public int a() { return 1; }
}
