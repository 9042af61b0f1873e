/*
 * Forge renderer that takes every render type for knight armour and draws the piece's cell as a
 * flat icon at full thickness.
 */
package dorvivo.battlegear.defence;

import forge.IItemRenderer;

import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.aan;

/**
 * Knight armour in its colour: the piece's cell (ItemKnightArmour.getIndex) of the armour sheet,
 * in the inventory, in the hand and on the ground.
 */
public class KnightArmourForgeRenderer implements IItemRenderer {
	public boolean handleRenderType(aan item, ItemRenderType type) {
		return true;
	}

	public void renderItem(ItemRenderType type, aan item, Object... data) {
		ItemKnightArmour armour = (ItemKnightArmour) item.a();
		GL11.glPushMatrix();
		// Only the inventory type gets the flip into slot space; every other type draws the unit
		// icon in whatever space the caller set up.
		if (type == ItemRenderType.INVENTORY) {
			// the unit square becomes the 16 pixel slot, y downwards
			GL11.glTranslatef(0F, 16F, 0F);
			GL11.glScalef(16F, -16F, 1F);
		}
		MaBHelper.drawIcon(armour.getTextureFile(), armour.getIndex(item), 1F);
		GL11.glPopMatrix();
	}
}
