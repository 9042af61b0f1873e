// Stand-in for the host's container slot (Minecraft 1.2.5), written from the mod's callers; yu is its obfuscated twin.
package unnamed;

public class Slot
{
	/** The inventory and the slot's index in it. */
	public final io b;
	public final int slotIndex;
	/** Its number in the container, and where the screen draws it. */
	public int slotNumber, xDisplayPosition, yDisplayPosition;

	public Slot(io inventory, int index, int x, int y)
	{
		b = inventory;
		slotIndex = index;
		xDisplayPosition = x;
		yDisplayPosition = y;
	}

	/** Largest count it holds. */
	public int a() { return b.d(); }
	/** Takes this stack. */
	public boolean a(aan stack) { return true; }
	public int getSlotStackLimit() { return a(); }

	public boolean getHasStack() { return getStack() != null; }
	public aan getStack() { return b.k_(slotIndex); }
	public void putStack(ItemStack stack) { b.a(slotIndex, ItemStack.of(stack)); }
	public aan decrStackSize(int amount) { return b.a(slotIndex, amount); }
	/** The stack was taken out by a player. */
	public void onPickupFromSlot(aan stack) {}
}
