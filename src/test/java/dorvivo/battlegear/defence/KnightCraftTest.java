/*
 * Crafts a knight's helmet from a vanilla chain helmet (302), an iron helmet (306) and black wool
 * (35:15), and checks that the new helmet's wear is the ingredients' combined share of their own
 * durability.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dorvivo.Game;

import unnamed.GameActions;

/** Job 12: a knight's piece made of chain and iron pieces keeps their wear (the iron's render index tells them apart). */
public class KnightCraftTest
{
	@Test
	public void helmetTakesTheIngredientsShare()
	{
		Game.start();
		// Unworn chain and iron helmets with black wool.
		GameActions.craft("302", "306", "35:15", "-");
		assertEquals("Black Knight's Helmet damage 0/300 colour 0", GameActions.describe(GameActions.takeCraftResult()));
		// Chain 40 and iron 20 of 180 each: 60/360 of the helmet's 300.
		GameActions.craft("302:40", "306:20", "35:15", "-");
		// 40/180 + 20/180 is 60/360, or one sixth, and one sixth of 300 is the 50 expected here.
		assertEquals("Black Knight's Helmet damage 50/300 colour 0", GameActions.describe(GameActions.takeCraftResult()));
	}
}
