// Stand-in for the host's armour material (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

public class cg
{
	/** Leather, chain and iron. */
	public static final cg a = new cg("CLOTH", 5, new int[] {1, 3, 2, 1}, 15), b = new cg("CHAIN", 15, new int[] {2, 5, 4, 1}, 12), c = new cg("IRON", 15, new int[] {2, 6, 5, 2}, 9);

	public final String name;
	final int durability, enchantability;
	final int[] reductions;

	public cg(String name, int durability, int[] reductions, int enchantability)
	{
		this.name = name;
		this.durability = durability;
		this.reductions = reductions;
		this.enchantability = enchantability;
	}

	/** Armour points of a piece (0 helmet, 1 chestplate, 2 leggings, 3 boots). */
	public int getDamageReductionAmount(int type) { return reductions[type]; }
	/**
	 * Factor times 12 for every piece; the game multiplies by 11, 16, 15, 13.
	 */
	public int getDurability(int type) { return durability * 12; }
}
