// Stand-in for the host's GL helper that sets the light map coordinates (a GL call: nothing is done).
package unnamed;

public class es
{
	/** The light map texture unit. */
	public static int b = 33985;

	public static void a(int unit, float u, float v) {}
}
