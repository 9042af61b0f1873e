/*
 * Equips a quiver and a bow, picks up ten arrows and fires one, checking that the quiver slot and
 * the HUD count both go from 10 to 9.
 */
package dorvivo.battlegear.range;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

/** Job 15: with a quiver equipped, arrows picked up go to its slots, the bow shoots from there and the HUD counts them. */
public class QuiverTest
{
	@Test
	public void arrowsGoToTheQuiverAndTheBowUsesThem()
	{
		Game.run("give Quiver", "give bow");
		Equip.hotbar(2);
		String picked = Game.run("give arrow 10", "press R", "tick", "show");
		// The arrows must sit under 1006 beside the quiver, not in the main inventory, and the HUD
		// must draw the text 10.
		assertTrue(picked, picked.contains("1000:Bow damage 0/384; 1006:Arrow x10; 1010:Quiver;") && picked.contains("text \"10\""));
		// Holding use for 20 ticks draws the bow; releasing it shoots one arrow taken from the
		// quiver.
		String shot = Game.run("mouse down 1", "tick 20", "mouse up 1", "tick", "show");
		assertTrue(shot, shot.contains("1006:Arrow x9;") && shot.contains("text \"9\""));
	}
}
