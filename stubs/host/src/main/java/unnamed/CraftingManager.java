// Stand-in for the host's crafting manager (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shaped and shapeless recipes (an ingredient of damage 32767, or given as an Item or Block, matches any damage) and any IRecipe added to the list. */
public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();
	/**
	 * Starts empty, unlike the game's list, which holds its built-in recipes.
	 */
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager getInstance() { return instance; }
	public List<IRecipe> getRecipeList() { return recipes; }

	/** spec: the rows (strings, ' ' empty), then pairs of a char and its ingredient (Item, Block or ItemStack). */
	public void addRecipe(ItemStack result, Object... spec)
	{
		int i = 0, width = 0;
		List<String> rows = new ArrayList<String>();
		for(; spec[i] instanceof String; i++)
		{
			rows.add((String)spec[i]);
			width = Math.max(width, ((String)spec[i]).length());
		}
		Map<Character, aan> keys = new HashMap<Character, aan>();
		for(; i < spec.length; i += 2)
			keys.put((Character)spec[i], ingredient(spec[i + 1]));
		aan[] cells = new aan[width * rows.size()];
		for(int r = 0; r < rows.size(); r++)
			for(int c = 0; c < rows.get(r).length(); c++)
				cells[r * width + c] = keys.get(rows.get(r).charAt(c));
		recipes.add(new Shaped(width, rows.size(), cells, ItemStack.b(result)));
	}

	public void addShapelessRecipe(ItemStack result, Object... spec)
	{
		List<aan> items = new ArrayList<aan>();
		for(Object o : spec)
			items.add(ingredient(o));
		recipes.add(new Shapeless(items, ItemStack.b(result)));
	}

	private static aan ingredient(Object o)
	{
		return o instanceof Item ? new aan((Item)o, 1, 32767) : o instanceof Block ? new aan((Block)o, 1, 32767) : ItemStack.b((ItemStack)o);
	}

	static boolean fits(aan ingredient, aan stack)
	{
		return ingredient == null ? stack == null : stack != null && ingredient.c == stack.c && (ingredient.i() == 32767 || ingredient.i() == stack.i());
	}

	/** The result of the first recipe in the list that the grid matches; null for none. */
	public aan findMatchingRecipe(InventoryCrafting grid)
	{
		// Only the list is searched, unlike the game, which first makes two damaged items of one
		// kind into a repaired one; the game also sorts its built-in recipes by size, and this
		// list is never sorted.
		for(IRecipe r : recipes)
			if(r.matches(grid))
				return r.getCraftingResult(grid);
		return null;
	}

	private static class Shaped implements IRecipe
	{
		final int width, height;
		final aan[] cells;
		final aan result;

		Shaped(int width, int height, aan[] cells, aan result)
		{
			this.width = width;
			this.height = height;
			this.cells = cells;
			this.result = result;
		}

		/** At any place in the grid, as it is or mirrored. */
		public boolean matches(InventoryCrafting grid)
		{
			for(int x = 0; x <= grid.width - width; x++)
				for(int y = 0; y <= grid.height - height; y++)
					if(matches(grid, x, y, false) || matches(grid, x, y, true))
						return true;
			return false;
		}

		private boolean matches(InventoryCrafting grid, int x0, int y0, boolean mirror)
		{
			for(int x = 0; x < grid.width; x++)
				for(int y = 0; y < grid.height; y++)
				{
					int rx = x - x0, ry = y - y0;
					aan want = rx < 0 || ry < 0 || rx >= width || ry >= height ? null : cells[ry * width + (mirror ? width - 1 - rx : rx)];
					if(!fits(want, grid.getStackInRowAndColumn(x, y)))
						return false;
				}
			return true;
		}

		public aan getCraftingResult(InventoryCrafting grid) { return ItemStack.b(result); }
		public int getRecipeSize() { return width * height; }
		public aan getRecipeOutput() { return result; }
	}

	private static class Shapeless implements IRecipe
	{
		final List<aan> items;
		final aan result;

		Shapeless(List<aan> items, aan result)
		{
			this.items = items;
			this.result = result;
		}

		/** Every stack in the grid takes one ingredient, and none is left over. */
		public boolean matches(InventoryCrafting grid)
		{
			List<aan> left = new ArrayList<aan>(items);
			for(int i = 0; i < grid.a(); i++)
			{
				aan s = grid.k_(i);
				if(s == null)
					continue;
				aan found = null;
				for(aan in : left)
					if(fits(in, s))
						found = in;
				if(found == null)
					return false;
				left.remove(found);
			}
			return left.isEmpty();
		}

		public aan getCraftingResult(InventoryCrafting grid) { return ItemStack.b(result); }
		public int getRecipeSize() { return items.size(); }
		public aan getRecipeOutput() { return result; }
	}
}
