/*
 * Equips five items and reads the drawn items and text from "show" to check the boxes beside the
 * hotbar, then checks that the overlay image is drawn only once the weapons are drawn.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

/** Job 17: the weapon boxes beside the hotbar hold the sets' items, the arrow count by the quiver, and while drawn the shield's bar. */
public class HudTest
{
	@Test
	public void weaponBoxesShowTheSets()
	{
		Game.run("give swordIron", "give Iron_Shield", "give bow", "give Quiver", "give arrow 64");
		Equip.hotbar(5);
		String sheathed = Game.run("show");
		// The main-hand items sit right of the hotbar at y 221, the shield and quiver left of it,
		// and the arrow count is drawn as text by the quiver.
		for(String s : new String[] {"item Iron Sword damage 0/250 326,221", "item Bow damage 0/384 346,221",
				"item Iron Shield damage 0/250 44,221", "item Quiver 64,221", "text \"64\" 69,230", "missing textures 0"})
			assertTrue(s, sheathed.contains(s));
		// Sheathed, no overlay is drawn, since it is only drawn while the weapons are out.
		assertFalse(sheathed.contains("GUIOverlay.png"));
		assertTrue(Game.run("press R", "tick", "show").contains("/dorvivo/images/battlegear/GUIOverlay.png"));
	}
}
