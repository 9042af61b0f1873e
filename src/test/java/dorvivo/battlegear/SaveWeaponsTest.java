/*
 * Equips a sword, a shield and a quiver with arrows, saves, dies, respawns empty, then loads and
 * checks that the sets, quiver and arrows come back in their slots.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import unnamed.GameActions;

/** Job 16: the weapon sets, the quiver and its arrows are saved with the player and come back. */
public class SaveWeaponsTest
{
	@Test
	public void setsQuiverAndArrowsComeBack()
	{
		Game.run("give 267", "give MaB_Wooden_Shield", "give Quiver");
		Equip.hotbar(3);
		Game.run("give arrow 7", "save", "hit mob front 100", "tick", "respawn", "tick");
		// "inventory" followed straight by a newline means no slot, extra ones included, holds
		// anything after the respawn.
		assertTrue(GameActions.describePlayer().contains("inventory\n"));
		Game.run("load");
		String loaded = GameActions.describePlayer();
		// The load brings back the save taken before the death: the sword at 1000, the shield at
		// 1003, the arrows at 1006 and the quiver at 1010.
		assertTrue(loaded, loaded.contains("1000:Iron Sword damage 0/250; 1003:Wooden Shield damage 0/60; 1006:Arrow x7; 1010:Quiver;"));
	}
}
