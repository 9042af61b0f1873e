/*
 * Tile-entity renderer that draws one half of a banner's cloth as a half-thick slab through
 * drawShield, placed and turned by the banner's state and angle.
 */
package dorvivo.heraldry;

import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntitySpecialRenderer;
import unnamed.aaw;
import unnamed.adz;
import unnamed.ahu;
import unnamed.kw;
import unnamed.mod_MineAndBlade;

/**
 * Draws one half of a banner: the cloth of its colour's cell in the terrain sheet, the upper half of
 * the cell on the top block and the lower half below, turned to the banner's angle.
 */
public class TileEntityBannerRenderer extends TileEntitySpecialRenderer
{
	@Override
	public void a(kw tileEntity, double x, double y, double z, float partialTicks)
	{
		TileEntityBanner banner = (TileEntityBanner) tileEntity;
		String sheet = mod_MineAndBlade.imageFolder + "/heraldry/terrain/Mine&BladeTerrain.png";
		aaw renderEngine = ahu.a.e;
		renderEngine.b(renderEngine.b(sheet));
		float res = (float)(Math.sqrt(renderEngine.a(sheet).length) / 16.0);
		// The ordinal is the cell, so None, ordinal 16, would read row 1, column 0.
		int index = banner.getColour().ordinal();
		float minU = index % 16 * 16 / 256F;
		// For Red, ordinal 1, the top half spans V 0 to 8/256, and the bottom half spans 8/256 to
		// 16/256.
		float minV = (index / 16 * 16 + (banner.isTop() ? 0 : 8)) / 256F;

		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5D, y, z + 0.5D);
		// The translate to the block centre comes first, so the turn happens about the centre; the
		// -0.5 on x below then centres the unit-wide cloth.
		GL11.glRotatef(-banner.angle, 0F, 1F, 0F);
		// A ground banner stands across the middle of its block; a hung one lies against the wall.
		GL11.glTranslatef(-0.5F, 0F, banner.state == TileEntityBanner.ON_GROUND ? 0F : 0.4375F);
		MaBHelper.drawShield(adz.a, minU, minV, minU + 16 / 256F, minV + 8 / 256F, 0.5F, res, res * res);
		GL11.glPopMatrix();
	}
}
