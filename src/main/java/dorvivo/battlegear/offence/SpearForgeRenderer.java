/*
 * Forge renderer used only for the equipped type, drawing the spear's own icon at double size.
 */
package dorvivo.battlegear.offence;

import forge.IItemRenderer;
import forge.ITextureProvider;

import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.aan;

/**
 * A spear in the hand (or sheathed) is drawn at twice an item's length, its icon running from the
 * grip past the shoulder.
 */
public class SpearForgeRenderer implements IItemRenderer {
	public boolean handleRenderType(aan item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED;
	}

	public void renderItem(ItemRenderType type, aan item, Object... data) {
		GL11.glPushMatrix();
		// Shifting before doubling puts the icon over -0.5 to 1.5 on x and y, instead of 0 to 2.
		GL11.glTranslatef(-0.5F, -0.5F, 0F);
		GL11.glScalef(2F, 2F, 1F);
		MaBHelper.drawIcon(((ITextureProvider) item.a()).getTextureFile(), item.a().bS, 1F);
		GL11.glPopMatrix();
	}
}
