/*
 * Checks two crafting recipes in the game's grid: an iron ingot on its own, then chain laid out in
 * the helmet shape.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dorvivo.Game;

import unnamed.GameActions;

/** Job 14: an iron ingot gives two chain, and chain armour is made of chain. */
public class ChainTest
{
	@Test
	public void ingotToChainToArmour()
	{
		Game.start();
		assertEquals("Chain x2", GameActions.describe(GameActions.craft("ingotIron", "-", "-", "-")));
		// The nine ingredients fill the 3x3 grid row by row, giving three chain on top, chain at
		// both ends of the middle row and an empty bottom row.
		assertEquals("Chain Helmet damage 0/180", GameActions.describe(GameActions.craft("Chain", "Chain", "Chain", "Chain", "-", "Chain", "-", "-", "-")));
	}
}
