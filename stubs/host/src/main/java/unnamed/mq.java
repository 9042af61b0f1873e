// Stand-in for the host's protection enchantments (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

/** Ids 0-4 are protection, fire, fall, blast and projectile protection; each one's type (z) is its id. */
public class mq extends jt
{
	/** Fire, blast and projectile protection. */
	public static final mq c = new mq(1), e = new mq(3), f = new mq(4);

	static
	{
		new mq(0);
		new mq(2);
	}

	/** The protection type. */
	public final int z;

	public mq(int id)
	{
		super(id);
		z = id;
	}
}
