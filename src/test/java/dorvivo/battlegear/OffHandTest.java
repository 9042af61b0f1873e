/*
 * Fills set 0 with an iron sword and a wooden waraxe and set 1 with torches, then checks the right
 * button: the off-hand weapon hits with its own damage, torches go onto a block but not onto the
 * banner, and a shield held on the right button strikes only once.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;
import dorvivo.battlegear.config.ConfigHelper;

import net.minecraft.client.Minecraft;

import unnamed.GameActions;
import unnamed.acq;

/** Job 7: the right button swings the off-hand item: it hits with its own damage, once a press, or places a torch. */
public class OffHandTest
{
	@Test
	public void offHandHitsAndPlacesTorches()
	{
		// Set 0: an iron sword (6) with a wooden waraxe (5) in the off-hand; set 1: torches in the off-hand.
		Game.run("give 267", "give MaB_Wooden_Waraxe", "give torch 5");
		Equip.hotbar(3);
		Game.run("press R");
		// The creature is aimed at directly, so the right click lands on it.
		acq creature = GameActions.spawnCreature(2);
		GameActions.aimEntity(creature);
		Game.run("click 1", "tick 8");
		// One hit of the waraxe's 5 leaves 15, so the off-hand hit used its own damage, not the
		// sword's 6; 8 ticks let the swing finish.
		assertEquals(15, creature.health);
		Game.run("press 2", "aim block 0 63 0 1", "click 1", "tick 8");
		// Aimed at the top face of 0,63,0, the torch goes into the block above, at y 64.
		assertEquals(50, Minecraft.theMinecraft.f.a(0, 64, 0));
		// The banner answers the right button (it is blacklisted), so no torch goes on it.
		Game.run("set 2 64 0 " + ConfigHelper.bannerId, "aim block 2 64 0 1", "click 1", "tick 8");
		assertEquals(0, Minecraft.theMinecraft.f.a(2, 65, 0));
		// One torch of the five was used, none on the banner.
		assertTrue(GameActions.describePlayer().contains("off-hand Torch x4"));
		// Set 2: a shield alone. Held down past its tiredness, the right button strikes once, not every tick.
		Game.run("give Iron_Shield");
		Equip.hotbar(1);
		Game.run("press 3", "aim creature 2", "mouse down 1", "tick 80");
		// Held for 80 ticks, the aimed creature loses 1 in all, so the shield struck once.
		assertEquals(19, ((acq)Minecraft.theMinecraft.z.g).health);
	}
}
