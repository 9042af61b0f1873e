package dorvivo.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import dorvivo.Game;

import unnamed.mod_MineAndBlade;

/**
 * Job 21: in third person the player shows the sheathed sword and shield, the knight cape and plume and the quiver;
 * drawn, the off-hand shield with its stuck arrows. Without RenderPlayerAPI, RenderPlayerMaB draws the same.
 */
public class PlayerRenderTest
{
	/** Sword, shield, quiver, arrows and a knight set equipped, a bow in the hand, the view from behind. */
	private static String[] kit()
	{
		List<String> lines = new ArrayList<String>(Arrays.asList("give swordIron", "give Iron_Shield", "give Quiver", "give arrow 64",
				"give Knight's_Helmet", "give Knight's_Chestplate", "give Knight's_Leggings", "give Knight's_Boots", "tick", "press I", "down LSHIFT"));
		for(int i = 0; i < 8; i++)
			lines.addAll(Arrays.asList("move " + (134 + 18 * i) + " 180", "click 0"));
		lines.addAll(Arrays.asList("up LSHIFT", "press I", "give bow", "press F5", "tick", "show"));
		return lines.toArray(new String[0]);
	}

	private static void assertDrawsKit(String out)
	{
		for(String s : new String[] {"model Iron Sword", "model Bow", "/armor/knights armour/capes/Cape-0.png",
				"/armor/knights armour/knights armour.png", "/dorvivo/images/battlegear/items/Quiver.png", "missing textures 0"})
			assertTrue(s, out.contains(s));
	}

	@Test
	public void playerShowsWhatHeCarries() throws Exception
	{
		assertDrawsKit(Game.run(kit()));
		// Drawn and blocking: two arrows stick in the shield and are drawn on it
		Game.run("press R", "mouse down 1", "tick 3", "hit arrow front 2", "hit arrow front 2");
		String blocking = Game.run("tick", "show");
		assertEquals(2, mod_MineAndBlade.getPlayerHooks().arrows.size());
		assertTrue(blocking.contains("/dorvivo/images/battlegear/items/Mine&BladeItems.png"));

		File dir = new File(Game.DIR, "without-api");
		dir.mkdirs();
		String apart = Game.apart(dir, Arrays.asList("renderplayerapi", "smartmoving"), kit());
		assertDrawsKit(apart);
		assertTrue(apart.contains("RenderPlayerAPI is required"));
		assertFalse(apart, apart.contains("Exception in thread"));
	}
}
