/*
 * Lists one item id in the settings file and checks that the equipment rules then treat that item
 * as a weapon, while leather stays in the inventory.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import unnamed.GameActions;

/** An item listed in ValidWeaponIDs is a weapon to the equipment rules. */
public class ValidWeaponIdsTest
{
	@Test
	public void listedStickIsAWeapon() throws Exception
	{
		// Written before the first Game.run, so the game reads it when it starts.
		Files.write(new File(Game.DIR, "Mine & Blade.ini").toPath(), "ValidWeaponIDs=280\n".getBytes());
		Game.run("give stick 2", "give leather");
		Equip.hotbar(2);
		// The sticks take set 0's main hand; leather is no weapon and stays.
		String player = GameActions.describePlayer();
		assertTrue(player, player.contains("inventory 1:Leather; 1000:Stick x2;"));
	}
}
