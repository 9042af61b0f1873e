/*
 * Fills two sets each holding an iron shield, set 0 with a waraxe and set 1 with a sword, and
 * checks the tiredness left after ten ticks of blocking in set 1.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import unnamed.mod_MineAndBlade;

/** Job 8: blocking tires by the shield's rate, less beside a sword of the current set (not of set 0). */
public class BlockingDrainTest
{
	@Test
	public void swordDiscountFollowsTheCurrentSet()
	{
		// Set 0: waraxe and iron shield; set 1: iron sword and iron shield.
		Game.run("give MaB_Iron_Waraxe", "give MaB_Iron_Shield", "give swordIron", "give MaB_Iron_Shield");
		Equip.hotbar(4);
		Game.run("press R", "press 2", "mouse down 1", "tick 10", "mouse up 1");
		// "press 2" moves to set 1, where the sword applies: 1 - 0.02 × 0.75 × 10 = 0.85.
		assertEquals(1F - 0.02F * 0.75F * 10, mod_MineAndBlade.getPlayerHooks().shieldTiredness, 0.0001F);
	}
}
