/*
 * Checks the inventory's portrait click: it opens the equipment screen, sends the crafting grid's
 * items back to the inventory and keeps the stack on the cursor. The equipment screen has no such
 * spot, and with the inventory full a grid item that cannot go back is dropped.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;

/** Job 18: a click on the inventory's portrait (there only) opens the equipment screen, giving back the grid, keeping the held stack. */
public class PortraitTest
{
	@Test
	public void portraitClickGivesGridBackKeepsHeldStack()
	{
		Game.run("give stick 2", "give leather 3", "press E", "tick");
		// One stick stack and one leather go into the grid.
		GameActions.craft("@0", "@1", "-", "-");
		// Leather x2 onto the cursor, then the portrait.
		String shown = Game.run("move 152 180", "click 0", "move 170 80", "click 0", "tick", "show");
		assertTrue(shown, shown.startsWith("screen GUIWeaponEquip") && shown.contains("cursor Leather x2"));
		assertTrue(shown, shown.contains("inventory 0:Stick x2; 1:Leather;"));
		// The equipment screen has no portrait: a click at the same place puts the sword in set 0 and opens nothing more,
		// so closing it gives back the sheathed state it found.
		String closed = Game.run("move 152 180", "click 0", "give swordIron", "move 170 180", "click 0", "move 201 60", "click 0", "press I", "tick", "show");
		assertTrue(closed, closed.startsWith("screen none") && closed.contains("drawn false") && closed.contains("1000:Iron Sword"));
		// With the inventory full, a stick that the grid cannot give back is dropped, not lost.
		Game.run("press E", "tick");
		GameActions.craft("@0", "-", "-", "-");
		// 2304 sticks are 36 stacks of 64, enough to fill the main inventory.
		Game.run("give stick 2304");
		int dropped = Minecraft.theMinecraft.f.drops.size();
		Game.run("move 170 80", "click 0", "tick");
		// One more drop means exactly one stick went into the world.
		assertEquals(dropped + 1, Minecraft.theMinecraft.f.drops.size());
	}
}
