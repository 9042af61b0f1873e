/*
 * Crafts a white banner, dyes it red and places it on top of 0 63 0, checking both halves and the
 * top's tile entity. It saves the world, breaks the banner, and reloads the world to see the
 * banner back.
 */
package dorvivo.heraldry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;
import dorvivo.battlegear.config.ConfigHelper;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.aan;
import unnamed.xd;

/** Job 20: a banner is crafted and re-dyed, placed as two blocks of its colour, broken whole, and saved with the world. */
public class BannerTest
{
	@Test
	public void craftDyePlaceBreakAndReload()
	{
		Game.start();
		// Two white cloth above a stick, down the middle column of the 3x3 grid.
		assertEquals("White Banner", GameActions.describe(GameActions.craft("-", "cloth:0", "-", "-", "cloth:0", "-", "-", "stick", "-")));
		GameActions.takeCraftResult();
		GameActions.craft("@0", "dyePowder:1", "-", "-");
		GameActions.takeCraftResult();
		Game.run("aim block 0 63 0 1", "click 1", "tick");
		xd world = Minecraft.theMinecraft.f;
		int id = ConfigHelper.bannerId;
		// The leading "" makes each + join text instead of adding numbers, so world.e must read 1,
		// the damage of the red dye used, in both cells.
		assertEquals("" + id + 1 + id + 1, "" + world.a(0, 64, 0) + world.e(0, 64, 0) + world.a(0, 65, 0) + world.e(0, 65, 0));
		assertTrue(world.b(0, 65, 0) instanceof TileEntityBanner && ((TileEntityBanner)world.b(0, 65, 0)).isTop());
		// The world is saved while the banner still stands, so loading it later brings the banner
		// back.
		Game.run("save world", "aim block 0 64 0 1", "click 0", "tick");
		assertEquals(0, world.a(0, 65, 0));
		// The whole banner gives one drop, which keeps its dyed colour.
		assertEquals("Red Banner", GameActions.describe((aan)world.drops.get(0)));
		Game.run("load world");
		assertTrue(world.a(0, 64, 0) == id && ((TileEntityBanner)world.b(0, 65, 0)).isTop());
	}
}
