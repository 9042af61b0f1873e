/*
 * Slot with a limit of 64 that accepts only stacks MaBHelper.isArrow approves and the yu check
 * then allows.
 */
package dorvivo.battlegear;

import dorvivo.common.MaBHelper;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotArrow extends yu
{
	private SlotQuiver quiver;
	
	public SlotArrow(io inventory, int index, int xPosition, int yPosition, SlotQuiver quiver)
	{
		super(inventory, index, xPosition, yPosition);
		this.quiver = quiver;
	}
	
	public boolean a(aan itemStack)
	{
		// A null stack or null item is refused before isArrow sees it.
		if(itemStack == null || itemStack.a() == null || !MaBHelper.isArrow(itemStack)) return false;
		return super.a(itemStack);
	}
	
	public int a() { return 64; }
}
