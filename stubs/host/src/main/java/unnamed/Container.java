// Stand-in for the host's container (Minecraft 1.2.5), written from the mod's callers: slots, clicks with the held stack.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Container
{
	public List inventorySlots = new ArrayList();
	/** Its crafting grid; an empty one when it has none. */
	public IInventory inventory = new InventoryCrafting(null, 0, 0);

	public Slot addSlot(Slot slot)
	{
		slot.slotNumber = inventorySlots.size();
		inventorySlots.add(slot);
		return slot;
	}

	public Slot getSlot(int i) { return (Slot)inventorySlots.get(i); }
	public void onCraftMatrixChanged(IInventory grid) {}
	public boolean canInteractWith(EntityPlayer player) { return true; }
	/** The shift-click: moves the slot's stack across; nothing by default. */
	public ItemStack transferStackInSlot(int slot) { return null; }

	/**
	 * A click with the left (0) or right (1) button on a slot (-999: outside, drops the held stack), with the stack held
	 * on the cursor: takes (all, or half), puts (all, or one), adds to a like stack, or swaps. Gives what the slot held.
	 */
	public ItemStack slotClick(int slotId, int button, boolean shift, EntityPlayer player)
	{
		InventoryPlayer inv = player.ap;
		aan held = inv.getItemStack();
		if(slotId == -999)
		{
			if(held != null)
				player.a(button == 0 ? held : held.a(1), false);
			if(held != null && (button == 0 || held.a <= 0))
				inv.setItemStack(null);
			return null;
		}
		if(slotId < 0 || slotId >= inventorySlots.size())
			return null;
		if(shift)
			return transferStackInSlot(slotId);
		Slot slot = getSlot(slotId);
		aan there = slot.getStack();
		aan was = ItemStack.b(there);
		if(there == null)
		{
			if(held != null && slot.a(held))
			{
				slot.putStack(held.a(Math.min(button == 0 ? held.a : 1, slot.getSlotStackLimit())));
				if(held.a <= 0)
					inv.setItemStack(null);
			}
		}
		else if(held == null)
		{
			aan taken = slot.decrStackSize(button == 0 ? there.a : (there.a + 1) / 2);
			inv.setItemStack(taken);
			slot.onPickupFromSlot(taken);
		}
		else if(slot.a(held))
		{
			if(there.stacksWith(held))
			{
				int n = Math.min(button == 0 ? held.a : 1, Math.min(slot.getSlotStackLimit(), there.c()) - there.a);
				if(n > 0)
				{
					there.a += n;
					held.a -= n;
				}
				if(held.a <= 0)
					inv.setItemStack(null);
			}
			else if(held.a <= slot.getSlotStackLimit())
			{
				slot.putStack(held);
				inv.setItemStack(there);
			}
		}
		else if(there.stacksWith(held) && held.a + there.a <= there.c())
		{
			aan taken = slot.decrStackSize(there.a);
			held.a += taken.a;
			slot.onPickupFromSlot(taken);
		}
		return was;
	}

	/** The screen closes: the held stack goes back into the inventory (what does not fit is dropped). */
	public void onCraftGuiClosed(EntityPlayer player)
	{
		aan held = player.ap.getItemStack();
		player.ap.setItemStack(null);
		if(held != null)
			player.pickUp(held);
	}
}
