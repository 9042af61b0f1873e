// Stand-in for the host's lighting helper under its obfuscated name.
package unnamed;

public class tf extends RenderHelper
{
	public static void b() { enableStandardItemLighting(); }

	public static void a() { disableStandardItemLighting(); }
}
