/*
 * Hits a creature 4.5 blocks away with a drawn stone spear and checks the damage that lands.
 */
package dorvivo.battlegear.offence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import unnamed.GameActions;
import unnamed.acq;

/** Job 11: a spear's attack reaches a creature beyond the normal reach, up to 5 blocks. */
public class SpearReachTest
{
	@Test
	public void spearHitsAtFourAndAHalfBlocks()
	{
		Game.run("give Stone_Spear");
		Equip.hotbar(1);
		Game.run("press R");
		// 4.5 is beyond the usual entity reach of 3 but within the spear's 5.
		acq creature = GameActions.spawnCreature(4.5);
		GameActions.aimEntity(creature);
		Game.run("click 0", "tick");
		// A stone spear deals 3 + 2 x 1.
		assertEquals(15, creature.health);
	}
}
