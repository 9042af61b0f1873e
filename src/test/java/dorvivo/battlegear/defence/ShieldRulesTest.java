/*
 * Tests shield rules from tables of cases. For each case, block() rebuilds set 0 with a new iron
 * shield, rests, draws the weapons and blocks for ten ticks; the case then takes one hit or makes
 * one bash. The first table checks health lost, shield wear and stored charge by source and
 * enchantment. The second checks the tiredness per tick and the bash cost by protection level.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import dorvivo.Game;
import dorvivo.battlegear.PlayerInventoryExtra;

import unnamed.GameActions;
import unnamed.MaBPlayerHooks;
import unnamed.mod_MineAndBlade;
import unnamed.vq;

/** Issue 7: ShieldHelper's share of a blocked hit by source, and the tiredness of blocking and bashing, by enchantment and level. */
public class ShieldRulesTest
{
	/** Rests, then blocks for ten ticks with a new iron shield (enchanted id at lvl, none for id < 0) beside the main weapon of set 0. */
	static MaBPlayerHooks block(String main, int id, int lvl)
	{
		PlayerInventoryExtra inv = (PlayerInventoryExtra)Game.start().h.ap;
		// Releasing use and resting 100 ticks ends any blocking left over from the previous case,
		// so its tiredness does not carry into this one.
		Game.run("mouse up 1", "tick 100");
		inv.setMainWeapon(0, GameActions.stack(main, 1, 0));
		// A new shield in every case means the wear check in blockedShareBySource always starts
		// from zero.
		inv.setOffHandWeapon(0, GameActions.stack("MaB_Iron_Shield", 1, 0));
		if(id >= 0)
			GameActions.enchant(1003, id, lvl);
		// R is pressed only while the weapons are sheathed, because later cases find them still
		// drawn. Either branch runs exactly one tick, so every case then blocks for the same ten
		// ticks.
		Game.run(inv.weaponsDrawn ? "tick" : "press R", "mouse down 1", "tick 10");
		return mod_MineAndBlade.getPlayerHooks();
	}

	@Test
	public void blockedShareBySource()
	{
		vq p = Game.start().h;
		// {source, enchantment (-1 none), level, health lost of 4, charge stored}: blast (3) and fire (1) protection.
		Object[][] cases = {{"explosion", -1, 0, 2, 0}, {"explosion", 3, 1, 1, 0}, {"explosion", 3, 2, 0, 0}, {"fireball", -1, 0, 4, 0},
				{"fireball", 1, 1, 2, 0}, {"fireball", 1, 2, 0, 0}, {"fire", -1, 0, 4, 0}, {"fire", 1, 1, 2, 0}, {"fire", 1, 2, 0, 0},
				{"explosion", 3, 4, 0, 4}};
		// For example, {"explosion", -1, 0, 2, 0} means a plain shield lets 2 of the 4 through and
		// stores no charge, while blast protection IV stops all 4 and stores them as charge.
		for(Object[] c : cases)
		{
			MaBPlayerHooks h = block("MaB_Iron_Waraxe", (Integer)c[1], (Integer)c[2]);
			int health = p.health;
			GameActions.hit((String)c[0], true, 4);
			String s = Arrays.toString(c);
			assertEquals(s, c[3], health - p.health);
			// A blocked hit (all of it passed on is not) wears the shield by the whole hit.
			assertEquals(s, c[3].equals(4) ? 0 : 4, p.ap.k_(1003).i());
			// charged_damage counts only while h.charged is true; otherwise the expected charge is
			// 0.
			assertEquals(s, c[4], h.charged ? h.charged_damage : 0);
		}
	}

	@Test
	public void tirednessByProtection()
	{
		// {main weapon, protection level, tiredness a tick, bash cost}
		Object[][] cases = {{"swordIron", 1, 0.02F * 0.75F * 0.75F, 0.25F}, {"MaB_Iron_Waraxe", 2, 0.01F, null}, {"swordIron", 4, 0F, 0F}};
		for(Object[] c : cases)
		{
			float rate = (Float)c[2];
			MaBPlayerHooks h = block((String)c[0], 0, (Integer)c[1]);
			String s = Arrays.toString(c);
			// After ten blocking ticks at level I: 1 - 0.1125 = 0.8875.
			assertEquals(s, 1F - 10 * rate, h.shieldTiredness, 1E-4F);
			if(c[3] == null)
				continue;
			Game.run("aim creature 2", "click 0");
			// The click adds an eleventh tick and the bash: at level I, 1 - 0.12375 - 0.25 =
			// 0.62625.
			assertEquals(s, 1F - 11 * rate - (Float)c[3], h.shieldTiredness, 1E-4F);
		}
	}
}
