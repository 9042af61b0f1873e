// Stand-in for the host's 3-vector (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

public class bo
{
	public double a, b, c;

	public bo(double x, double y, double z)
	{
		a = x;
		b = y;
		c = z;
	}

	/** This point moved by the offset. */
	public bo c(double x, double y, double z) { return new bo(a + x, b + y, c + z); }

	public double d(bo o)
	{
		double x = o.a - a, y = o.b - b, z = o.c - c;
		return Math.sqrt(x * x + y * y + z * z);
	}
}
