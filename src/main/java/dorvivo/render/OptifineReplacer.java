/*
 * Replaces mc.entityRenderer.itemRenderer with a new MaBOptifineItemRenderer built on the same
 * Minecraft instance.
 */
package dorvivo.render;

import net.minecraft.client.Minecraft;

/**
 * Kept apart from mod_MineAndBlade so that Optifine's ItemRendererHD is only loaded when it is there.
 */
public class OptifineReplacer
{
	public static void replaceItemRenderer(Minecraft mc)
	{
		mc.entityRenderer.itemRenderer = new MaBOptifineItemRenderer(mc);
	}
}
