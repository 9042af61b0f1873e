/*
 * Opens and closes the equipment screen from both the sheathed and the drawn state and checks
 * which state each close restores, then checks that a click on the inventory's player preview does
 * not bounce straight back to the equipment screen.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

/** Job 3: I opens the equipment screen with the weapons drawn; I or Escape closes it, giving back the earlier state; other keys do nothing. */
public class EquipScreenTest
{
	@Test
	public void openCloseAndPreview()
	{
		// E, R and 2 pressed while the screen is open change neither the screen nor the drawn set
		// 0 that opening it brought.
		String open = Game.run("give swordIron", "tick", "press I", "press E", "press R", "press 2", "show");
		assertTrue(open, open.startsWith("screen GUIWeaponEquip") && open.contains("selected 1000 held none off-hand none drawn true set 0"));
		String closed = Game.run("press I", "show");
		// Opened while sheathed, closing returns to hotbar slot 0 with the sword in hand and
		// nothing drawn.
		assertTrue(closed, closed.startsWith("screen none") && closed.contains("selected 0 held Iron Sword damage 0/250 off-hand none drawn false"));
		String drawn = Game.run("press R", "press I", "press ESCAPE", "show");
		// Drawn by R before opening, the screen closes with Escape back to the drawn state, not to
		// sheathed.
		assertTrue(drawn, drawn.startsWith("screen none") && drawn.contains("selected 1000 held none off-hand none drawn true"));
		// A click on the player preview: the inventory stays, though the button is still down when it opens.
		String preview = Game.run("press I", "tick", "move 160 80", "click 0", "tick", "show");
		assertTrue(preview, preview.startsWith("screen GuiInventory"));
	}
}
