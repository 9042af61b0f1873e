/*
 * Walks one waraxe-and-shield set through blocking, reading the player hooks and the player's
 * fields: tiredness falling and recovering, hits from the front and behind, arrows sticking and
 * falling out, walking slowed, and shields wearing and breaking.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.MaBPlayerHooks;
import unnamed.mod_MineAndBlade;
import unnamed.vq;

/** Job 8: blocking tires and stops at 0, a front hit is stopped and wears the shield, arrows stick, a worn shield breaks, an unworn one does not. */
public class BlockingTest
{
	@Test
	public void blockTireWearAndBreak()
	{
		Game.run("give MaB_Iron_Waraxe", "give MaB_Iron_Shield");
		Equip.hotbar(2);
		MaBPlayerHooks h = mod_MineAndBlade.getPlayerHooks();
		vq p = Minecraft.theMinecraft.h;
		// An iron shield beside a waraxe (no sword) tires by 0.02 a tick.
		Game.run("press R", "mouse down 1", "tick 10");
		// 1 - 0.02 × 10 = 0.8.
		assertEquals(0.8F, h.shieldTiredness, 1E-4F);
		// A creature's blow from the front is stopped: the shield wears by it, the knock-back is halved, the bar flashes.
		Game.run("hit mob front 8");
		// The front hit of 8 is stopped, so health stays 20.
		assertEquals(20, p.health);
		assertEquals(-0.2D, p.t, 1E-6D);
		assertEquals(20, mod_MineAndBlade.altColourTimer);
		Game.run("hit mob behind 3");
		// A hit from behind is not blocked: 20 - 3 = 17.
		assertEquals(17, p.health);
		for(int i = 0; i < 6; i++)
			Game.run("hit arrow front 2");
		assertEquals(17, p.health);
		// Six arrows were stopped, yet the hooks keep five.
		assertEquals(5, h.arrows.size());
		// Wear 20 = 8 from the blow plus 6 arrows of 2 each.
		assertTrue(GameActions.describePlayer().contains("off-hand Iron Shield damage 20/250"));
		// Held on, the bar runs out and blocking stops; let go, it comes back by 0.01 a tick; the arrows fall out in time.
		Game.run("tick 45");
		// From 0.8 at 0.02 a tick, the bar is spent after 40 ticks, inside these 45.
		assertFalse(h.isBlocking);
		Game.run("mouse up 1", "tick 5");
		// Recovering from 0 for 5 ticks at 0.01 gives 0.05.
		assertEquals(0.05F, h.shieldTiredness, 1E-4F);
		Game.run("tick 200");
		assertEquals(0, h.arrows.size());
		// Walking is slowed to a quarter each tick spent blocking.
		p.r = 0.4D;
		Game.run("mouse down 1", "tick");
		// 0.4 × 0.6 / 4 = 0.06.
		assertEquals(0.4D * 0.6D / 4, p.r, 1E-6D);
		// Worn already, the shield breaks on a hit that reaches its limit, and leaves the off-hand; a bash begun just
		// before swings on with the off-hand empty.
		Game.run("aim creature 2", "mouse down 0", "hit mob front 230", "mouse up 0", "tick");
		// Blocked, the 230 hit costs no health while it breaks the shield.
		assertEquals(17, p.health);
		assertTrue(GameActions.describePlayer().contains("off-hand none"));
		// Unworn, a shield survives any single hit, worn at most to its limit; the next hit breaks it.
		Game.run("mouse up 1", "give Golden_Shield");
		Equip.hotbar(1);
		Game.run("mouse down 1", "tick", "hit mob front 41");
		// The hit of 41 wears the golden shield only to its limit of 40.
		assertTrue(GameActions.describePlayer().contains("off-hand Golden Shield damage 40/40"));
		Game.run("hit mob front 1");
		assertTrue(GameActions.describePlayer().contains("off-hand none"));
	}
}
