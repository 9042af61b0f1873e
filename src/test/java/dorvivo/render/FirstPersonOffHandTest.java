/*
 * Checks the first-person view of both hands as weapon sets change. The off-hand item shown must
 * stay the old one until that hand is lowered, then rise as the new one, all through the same
 * ItemRendererMaB. A second run, in its own folder with optifine, checks that the Optifine item
 * renderer is replaced exactly once and the plain replacement never happens.
 */
package dorvivo.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

import net.minecraft.client.Minecraft;

import unnamed.mn;

/** Job 22: the off-hand item beside the held one in first person, lowered and raised on a change; Optifine's renderer replaced once. */
public class FirstPersonOffHandTest
{
	@Test
	public void offHandIsLoweredBeforeTheNextRises()
	{
		Game.run("give swordIron", "give MaB_Wooden_Waraxe", "give MaB_Stone_Waraxe", "give MaB_Iron_Waraxe");
		Equip.hotbar(4);
		String drawn = Game.run("press R", "tick 4", "show");
		assertTrue(drawn, drawn.contains("hand Iron Sword") && drawn.contains("hand Wooden Waraxe"));
		mn renderer = Minecraft.theMinecraft.entityRenderer.itemRenderer;
		assertTrue(renderer instanceof ItemRendererMaB);
		// Set 2: its main weapon at once; the old off-hand item until the hand is down, then the new one
		String switched = Game.run("down 2", "tick", "up 2", "show");
		assertTrue(switched, switched.contains("hand Stone Waraxe") && switched.contains("hand Wooden Waraxe"));
		// Three more ticks finish lowering the old off-hand item and raise the new one.
		String raised = Game.run("tick 3", "show");
		assertTrue(raised, raised.contains("hand Iron Waraxe") && !raised.contains("hand Wooden Waraxe"));
		// The renderer found at the start is still the one in place after the switch.
		assertSame(renderer, Minecraft.theMinecraft.entityRenderer.itemRenderer);
	}

	@Test
	public void optifineRendererIsReplacedOnce() throws Exception
	{
		File dir = Game.dir("optifine");
		String out = Game.apart(dir, List.of(), List.of("optifine"), "give swordIron", "give MaB_Wooden_Waraxe", "tick", "press I", "down LSHIFT",
				"move 134 180", "click 0", "move 152 180", "click 0", "up LSHIFT", "press I", "press R", "tick 4", "show");
		// split with limit -1 keeps empty pieces at the end, so the number of pieces minus one is
		// the count of the message, even when the output ends with it.
		assertEquals(1, out.split("Replacing Optifine Item Renderer", -1).length - 1);
		assertTrue(out, !out.contains("Replacing Item Renderer") && out.contains("hand Iron Sword") && out.contains("hand Wooden Waraxe"));
	}
}
