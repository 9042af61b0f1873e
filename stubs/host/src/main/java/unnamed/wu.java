// Stand-in for the host's axis-aligned box (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

public class wu
{
	/** Minimum and maximum x, y, z. */
	public double a, b, c, d, e, f;

	private wu(double x0, double y0, double z0, double x1, double y1, double z1)
	{
		a = x0;
		b = y0;
		c = z0;
		d = x1;
		e = y1;
		f = z1;
	}

	public static wu b(double x0, double y0, double z0, double x1, double y1, double z1) { return new wu(x0, y0, z0, x1, y1, z1); }

	/** Stretched along the vector. */
	public wu a(double x, double y, double z)
	{
		return new wu(a + Math.min(x, 0), b + Math.min(y, 0), c + Math.min(z, 0), d + Math.max(x, 0), e + Math.max(y, 0), f + Math.max(z, 0));
	}

	/** Grown on every side. */
	public wu b(double x, double y, double z) { return new wu(a - x, b - y, c - z, d + x, e + y, f + z); }

	public boolean intersects(wu o) { return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f; }

	public boolean a(bo p) { return p.a > a && p.a < d && p.b > b && p.b < e && p.c > c && p.c < f; }

	/** Where the segment from s to t first enters the box, or null. */
	public pl a(bo s, bo t)
	{
		double[] lo = {a, b, c}, hi = {d, e, f}, from = {s.a, s.b, s.c}, dir = {t.a - s.a, t.b - s.b, t.c - s.c};
		double enter = 0, exit = 1;
		for(int i = 0; i < 3; i++)
		{
			if(dir[i] == 0)
			{
				if(from[i] < lo[i] || from[i] > hi[i])
					return null;
				continue;
			}
			double t0 = (lo[i] - from[i]) / dir[i], t1 = (hi[i] - from[i]) / dir[i];
			enter = Math.max(enter, Math.min(t0, t1));
			exit = Math.min(exit, Math.max(t0, t1));
		}
		if(enter > exit)
			return null;
		// The result here has the type of an entity hit and no side; the game returns a block-type
		// result carrying the face hit.
		return new pl(new bo(s.a + dir[0] * enter, s.b + dir[1] * enter, s.c + dir[2] * enter));
	}
}
