/*
 * Takes one iron shield through dyeing and washing in the crafting grid and checks that its wear
 * and enchantment survive both. It then forces the shield into the chest armour slot to see it
 * moved back out, and crafts a diamond shield.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.aak;

/** Job 13: shields are crafted, dyed and washed keeping wear and enchantments, and kept out of the chest slot. */
public class ShieldTest
{
	@Test
	public void craftDyeWashAndChestSlot()
	{
		// The shield comes with 30 wear in slot 0 and gets enchantment 1 (fire protection) at
		// level II.
		Game.run("give MaB_Iron_Shield 1 30", "enchant 0 1 2");
		GameActions.craft("@0", "dyePowder:1", "-", "-");
		GameActions.takeCraftResult();
		String dyed = GameActions.describePlayer();
		assertTrue(dyed, dyed.contains("0:Red Iron Shield damage 30/250 colour 1 ench 1:2;"));
		// A water bucket clears the dye, which shows as colour -1 and the plain name.
		GameActions.craft("@0", "bucketWater", "-", "-");
		GameActions.takeCraftResult();
		String washed = GameActions.describePlayer();
		assertTrue(washed, washed.contains("0:Iron Shield damage 30/250 colour -1 ench 1:2;"));
		// A shield that gets into the chest armour slot is moved out while an inventory screen is open.
		aak inv = Minecraft.theMinecraft.h.ap;
		// Writing into inv.b[2] directly skips any slot rules, so moving the shield out is left to
		// the open inventory screen.
		inv.b[2] = inv.a(0, 1);
		Game.run("press E", "tick");
		assertNull(inv.b[2]);
		assertTrue(GameActions.describePlayer().contains("0:Iron Shield damage 30/250"));
		// Six diamonds, with the middle of the top row and the two bottom corners empty; the
		// result lasts four times as long as the iron shield's 250.
		assertEquals("Diamond Shield damage 0/1000", GameActions.describe(GameActions.craft("diamond", "-", "diamond", "diamond", "diamond", "diamond", "-", "diamond", "-")));
	}
}
