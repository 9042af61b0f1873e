// Stand-in for the host's tessellator under its obfuscated name; Tessellator holds the work.
package unnamed;

public class adz extends Tessellator
{
	/** The same object as Tessellator.instance (set there). */
	public static adz a;
}
