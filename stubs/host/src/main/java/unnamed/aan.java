// Stand-in for the host's item stack under its obfuscated name (Minecraft 1.2.5); ItemStack holds the work.
package unnamed;

public class aan extends ItemStack
{
	public aan(Item item) { super(item); }
	public aan(Item item, int count) { super(item, count); }
	public aan(Item item, int count, int damage) { super(item, count, damage); }
	public aan(Block block, int count, int damage) { super(block, count, damage); }
	public aan(int id, int count, int damage) { super(id, count, damage); }
}
