// Stand-in for the host's math helper (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

public class gk
{
	/**
	 * Exact here; the game reads sine and cosine from a lookup table.
	 */
	public static float a(float f) { return (float)Math.sin(f); }

	public static float b(float f) { return (float)Math.cos(f); }

	public static float c(float f) { return (float)Math.sqrt(f); }

	public static float a(double d) { return (float)Math.sqrt(d); }

	public static int c(double d) { return (int)Math.floor(d); }
}
