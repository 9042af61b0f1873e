/*
 * Blocks with a shield next to a creature and bashes it by attacking. It checks the tiredness each
 * bash costs, the push, the six-tick limit on paid bashes, and a charge stored from a blocked
 * explosion that the next bash deals only once.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.MaBPlayerHooks;
import unnamed.acq;
import unnamed.mod_MineAndBlade;

/** Job 10: an attack while blocking bashes the creature away for tiredness, once in 6 ticks; blast protection III charges it. */
public class ShieldBashTest
{
	@Test
	public void bashPushesAndChargedBashHurtsOnce()
	{
		// Set 0: sword and a plain iron shield; set 1: sword and a shield of blast protection III.
		Game.run("give swordIron", "give MaB_Iron_Shield", "give swordIron", "give MaB_Iron_Shield");
		Equip.hotbar(4);
		MaBPlayerHooks h = mod_MineAndBlade.getPlayerHooks();
		// The enchant line gives set 1's shield (1004) blast protection III; R draws the weapons,
		// and one tick with use held starts blocking, facing a creature two blocks away.
		Game.run("enchant 1004 3 3", "press R", "aim creature 2", "mouse down 1", "tick");
		// z.g is the entity the player aims at, here the creature just spawned; its q is recorded
		// so it can be compared after the bash.
		acq c = (acq)Minecraft.theMinecraft.z.g;
		double z = c.q;
		// The bash costs 0.33 besides the tick's 0.015 of blocking; the creature is pushed away, not hurt.
		Game.run("click 0");
		assertEquals(1F - 0.015F * 2 - 0.33F, h.shieldTiredness, 1E-4F);
		assertTrue(c.q > z);
		assertEquals(20, c.health);
		Game.run("click 0");
		// A second click one tick later adds only that tick's 0.015, because no bash cost is
		// charged again within six ticks.
		assertEquals(1F - 0.015F * 3 - 0.33F, h.shieldTiredness, 1E-4F);
		// An explosion against the blast protection III shield is stopped and charges half of it; the next bash deals it, once.
		Game.run("mouse up 1", "tick 100", "press 2", "mouse down 1", "tick", "hit explosion front 11");
		assertEquals(20, Minecraft.theMinecraft.h.health);
		Game.run("click 0");
		assertEquals(15, c.health);
		// This click comes seven ticks after the charged bash, so it is paid again, but it deals
		// no more damage and health stays at 15.
		Game.run("tick 6", "click 0");
		assertEquals(15, c.health);
		assertEquals(1F - 0.015F * 9 - 0.33F * 2, h.shieldTiredness, 1E-4F);
	}
}
