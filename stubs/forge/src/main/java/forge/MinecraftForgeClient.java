// Stand-in for Forge's client hooks: item renderers by item id and texture preloading.
package forge;

import java.util.HashMap;
import java.util.Map;

import unnamed.ModLoader;
import unnamed.aan;

public class MinecraftForgeClient
{
	private static final Map<Integer, IItemRenderer> renderers = new HashMap<Integer, IItemRenderer>();

	public static void registerItemRenderer(int itemID, IItemRenderer renderer)
	{
		renderers.put(itemID, renderer);
	}

	public static void preloadTexture(String texture)
	{
		ModLoader.getMinecraftInstance().renderEngine.getTexture(texture);
	}

	/** The host's item drawing asks this (by reflection) first: true when the item's own renderer drew it. */
	public static boolean renderItem(String type, aan item, Object... data)
	{
		IItemRenderer r = renderers.get(item.c);
		IItemRenderer.ItemRenderType t = IItemRenderer.ItemRenderType.valueOf(type);
		if(r == null || !r.handleRenderType(item, t))
			return false;
		r.renderItem(t, item, data);
		return true;
	}
}
