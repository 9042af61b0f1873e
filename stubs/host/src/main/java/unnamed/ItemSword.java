// Stand-in for the host's sword (Minecraft 1.2.5): yr.z's class, written from the mod's callers.
package unnamed;

public class ItemSword extends yr
{
	protected int weaponDamage;

	public ItemSword(int id, int damage, int uses)
	{
		super(id);
		weaponDamage = damage;
		bR = 1;
		g(uses);
	}

	public int a(nn entity) { return weaponDamage; }
	/**
	 * Cobweb gets no faster speed here, unlike the game.
	 */
	public float a(aan stack, pb block) { return 1.5F; }
	public boolean a() { return true; }

	public boolean a(aan stack, acq target, acq attacker)
	{
		stack.a(1, attacker);
		return true;
	}
}
