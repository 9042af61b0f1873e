// Stand-in for the host's inventory under its readable name (Minecraft 1.2.5); io gives these methods through its own.
package unnamed;

/**
 * Lacks the game's name, change, use and open/close methods.
 */
public interface IInventory
{
	int getSizeInventory();
	ItemStack getStackInSlot(int slot);
	void setInventorySlotContents(int slot, ItemStack stack);
	int getInventoryStackLimit();
	ItemStack decrStackSize(int slot, int amount);
}
