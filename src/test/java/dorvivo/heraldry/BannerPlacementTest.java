/*
 * Places banners by aiming at block faces with set yaws and reads each cell back through at(). It
 * covers standing on the ground, hanging on a wall face, two refused placements and breaking, with
 * the count of items dropped.
 */
package dorvivo.heraldry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dorvivo.Game;
import dorvivo.battlegear.config.ConfigHelper;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.aan;
import unnamed.xd;

/** Issue 7: a banner faces the player snapped to 45 degrees or hangs on a wall face, is refused where it cannot stand, falls whole. */
public class BannerPlacementTest
{
	/**
	 * Gives w.a for the cell, followed by state:angle:isTop when w.b holds a TileEntityBanner;
	 * with no tile entity, only the first part is returned.
	 */
	static String at(xd w, int x, int y, int z)
	{
		TileEntityBanner t = (TileEntityBanner)w.b(x, y, z);
		return w.a(x, y, z) + (t == null ? "" : ":" + t.state + ":" + t.angle + ":" + t.isTop());
	}

	@Test
	public void placeHangRefuseAndFall()
	{
		xd w = Game.start().f;
		int id = ConfigHelper.bannerId;
		// Yaw 100 turns the banner to 280, snapped to 270; yaw 600 (past a whole turn) to 420, 60 and 45.
		Game.run("give banner 6 2", "aim block 0 63 0 1");
		Minecraft.theMinecraft.h.u = 100;
		Game.run("click 1", "aim block 3 63 0 1");
		Minecraft.theMinecraft.h.u = 600;
		Game.run("click 1");
		assertEquals(id + ":0:270.0:false " + id + ":0:270.0:true " + id + ":0:45.0:true", at(w, 0, 64, 0) + " " + at(w, 0, 65, 0) + " " + at(w, 3, 65, 0));
		// On the north face of a block with air below: hung facing east, the lower half beneath.
		Game.run("set 0 65 5 1", "aim block 0 65 5 2", "click 1");
		assertEquals(id + ":2:180.0:false " + id + ":2:180.0:true", at(w, 0, 64, 4) + " " + at(w, 0, 65, 4));
		// Refused with no room above (the item is kept), and under a block with no wall to hang on.
		Game.run("aim block 0 65 5 0", "click 1");
		// Six were given and three placed (two standing, one hung), so a refused attempt leaves 3.
		assertEquals(3, Game.start().h.ap.k_(0).a);
		Game.run("set 5 70 5 1", "aim block 5 70 5 0", "click 1");
		assertEquals("0 0", w.a(0, 64, 5) + " " + w.a(5, 69, 5));
		// Its wall broken, the hung banner falls whole and drops once; so does a ground one broken at its top.
		Game.run("aim block 0 65 5 1", "click 0", "aim block 0 65 0 1", "click 0");
		assertEquals("0 0 0 0", w.a(0, 64, 4) + " " + w.a(0, 65, 4) + " " + w.a(0, 64, 0) + " " + w.a(0, 65, 0));
		// Three drops: one from the broken wall and one for each banner, none for each half; both
		// banners came from the damage 2 stack.
		assertEquals(3, w.drops.size());
		assertEquals("Green Banner", GameActions.describe((aan)w.drops.get(1)));
	}
}
