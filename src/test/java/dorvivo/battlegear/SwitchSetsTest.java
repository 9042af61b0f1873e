/*
 * Fills set 0 with a sword and set 1 with a bow, then steps through the sets with the wheel and
 * picks one with a number key, reading the set and slot from "show".
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

/** Job 6: while drawn the wheel steps through the sets (wrapping) and keys 1, 2, 3 pick one. */
public class SwitchSetsTest
{
	@Test
	public void wheelAndKeysSwitchSets()
	{
		Game.run("give 267", "give bow");
		Equip.hotbar(2);
		String down = Game.run("press R", "wheel -120", "tick", "show");
		assertTrue(down, down.contains("selected 1001 held Bow damage 0/384 off-hand none drawn true set 1"));
		// From set 1 the first step goes to set 0 and the second wraps to set 2.
		String wrapped = Game.run("wheel 120", "tick", "wheel 120", "tick", "show");
		assertTrue(wrapped, wrapped.contains("selected 1002 held none off-hand none drawn true set 2"));
		String key = Game.run("press 1", "show");
		// Key 1 selects set 0 however the sets were reached.
		assertTrue(key, key.contains("selected 1000 held Iron Sword damage 0/250 off-hand none drawn true set 0"));
	}
}
