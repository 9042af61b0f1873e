/*
 * Shift-clicks eight hotbar stacks into the equipment slots and reads where each one landed,
 * checking the pairing of main hand and off-hand within each set, the swap of a chestplate into
 * its armour slot, and that a shield never goes into an armour slot. It then fills the main
 * inventory and checks that a stack shift-clicked out of a weapon slot stays put.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import unnamed.GameActions;

/** Issue 7: the shift-click's pairing rules beside what a set already holds, armour (never a shield) into its slot, and out to the main inventory only. */
public class EquipPairsTest
{
	@Test
	public void shiftClickPairsWeaponsAndSwapsArmour()
	{
		// The give order fixes the hotbar order, which is the order hotbar(8) shift-clicks them
		// in.
		Game.run("give torch 5", "give bow", "give Iron_Shield", "give swordIron", "give Iron_Waraxe", "give Iron_Shield", "give 303", "give 307");
		Equip.hotbar(8);
		// Torch: set 0's off-hand (its main hand empty). Bow: not beside the torch, so set 1. First shield: not beside the bow,
		// so set 2. Sword: beside the torch. Waraxe: beside the shield. Second shield: nowhere left, and not into the chest slot.
		// The iron chestplate takes the chain one's place; the chain one comes back to its slot.
		String player = GameActions.describePlayer();
		assertTrue(player, player.contains("chestplate Iron Chestplate"));
		// Slots 1000 to 1002 are the main hands of sets 0 to 2 and 1003 to 1005 their off-hands:
		// torch 1003 with sword 1000, bow 1001 alone, shield 1005 with waraxe 1002.
		assertTrue(player, player.contains("inventory 5:Iron Shield damage 0/250; 7:Chain Chestplate damage 0/180; 1000:Iron Sword damage 0/250; "
				+ "1001:Bow damage 0/384; 1002:Iron Waraxe damage 0/250; 1003:Torch x5; 1005:Iron Shield damage 0/250;\n"));
		// Shift-clicked out of a weapon slot, a stack goes to the main inventory only: with that full, it stays.
		for(int i = 0; i < 36; i++)
			Game.run("give stick 64");
		// 234,53 is set 0's off-hand; shift-clicked with nowhere to go, the torches stay, and
		// nothing moves into the helmet slot either.
		String full = Game.run("press I", "down LSHIFT", "move 234 53", "click 0", "up LSHIFT", "show");
		assertTrue(full, full.contains("helmet none") && full.contains("1003:Torch x5"));
	}
}
