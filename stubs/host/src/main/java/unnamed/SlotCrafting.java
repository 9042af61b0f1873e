// Stand-in for the host's crafting result slot (Minecraft 1.2.5): taking the result tells ModLoader, then uses up the grid.
package unnamed;

public class SlotCrafting extends Slot
{
	private final yw player;
	private final InventoryCrafting grid;

	public SlotCrafting(yw player, InventoryCrafting grid, io result, int index, int x, int y)
	{
		super(result, index, x, y);
		this.player = player;
		this.grid = grid;
	}

	public boolean a(aan stack) { return false; }

	public void onPickupFromSlot(aan stack)
	{
		ModLoader.takenFromCrafting(player, stack, grid);
		// Emptied containers such as buckets are not put back, unlike the game.
		for(int i = 0; i < grid.a(); i++)
			if(grid.k_(i) != null)
				grid.a(i, 1);
	}
}
