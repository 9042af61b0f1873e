// Stand-in for the host's enchantment (Minecraft 1.2.5), written from the mod's callers: enchantments by id.
package unnamed;

public class jt
{
	/** Enchantments by id (a stack's "ench" tags give "id" and "lvl"). */
	public static final jt[] a = new jt[256];

	static
	{
		// Puts the protection enchantments into the table.
		Object loaded = mq.c;
	}

	/** The id. */
	public final int w;

	public jt(int id)
	{
		w = id;
		// Overwrites; the game throws on a duplicate id.
		a[id] = this;
	}
}
