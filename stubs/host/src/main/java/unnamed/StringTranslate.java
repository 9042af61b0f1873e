// Stand-in for the host's name table (Minecraft 1.2.5): display names by key (the game's own items', and what ModLoader.addName adds).
package unnamed;

import java.util.HashMap;

public class StringTranslate
{
	public static final HashMap<String, String> names = new HashMap<String, String>();

	static
	{
		// Only these few names are known, where the game reads them all from its language file.
		String[] en = {"tile.stone", "Stone", "tile.stonebrick", "Cobblestone", "tile.wood", "Wooden Planks", "tile.cloth", "Wool", "tile.torch", "Torch",
			"tile.pumpkin", "Pumpkin", "item.swordIron", "Iron Sword", "item.bow", "Bow", "item.arrow", "Arrow", "item.diamond", "Diamond",
			"item.ingotIron", "Iron Ingot", "item.ingotGold", "Gold Ingot", "item.stick", "Stick", "item.helmetChain", "Chain Helmet",
			"item.chestplateChain", "Chain Chestplate", "item.leggingsChain", "Chain Leggings", "item.bootsChain", "Chain Boots",
			"item.helmetIron", "Iron Helmet", "item.chestplateIron", "Iron Chestplate", "item.leggingsIron", "Iron Leggings",
			"item.bootsIron", "Iron Boots", "item.bucketWater", "Water Bucket", "item.leather", "Leather", "item.dyePowder", "Dye"};
		for(int i = 0; i < en.length; i += 2)
			names.put(en[i] + ".name", en[i + 1]);
	}

	/** The name under the key; the key itself when there is none. */
	public static String get(String key)
	{
		String s = names.get(key);
		return s != null ? s : key;
	}
}
