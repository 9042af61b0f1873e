/*
 * Walks one player through drawing with R, sheathing, dying while drawn and respawning, reading
 * the selected slot and the held and off-hand items from each "show".
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import net.minecraft.client.Minecraft;

/** Job 5: R draws the current set's weapon and sheathes it again; death sheathes; a respawn gets the extra slots back. */
public class DrawWeaponsTest
{
	@Test
	public void drawSheatheAndRespawn()
	{
		Game.run("give 267");
		Equip.hotbar(1);
		// The wheel turn happens while sheathed and moves the hotbar selection to 1; R then
		// selects 1000, set 0's main hand, which holds the sword.
		String drawn = Game.run("wheel -120", "tick", "press R", "show");
		assertTrue(drawn, drawn.contains("selected 1000 held Iron Sword damage 0/250 off-hand none drawn true"));
		String sheathed = Game.run("tick", "press R", "show");
		// Sheathing returns the selection to hotbar slot 1, the one picked before drawing.
		assertTrue(sheathed, sheathed.contains("selected 1 held none off-hand none drawn false"));
		// Drawn again, a 100-damage hit kills the player; dying leaves the weapons sheathed.
		String dead = Game.run("tick", "press R", "hit mob front 100", "tick", "show");
		assertTrue(dead, dead.contains("dead") && dead.contains("drawn false"));
		String respawned = Game.run("respawn", "press R", "tick", "show");
		// Respawning must give the player a PlayerInventoryExtra again, or slot 1000 could not be
		// selected; the sword did not survive the death.
		assertTrue(Minecraft.theMinecraft.h.ap instanceof PlayerInventoryExtra);
		assertTrue(respawned, respawned.contains("selected 1000 held none off-hand none drawn true"));
	}
}
