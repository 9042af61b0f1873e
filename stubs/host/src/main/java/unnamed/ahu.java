// Stand-in for the host's render manager under its obfuscated name; RenderManager holds the work.
package unnamed;

public class ahu extends RenderManager
{
	/** The same object as RenderManager.instance (set there). */
	public static ahu a;
}
