// Stand-in for the host's recipe (Minecraft 1.2.5): what CraftingManager asks of every recipe in its list.
package unnamed;

public interface IRecipe
{
	boolean matches(InventoryCrafting grid);
	aan getCraftingResult(InventoryCrafting grid);
	int getRecipeSize();
	aan getRecipeOutput();
}
