// Stand-in for the host's crafting grid (Minecraft 1.2.5): a width x height inventory that tells its container of changes.
package unnamed;

public class InventoryCrafting implements io
{
	private final aan[] stacks;
	private final Container container;
	public final int width, height;

	public InventoryCrafting(Container container, int width, int height)
	{
		this.container = container;
		this.width = width;
		this.height = height;
		stacks = new aan[width * height];
	}

	public aan getStackInRowAndColumn(int column, int row)
	{
		return column >= 0 && column < width && row >= 0 && row < height ? stacks[row * width + column] : null;
	}

	public int a() { return stacks.length; }
	/** Null outside the grid. */
	public aan k_(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : null; }
	public aan b(int slot) { return k_(slot); }

	public aan a(int slot, int amount)
	{
		aan s = k_(slot);
		if(s == null)
			return null;
		aan taken = s.a > amount ? s.a(amount) : s;
		if(taken == s)
			stacks[slot] = null;
		changed();
		return taken;
	}

	public void a(int slot, aan stack)
	{
		stacks[slot] = stack;
		changed();
	}

	private void changed()
	{
		// This stub skips a null container, so a grid built without one changes silently; the
		// game's own grid always tells its container.
		if(container != null)
			container.onCraftMatrixChanged(this);
	}

	public String c() { return "Crafting"; }
	public int d() { return 64; }
	public boolean a_(yw player) { return true; }
	public void e() {}
	public void f() {}
}
