/*
 * Starts a child game in the shared folder only to get the settings file written with its
 * defaults, then edits ids, switches, the weapon id list and adds unknown keys. It checks that the
 * in-JVM game, started afterwards, takes the edits and writes the file back without the bad entry
 * but with everything else kept. The child must run before any Game.run, or this JVM's game would
 * start on the defaults.
 */
package dorvivo.battlegear.config;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import dorvivo.Game;

import unnamed.GameActions;

/** Job 2: a first start writes the settings file with the defaults; the next start takes the edited values. */
public class SettingsFileTest
{
	@Test
	public void firstStartWritesDefaultsNextStartReadsEdits() throws Exception
	{
		File ini = new File(Game.DIR, "Mine & Blade.ini");
		// No lines but the appended quit: the start alone writes the file.
		Game.apart(Game.DIR, List.of());
		String written = new String(Files.readAllBytes(ini.toPath()));
		for(String s : new String[] {"QuiverID=14050", "ChainID=14067", "Battleaxe(Wood)=14052", "Warhammer(Gold)=14061", "Spear(Iron)=14064",
				"Shield(Diamond)=14073", "KnightBoots=14078", "BannerID=211", "ValidWeaponIDs=\n", "AlternateSheath=0", "PortratToInvScreen=1", "ShouldWarn=1"})
			assertTrue(s, written.contains(s));
		// "x" is the entry that is no number; RockId and MilitiaName are keys the file did not
		// have.
		Files.write(ini.toPath(), written.replace("Battleaxe(Wood)=14052", "Battleaxe(Wood)=14100").replace("AlternateSheath=0", "AlternateSheath=1")
				.replace("PortratToInvScreen=1", "PortratToInvScreen=0").replace("ValidWeaponIDs=", "ValidWeaponIDs=267, x, 276")
				.concat("\nRockId=99\nMilitiaName=Guard").getBytes());

		// The next start: item 14100 (256 + 14100 in the item table) is the wooden waraxe.
		Game.run("give 14356");
		assertTrue(GameActions.describePlayer(), GameActions.describePlayer().contains("0:Wooden Waraxe"));
		assertTrue(ConfigHelper.alternateSheath);
		// Clicking the portrait leaves the inventory open.
		String shown = Game.run("press E", "tick", "move 170 80", "click 0", "tick", "show");
		assertTrue(shown, shown.startsWith("screen GuiInventory"));
		// The entry that is no number is dropped when the file is written back; the other settings are kept.
		String rewritten = new String(Files.readAllBytes(ini.toPath()));
		// The bad entry is gone and the others are written back with a trailing space.
		assertTrue(rewritten, rewritten.contains("ValidWeaponIDs=267, 276 \n") && rewritten.contains("Battleaxe(Wood)=14100"));
		assertTrue(rewritten, rewritten.contains("RockId=99") && rewritten.contains("MilitiaName=Guard"));
	}
}
