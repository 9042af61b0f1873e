/*
 * Forge renderer that draws held and dropped shields as three stacked slabs through
 * MaBHelper.renderShield, and leaves the inventory icon to the default drawing.
 */
package dorvivo.battlegear.defence;

import forge.IItemRenderer;

import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.aan;

/**
 * A shield held or lying on the ground: back, face and trim, each a little in front of the last, and
 * the glint over all three when enchanted. The inventory keeps the face icon.
 */
public class ShieldForgeRenderer implements IItemRenderer {
	/**
	 * Depth factor for each layer: back 0.2, face 1, trim 0.5, so the face slab is the thickest.
	 */
	private static final float[] thickness = {0.2F, 1F, 0.5F};

	public boolean handleRenderType(aan item, ItemRenderType type) {
		return type != ItemRenderType.INVENTORY;
	}

	public void renderItem(ItemRenderType type, aan item, Object... data) {
		for (int pass = 0; pass < (item.u() ? 2 : 1); pass++) {
			GL11.glPushMatrix();
			for (int layer = 0; layer < 3; layer++) {
				MaBHelper.renderShield(item, layer, thickness[layer], pass == 1);
				GL11.glTranslatef(0F, 0F, -0.05F);
			}
			GL11.glPopMatrix();
		}
	}
}
