/*
 * Places stacks in the equipment screen by plain clicks, picking each one up and dropping it on a
 * slot, and checks that the rules the shift-click follows are kept: a refused pairing leaves the
 * stack on the cursor, a helmet goes into the helmet slot and a shield into no armour slot.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

/** Job 4: a click follows the shift-click's rules (EquipPairsTest): the pairs, armour into its own slot, a shield into none. */
public class EquipTest
{
	@Test
	public void clickFollowsTheRules()
	{
		// The gives put the bow at hotbar x 134, the torches at 152, the helmet at 170 and the
		// shield at 188.
		Game.run("give bow", "give torch 5", "give 306", "give Iron_Shield", "tick", "press I");
		// The bow into set 0's main hand; the torch is refused beside it.
		Game.run("move 134 180", "click 0", "move 194 53", "click 0", "move 152 180", "click 0", "move 234 53", "click 0");
		String refused = Game.run("show");
		// With no 1003 entry, the off-hand stayed empty and the torches are still on the cursor.
		assertTrue(refused, refused.contains("cursor Torch x5") && !refused.contains("1003:"));
		// The torch put back; the iron helmet into the helmet slot; the shield into no armour slot.
		String shown = Game.run("move 152 180", "click 0", "move 170 180", "click 0", "move 214 46", "click 0", "move 188 180", "click 0",
				"move 214 64", "click 0", "show");
		assertTrue(shown, shown.contains("cursor Iron Shield") && shown.contains("helmet Iron Helmet damage 0/180, chestplate none")
				&& shown.contains("1000:Bow damage 0/384;"));
	}
}
