// Stand-in for the host's inventory (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

/** The readable methods go through the obfuscated ones, so an inventory's overrides answer both. */
public interface io extends IInventory
{
	/** Size. */
	int a();
	aan k_(int slot);
	/** Takes up to amount from the slot. */
	aan a(int slot, int amount);
	/** The slot's stack when the screen closes. */
	aan b(int slot);
	void a(int slot, aan stack);
	/** Name. */
	String c();
	/** Largest count in a slot. */
	int d();
	boolean a_(yw player);
	/** Opened and closed by a player. */
	void e();
	void f();

	default int getSizeInventory() { return a(); }
	default aan getStackInSlot(int slot) { return k_(slot); }
	default void setInventorySlotContents(int slot, ItemStack stack) { a(slot, ItemStack.of(stack)); }
	default int getInventoryStackLimit() { return d(); }
	default aan decrStackSize(int slot, int amount) { return a(slot, amount); }
}
