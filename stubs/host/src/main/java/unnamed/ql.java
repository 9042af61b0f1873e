// Stand-in for the host's armour item under its obfuscated name (Minecraft 1.2.5); ItemArmor holds the work.
package unnamed;

public class ql extends ItemArmor
{
	public ql(int id, cg material, int renderIndex, int armorType) { super(id, material, renderIndex, armorType); }
}
