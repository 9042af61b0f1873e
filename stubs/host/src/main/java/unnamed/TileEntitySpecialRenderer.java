// Stand-in for the host's tile entity renderer (Minecraft 1.2.5): drawn for each tile entity of the class it was registered for.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class TileEntitySpecialRenderer
{
	/** Tile entity class to its renderer (ModLoader.registerTileEntity). */
	public static final Map<Class, TileEntitySpecialRenderer> renderers = new HashMap<Class, TileEntitySpecialRenderer>();

	/** Draws the tile entity at x, y, z relative to the view. */
	public abstract void a(kw tileEntity, double x, double y, double z, float partialTicks);
}
