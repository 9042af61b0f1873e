// Stand-in for the host's player container (Minecraft 1.2.5, ContainerPlayer), written from the mod's callers.
package unnamed;

/** Slot 0 the crafting result, 1-4 the grid, 5-8 armour (helmet first), 9-35 the main inventory, 36-44 the hotbar. */
public class y extends Container
{
	public final InventoryCrafting craftMatrix, craftResult = new InventoryCrafting(null, 1, 1);
	private final yw player;

	/**
	 * local is ignored here; the game keeps it.
	 */
	public y(aak inv, boolean local)
	{
		this(inv, 2);
	}

	/** With a size x size grid (3 for a crafting table). */
	y(aak inv, int size)
	{
		player = inv.d;
		craftMatrix = new InventoryCrafting(this, size, size);
		inventory = craftMatrix;
		addSlot(new SlotCrafting(player, craftMatrix, craftResult, 0, 144, 36));
		for(int i = 0; i < size * size; i++)
			addSlot(new Slot(craftMatrix, i, 88 + i % size * 18, 26 + i / size * 18));
		for(int k = 0; k < 4; k++)
		{
			final int type = k;
			addSlot(new Slot(inv, inv.a() - 1 - k, 8, 8 + k * 18)
			{
				public int a() { return 1; }
				public boolean a(aan s) { return s.a() instanceof ItemArmor ? ((ItemArmor)s.a()).a == type : s.c == Block.ba.bO && type == 0; }
			});
		}
		for(int i = 9; i < 36; i++)
			addSlot(new Slot(inv, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
		for(int i = 0; i < 9; i++)
			addSlot(new Slot(inv, i, 8 + i * 18, 142));
		onCraftMatrixChanged(craftMatrix);
	}

	public void onCraftMatrixChanged(IInventory grid)
	{
		craftResult.a(0, CraftingManager.getInstance().findMatchingRecipe(craftMatrix));
	}

	/** Result, grid and armour go into the inventory; armour from the inventory goes to its free armour slot. Gives what moved. */
	public ItemStack transferStackInSlot(int i)
	{
		Slot slot = getSlot(i);
		aan st = slot.getStack();
		int armourSlots = 1 + craftMatrix.a();
		if(st == null)
			return null;
		if(i < armourSlots + 4)
		{
			aan taken = slot.decrStackSize(st.a);
			if(i == 0)
				slot.onPickupFromSlot(taken);
			aan moved = ItemStack.b(taken);
			// What does not fit is dropped into the world here; the game's shift-click moves only
			// what fits and leaves the rest in the slot.
			player.pickUp(taken);
			return moved;
		}
		if(st.a() instanceof ItemArmor && !getSlot(armourSlots + ((ItemArmor)st.a()).a).getHasStack())
		{
			getSlot(armourSlots + ((ItemArmor)st.a()).a).putStack(slot.decrStackSize(1));
			return st;
		}
		return null;
	}

	/** Closing also gives the grid back to the inventory. */
	public void onCraftGuiClosed(EntityPlayer p)
	{
		super.onCraftGuiClosed(p);
		for(int i = 0; i < craftMatrix.a(); i++)
		{
			aan s = craftMatrix.k_(i);
			if(s != null)
			{
				craftMatrix.a(i, null);
				// The game drops grid items into the world instead.
				p.pickUp(s);
			}
		}
	}
}
