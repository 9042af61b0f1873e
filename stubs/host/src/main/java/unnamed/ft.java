// Stand-in for the host's damage source of a projectile (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

public class ft extends md
{
	private final nn projectile;

	/** name "arrow" or "fireball"; the shooter may be null. */
	public ft(String name, nn projectile, nn shooter)
	{
		super(name, shooter);
		this.projectile = projectile;
	}

	public static ft fireball(bt ball, nn shooter)
	{
		ft s = new ft("fireball", ball, shooter);
		s.fire();
		return s;
	}

	public boolean c() { return true; }
	/** The projectile itself. */
	public nn b() { return projectile; }
}
