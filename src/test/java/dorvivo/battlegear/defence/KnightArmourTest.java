/*
 * Builds a full red knight's set through crafting and dyeing, then checks what the worn set shows:
 * each piece's wear and enchantment, its armour points, the damage a blow still deals, and the
 * lower cost of a shield bash.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.mod_MineAndBlade;

/** Job 12: knight's pieces keep the iron piece's or their own enchantment and wear when made or dyed; a matched set helps. */
public class KnightArmourTest
{
	@Test
	public void dyedMatchedSetArmoursAndHalvesTheBash()
	{
		// An enchanted iron helmet with a chain one and red wool.
		Game.run("give 306", "enchant 0 0 2");
		// The result reads ench 0:2 because the enchantment on the iron helmet in slot 0 passes to
		// the knight's piece.
		GameActions.craft("302", "@0", "35:14", "-");
		assertEquals("Red Knight's Helmet damage 0/300 colour 1 ench 0:2", GameActions.describe(GameActions.takeCraftResult()));
		// A worn, enchanted, plain chestplate dyed red; then leggings and boots.
		Game.run("give Knight's_Chestplate 1 40", "enchant 1 1 3", "give Knight's_Leggings", "give Knight's_Boots");
		for(int i = 1; i <= 3; i++)
		{
			// Each of slots 1 to 3 is crafted with red dye, dyePowder:1, and the result is taken
			// before the next craft.
			GameActions.craft("@" + i, "dyePowder:1", "-", "-");
			GameActions.takeCraftResult();
		}
		Game.run("give swordIron", "give MaB_Iron_Shield");
		Equip.hotbar(6);
		String worn = GameActions.describePlayer();
		assertTrue(worn, worn.contains("chestplate Red Knight's Chestplate damage 40/300 colour 1 ench 1:3,"));
		// 3 + 7 + 6 + 2 points and 2 for the set; a blow of 10 from behind loses 80 %.
		assertTrue(worn, worn.contains("armour 20 "));
		// With 80 % of the blow of 10 stopped, 2 gets through, so health goes from 20 to 18.
		Game.run("hit mob behind 10");
		assertEquals(18, Minecraft.theMinecraft.h.health);
		// In the set a bash costs half of 0.33.
		Game.run("press R", "aim creature 2", "mouse down 1", "tick", "click 0");
		// Two ticks of blocking (the tick after mouse down and the one inside click 0) plus half
		// of the 0.33 bash give 1 - 0.03 - 0.165 = 0.805.
		assertEquals(1F - 0.015F * 2 - 0.165F, mod_MineAndBlade.getPlayerHooks().shieldTiredness, 1E-4F);
	}
}
