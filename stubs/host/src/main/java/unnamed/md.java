// Stand-in for the host's damage source (Minecraft 1.2.5), written from the mod's callers; ft is the one that came by a projectile.
package unnamed;

public class md
{
	/** Falling (armour does not help), explosions, and the plain hurt of a charged bash. */
	public static final md i = new md("fall", null).unblockable(), l = new md("explosion", null), m = new md("generic", null);
	/** Standing in fire, and burning. */
	public static final md inFire = new md("inFire", null).fire(), onFire = new md("onFire", null).fire().unblockable();

	private final String name;
	private final nn entity;
	private boolean fire, unblockable;

	public md(String name, nn entity)
	{
		this.name = name;
		this.entity = entity;
	}

	/** A melee hit by a creature ("mob") or a player ("player"). */
	public static md byEntity(nn attacker)
	{
		return new md(attacker instanceof yw ? "player" : "mob", attacker);
	}

	md fire()
	{
		fire = true;
		return this;
	}

	md unblockable()
	{
		unblockable = true;
		return this;
	}

	/** Who dealt it: the attacker, or a projectile's shooter; null for none. */
	public nn a() { return entity; }
	/** It came by a projectile (an ft). */
	public boolean c() { return false; }
	/** Armour does not help against it. */
	public boolean e() { return unblockable; }
	public boolean k() { return fire; }
	public String l() { return name; }
}
