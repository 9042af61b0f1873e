// Stand-in for the host's arrow entity (Minecraft 1.2.5), written from the mod's callers: flies, falls, hurts what it hits.
package unnamed;

public class nm extends nn
{
	/** Who shot it; may be null. */
	public nn shooter;
	private int age;

	public nm(World world, acq shooter, float speed)
	{
		super(world);
		this.shooter = shooter;
		I = J = 0.5F;
		setPosition(shooter.o, shooter.p + shooter.I() - 0.1D, shooter.q);
		bo look = shooter.k(1F);
		a(look.a, look.b, look.c, speed * 1.5F, 1F);
	}

	/** Sends it along the direction at that speed, spread by the inaccuracy. */
	public void a(double dx, double dy, double dz, float speed, float inaccuracy)
	{
		double d = Math.max(Math.sqrt(dx * dx + dy * dy + dz * dz), 1E-4D);
		r = (dx / d + k.r.nextGaussian() * 0.0075D * inaccuracy) * speed;
		s = (dy / d + k.r.nextGaussian() * 0.0075D * inaccuracy) * speed;
		t = (dz / d + k.r.nextGaussian() * 0.0075D * inaccuracy) * speed;
		u = (float)(Math.atan2(dx, dz) * 180D / Math.PI);
		v = (float)(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180D / Math.PI);
	}

	public void onUpdate()
	{
		super.onUpdate();
		nn hit = hit(this, shooter);
		if(hit != null)
		{
			hit.a(new ft("arrow", this, shooter), (int)Math.ceil(Math.sqrt(r * r + s * s + t * t) * 2D));
			E();
			return;
		}
		o += r;
		p += s;
		q += t;
		// The game's arrow also slows to 0.99 of its motion each tick in the air and sticks in the
		// block it meets instead of vanishing.
		s -= 0.05D;
		updateBox();
		if(++age > 1200 || k.h(gk.c(o), gk.c(p), gk.c(q)))
			E();
	}

	/** The nearest entity (not the shooter) that the projectile's path meets this tick. */
	static nn hit(nn projectile, nn shooter)
	{
		bo from = new bo(projectile.o, projectile.p, projectile.q), to = from.c(projectile.r, projectile.s, projectile.t);
		nn best = null;
		double bestDistance = 0;
		for(Object o : projectile.k.b(projectile, projectile.y.a(projectile.r, projectile.s, projectile.t).b(1D, 1D, 1D)))
		{
			nn e = (nn)o;
			pl h = e == shooter || !e.l_() ? null : e.y.b(0.3D, 0.3D, 0.3D).a(from, to);
			if(h != null && (best == null || from.d(h.f) < bestDistance))
			{
				best = e;
				bestDistance = from.d(h.f);
			}
		}
		return best;
	}
}
