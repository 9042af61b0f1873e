// Stand-in for the host's armour item (Minecraft 1.2.5), written from the mod's callers; ql is its obfuscated twin.
package unnamed;

public class ItemArmor extends yr
{
	/** The slot it is worn in (0 helmet, 1 chestplate, 2 leggings, 3 boots), under both names. */
	public int a, armorType;
	/** Armour points. */
	public int b;
	/** Index of its texture set (ModLoader.armour: 0 cloth, 1 chain, 2 iron ...). */
	public int renderIndex;
	public final cg material;

	public ItemArmor(int id, cg material, int renderIndex, int armorType)
	{
		super(id);
		this.material = material;
		this.renderIndex = renderIndex;
		a = this.armorType = armorType;
		b = material.getDamageReductionAmount(armorType);
		bR = 1;
		g(material.getDurability(armorType));
	}
}
