/*
 * Equips a quiver and checks that arrows fill the arrow slots it brings, and that shift-clicking
 * those slots and the quiver sends them back to the main inventory.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

/** Issue 7: the quiver's slot brings the arrow slots; arrows stack there first; the slots and the quiver give back to the inventory. */
public class EquipQuiverTest
{
	@Test
	public void quiverArrowsAndBack()
	{
		// LSHIFT stays down until the final "up LSHIFT", so every click is a shift-click; 152,180
		// is hotbar slot 1, the quiver. The 10 arrows given afterwards go straight to the first
		// arrow slot.
		Game.run("give arrow 60", "give Quiver", "tick", "press I", "down LSHIFT", "move 152 180", "click 0", "give arrow 10", "tick");
		// The 60 arrows fill the quiver's 10 up to 64; the other 6 take the next arrow slot.
		String quiver = Game.run("move 134 180", "click 0", "show");
		// The two arrow slots are drawn 18 pixels apart, one above the other.
		assertTrue(quiver, quiver.contains("item Arrow x64 277,45\nitem Arrow x6 277,63\n"));
		assertTrue(quiver, quiver.contains("inventory 1006:Arrow x64; 1007:Arrow x6; 1010:Quiver;\n"));
		// Shift-clicked out: those 6 and the quiver go to the inventory; the arrows still in the quiver follow it.
		String out = Game.run("move 278 64", "click 0", "move 256 71", "click 0", "tick", "up LSHIFT", "show");
		// The 64 arrows that were in slot 1006 left with the quiver and stay grouped ahead of it.
		assertTrue(out, out.contains("inventory 0:Arrow x6; 9:Arrow x64; 10:Quiver;\n"));
	}
}
