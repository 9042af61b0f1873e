// Stand-in for the host's lighting helper (Minecraft 1.2.5): GL lighting, so nothing is done.
package unnamed;

public class RenderHelper
{
	public static void enableStandardItemLighting() {}

	public static void enableGUIStandardItemLighting() {}

	public static void disableStandardItemLighting() {}
}
