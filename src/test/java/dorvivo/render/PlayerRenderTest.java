package dorvivo.render;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import dorvivo.Game;

/**
 * Job 21: in third person the player shows the sheathed sword and shield, the knight cape and plume and the quiver;
 * drawn, the off-hand shield with its stuck arrows (without Forge, its icon). Without RenderPlayerAPI, RenderPlayerMaB draws the same;
 * with Smart Moving, its own model base swings the off-hand.
 */
public class PlayerRenderTest
{
	/** Sword, shield, quiver, arrows and a knight set equipped, a bow in the hand, the view from behind. */
	private static String[] kit()
	{
		List<String> lines = new ArrayList<String>(Arrays.asList("give swordIron", "give Iron_Shield", "give Quiver", "give arrow 64",
				"give Knight's_Helmet", "give Knight's_Chestplate", "give Knight's_Leggings", "give Knight's_Boots", "tick", "press I", "down LSHIFT"));
		// Shift-clicks eight slots 18 pixels apart along y 180, from x 134 to 260, moving the
		// eight given items; the bow is given only after this.
		for(int i = 0; i < 8; i++)
			lines.addAll(Arrays.asList("move " + (134 + 18 * i) + " 180", "click 0"));
		lines.addAll(Arrays.asList("up LSHIFT", "press I", "give bow", "press F5", "tick", "show"));
		return lines.toArray(new String[0]);
	}

	private static void assertDrawsKit(String out)
	{
		// Each item's model and each texture must appear in the frame, and the missing count must
		// be 0.
		for(String s : new String[] {"model Iron Sword", "model Bow", "/armor/knights armour/capes/Cape-0.png",
				"/armor/knights armour/knights armour.png", "/dorvivo/images/battlegear/items/Quiver.png", "missing textures 0"})
			assertTrue(s, out.contains(s));
	}

	@Test
	public void playerShowsWhatHeCarries() throws Exception
	{
		// The main game's run with the full kit.
		assertDrawsKit(Game.run(kit()));
		File dir = Game.dir("without-api");
		// The same kit again in the without-api folder; it must still draw everything, print a
		// message and not crash with an uncaught exception.
		String apart = Game.apart(dir, List.of("renderplayerapi"), kit());
		assertDrawsKit(apart);
		assertTrue(apart.contains("RenderPlayerAPI is required"));
		assertFalse(apart, apart.contains("Exception in thread"));
	}

	/** Drawn and blocking, the arrows that stick in the shield are drawn on it from the game's item sheet (the shield takes the mod's). */
	@Test
	public void stuckArrowsAreDrawnOnTheShield() throws Exception
	{
		File dir = Game.dir("arrows");
		String out = Game.apart(dir, List.of(), "give Iron_Shield", "tick", "press I", "down LSHIFT", "move 134 180", "click 0", "up LSHIFT",
				"press I", "press F5", "press R", "mouse down 1", "tick 3", "show", "hit arrow front 2", "hit arrow front 2", "tick", "show");
		// Each show starts with its screen line, here in third person, so piece 1 is the first
		// show and piece 2 the show after the two arrows.
		String[] frames = out.split("screen none view third");
		// Before any arrow, the shield is drawn from the mod's sheet alone; the stuck arrows then
		// bring in the game's /gui/items.png.
		assertTrue(out, frames[1].contains("Mine&BladeItems.png") && !frames[1].contains("/gui/items.png"));
		assertTrue(out, frames[2].contains("/gui/items.png"));
	}

	/** Without Forge, the shield in the off-hand is drawn from its icon on the game's item sheet, in first and third person. */
	@Test
	public void shieldWithoutForge() throws Exception
	{
		File dir = Game.dir("no-forge");
		String out = Game.apart(dir, List.of("forge"), "give Iron_Shield", "tick", "press I", "down LSHIFT", "move 134 180", "click 0", "up LSHIFT",
				"press I", "press R", "tick 5", "press F1", "tick", "show", "press F5", "tick", "show");
		// Each expected text ends right after /gui/items.png, so that sheet must be the only
		// texture bound, in the first-person frame and in the third-person one; F1 hides the GUI
		// before the first show.
		assertTrue(out, out.contains("screen none view first\ntextures /gui/items.png\n") && out.contains("screen none view third\ntextures /gui/items.png\n"));
	}

	/** With Smart Moving, its model base takes the off-hand swing on Smart Moving's model. */
	@Test
	public void smartMovingModelBase() throws Exception
	{
		File dir = Game.dir("smartmoving");
		// click 1 with the creature aimed at makes the off-hand swing that the Smart Moving model
		// must show.
		String out = Game.apart(dir, List.of(), List.of("smartmoving"), "give swordIron", "give MaB_Wooden_Waraxe", "tick", "press I",
				"down LSHIFT", "move 134 180", "click 0", "move 152 180", "click 0", "up LSHIFT", "press I", "press F5", "press R",
				"aim creature 2", "click 1", "tick 3", "show");
		assertTrue(out, out.contains("SmartMoving Detected: true") && out.contains("SmartMovingModel@") && out.contains("model Wooden Waraxe"));
		// Any text containing Exception fails the test, not just an uncaught one.
		assertFalse(out, out.contains("Exception"));
	}
}
