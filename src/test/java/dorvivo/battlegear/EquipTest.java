package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

import unnamed.GameActions;

/** Job 4: weapons go into the three pairs under the pairing rules, by shift-click and by click alike. */
public class EquipTest
{
	@Test
	public void shiftClickAndClickFollowOneRule()
	{
		Game.run("give 267", "give MaB_Iron_Shield", "give bow", "give torch 5", "give 307", "tick", "press I", "down LSHIFT");
		for(int x = 134; x <= 206; x += 18)
			Game.run("move " + x + " 180", "click 0");
		// The sword takes set 0, the shield its off-hand; the bow takes set 1, where no off-hand item may join it, so the
		// torch goes to set 2; the chestplate to its armour slot.
		String player = GameActions.describePlayer();
		assertTrue(player, player.contains("chestplate Iron Chestplate"));
		assertTrue(player, player.contains("1000:Iron Sword damage 0/250; 1001:Bow damage 0/384; 1003:Iron Shield damage 0/250; 1005:Torch x5;"));
		// A click cannot put the torch beside the bow either: it stays on the cursor.
		String shown = Game.run("up LSHIFT", "move 234 89", "click 0", "move 234 71", "click 0", "show");
		assertTrue(shown, shown.contains("cursor Torch x5") && !GameActions.describePlayer().contains("1004:"));
	}
}
