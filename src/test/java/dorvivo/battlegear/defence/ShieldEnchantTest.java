/*
 * Blocks with a shield of projectile protection IV and then with one of fire protection IV. It
 * checks that an arrow and a fireball are turned back on their shooters, and that the shield puts
 * out a burning player while some melee attackers catch fire.
 */
package dorvivo.battlegear.defence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.acq;
import unnamed.bt;
import unnamed.nn;
import unnamed.vq;

/** Job 9: projectile protection sends arrows and fireballs back; fire protection puts the player out and burns attackers. */
public class ShieldEnchantTest
{
	@Test
	public void projectilesGoBackAndAttackersBurn()
	{
		// Set 0: sword and a shield of projectile protection IV; set 1: sword and a shield of fire protection IV.
		Game.run("give swordIron", "give MaB_Iron_Shield", "give swordIron", "give MaB_Iron_Shield");
		Equip.hotbar(4);
		vq p = Minecraft.theMinecraft.h;
		// The seed is fixed before any hit, so the chance-based burn count below comes out the
		// same on every run.
		p.k.r.setSeed(1);
		// Enchantment 4 (projectile protection) goes on 1003, set 0's shield, and enchantment 1
		// (fire protection) goes on 1004, set 1's; R draws the weapons and one tick with use held
		// starts blocking.
		Game.run("enchant 1003 4 4", "enchant 1004 1 4", "press R", "mouse down 1", "tick");
		acq archer = GameActions.hit("arrow", true, 4);
		Game.run("tick 2");
		assertTrue(archer.health < 20);
		acq caster = GameActions.hit("fireball", true, 4);
		// The last bt found among the loaded entities is kept; the product below is positive only
		// when back.t and caster.q - p.q have the same sign.
		bt back = null;
		for(Object e : p.k.getLoadedEntities())
			if(e instanceof bt)
				back = (bt)e;
		// The fireball goes back as the player's own, towards the caster; the player is not hurt.
		assertTrue(back != null && back.shooter == p && back.t * (caster.q - p.q) > 0);
		assertEquals(20, p.health);
		p.fire = 100;
		int burning = 0;
		// press 2 sets h.ap.c to 1 (key index 3 minus 2) for one tick, which brings up set 1 with
		// the fire protection shield before the ten one-point hits from the front.
		Game.run("press 2", "tick");
		for(int i = 0; i < 10; i++)
			burning += GameActions.hit("mob", true, 1).fire > 0 ? 1 : 0;
		assertEquals(0, p.fire);
		// Level IV strikes back half the time.
		assertTrue("" + burning, burning > 0 && burning < 10);
	}
}
