// Stand-in for the host's fireball entity (Minecraft 1.2.5), written from the mod's callers: flies straight, burns what it hits.
package unnamed;

public class bt extends nn
{
	public nn shooter;
	private int age;

	public bt(World world, acq shooter, double dx, double dy, double dz)
	{
		super(world);
		this.shooter = shooter;
		I = J = 1F;
		setPosition(shooter.o, shooter.p + shooter.I(), shooter.q);
		double d = Math.max(Math.sqrt(dx * dx + dy * dy + dz * dz), 1E-4D);
		r = dx / d;
		s = dy / d;
		t = dz / d;
	}

	public void onUpdate()
	{
		super.onUpdate();
		updateBox();
		nn hit = nm.hit(this, shooter);
		if(hit != null)
		{
			hit.a(ft.fireball(this, shooter), 6);
			hit.e(5);
			E();
			return;
		}
		// Fixed speed here; the game's fireball also gains an acceleration each tick.
		o += r;
		p += s;
		q += t;
		updateBox();
		if(++age > 200 || k.h(gk.c(o), gk.c(p), gk.c(q)))
			E();
	}
}
