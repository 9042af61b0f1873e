// Stand-in for the host's entity (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

public class nn
{
	public xd k;
	/** Previous and current x, y, z (feet); motion x, y, z. */
	public double l, m, n, o, p, q, r, s, t;
	/** Yaw and pitch in degrees, then their previous values. */
	public float u, v, w, x;
	/** Width and height; previous and current distance walked. */
	public float I = 0.6F, J = 1.8F, K, L;
	public wu y;
	/** On the ground. */
	public boolean al;
	public boolean isDead, velocityChanged;
	/** Ticks left burning. */
	public int fire;

	public nn(World world)
	{
		k = (xd)world;
		setPosition(0.5D, 64D, 0.5D);
	}

	public void setPosition(double px, double py, double pz)
	{
		l = o = px;
		m = p = py;
		n = q = pz;
		updateBox();
	}

	protected void updateBox()
	{
		y = wu.b(o - I / 2, p, q - I / 2, o + I / 2, p + J, q + I / 2);
	}

	public void onUpdate()
	{
		l = o;
		m = p;
		n = q;
		w = u;
		x = v;
		K = L;
		if(fire > 0)
		{
			if(fire % 20 == 0)
				a(md.onFire, 1);
			fire--;
		}
	}

	/** Moves by its motion, falling onto solid blocks; friction on the ground. */
	protected void move()
	{
		s -= 0.08D;
		o += r;
		p += s;
		q += t;
		al = k.h(gk.c(o), gk.c(p), gk.c(q));
		if(al)
		{
			p = gk.c(p) + 1;
			s = 0;
		}
		r *= al ? 0.6D : 0.91D;
		t *= al ? 0.6D : 0.91D;
		s *= 0.98D;
		L += (float)Math.sqrt((o - l) * (o - l) + (q - n) * (q - n));
		updateBox();
	}

	/** Hurt by the source; false when it took nothing. */
	public boolean a(md source, int amount) { return false; }
	/** Sets it burning for that many seconds. */
	public void e(int seconds) { fire = Math.max(fire, seconds * 20); }
	/** Puts the fire out. */
	public void D() { fire = 0; }
	/** Marks its motion as changed by a hit. */
	public void k() { velocityChanged = true; }
	/** Takes it out of the world. */
	public void E() { isDead = true; }
	/**
	 * A plain entity gives 0 in the game; 0.85 of the height is its rule for living entities.
	 */
	public float I() { return J * 0.85F; }
	/** Hits and aims can reach it. */
	public boolean l_() { return !isDead; }
	/** How much its box grows for aiming. */
	public float j_() { return 0.1F; }

	/** The eye's position. */
	public bo j(float partialTicks) { return new bo(o, p + I(), q); }

	/** The unit vector it looks along. */
	public bo k(float partialTicks)
	{
		// This and the eye position ignore partialTicks; the game interpolates from the previous
		// values when it is below 1.
		float yaw = u * (float)Math.PI / 180F, pitch = v * (float)Math.PI / 180F;
		return new bo(-gk.a(yaw) * gk.b(pitch), -gk.a(pitch), gk.b(yaw) * gk.b(pitch));
	}

	public void readEntityFromNBT(ady tag)
	{
		setPosition(tag.h("PosX"), tag.h("PosY"), tag.h("PosZ"));
		u = tag.h("Yaw");
		v = tag.h("Pitch");
		fire = tag.e("Fire");
	}

	public void writeEntityToNBT(ady tag)
	{
		// The game saves a Pos list of doubles.
		tag.a("PosX", (float)o);
		tag.a("PosY", (float)p);
		tag.a("PosZ", (float)q);
		tag.a("Yaw", u);
		tag.a("Pitch", v);
		tag.a("Fire", (short)fire);
	}
}
