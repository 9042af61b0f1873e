/*
 * Checks the warning screen shown at the pause menu when Forge or RenderPlayerAPI is missing. The
 * shared game, with both found, shows none. Child games started without one or both pieces on the
 * classpath show the warning naming what is missing. Its box writes ShouldWarn=0, so the next
 * start in that folder shows nothing, and Quit ends the game.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import dorvivo.Game;

/** Job 19: at the pause menu, once, a screen names the missing Forge and RenderPlayerAPI; its box, Continue and Quit. */
public class WarningScreenTest
{
	/**
	 * Both pieces are named by these two lines of the warning text.
	 */
	static final String FORGE = "- No Minecraft Forge Detected", API = "- No RenderPlayerAPI Detected";
	/**
	 * Screen points of the box, Continue and Quit, used as move lines before a click.
	 */
	static final String BOX = "move 100 185", CONTINUE = "move 100 210", QUIT = "move 300 210";

	/**
	 * Reduces output to the screen named on each "screen" line, joined by commas, so a run's
	 * screens read in order, for example "GUIWarning,GuiMainMenu,GuiIngameMenu".
	 */
	static String screens(String out)
	{
		return out.lines().filter(l -> l.startsWith("screen ")).map(l -> l.split(" ")[1]).collect(Collectors.joining(","));
	}

	/** With both pieces found (in package unnamed) no warning shows: the pause menu stays. */
	@Test
	public void bothInstalledNoWarning()
	{
		assertEquals("GuiIngameMenu", screens(Game.run("press ESCAPE", "show")));
	}

	@Test
	public void noForgeWarnsOnceAndTheBoxIsKept() throws Exception
	{
		File dir = Game.dir("no-forge");
		String out = Game.apart(dir, List.of("forge"), "press ESCAPE", "show", BOX, "click 0", CONTINUE, "click 0", "show",
				"press ESCAPE", "press ESCAPE", "show");
		assertTrue(out, out.contains(FORGE) && !out.contains(API));
		// Escape shows the warning, Continue leads to the main menu, and Escape twice then reaches
		// the pause menu with no second warning.
		assertEquals("GUIWarning,GuiMainMenu,GuiIngameMenu", screens(out));
		// Clicking the box, before Continue, made the game write ShouldWarn=0 to this folder's
		// settings file.
		assertTrue(new String(Files.readAllBytes(new File(dir, "Mine & Blade.ini").toPath())).contains("ShouldWarn=0"));
		// A second start in the same folder reads that setting, so only the pause menu shows.
		assertEquals("GuiIngameMenu", screens(Game.apart(dir, List.of("forge"), "press ESCAPE", "show")));
	}

	@Test
	public void noRenderApiWarnsAndQuitEndsTheGame() throws Exception
	{
		String out = Game.apart(Game.dir("no-api"), List.of("renderplayerapi"), "press ESCAPE", "show", QUIT, "click 0", "show");
		assertTrue(out, out.contains(API) && !out.contains(FORGE));
		// Quit ends the game, so the second "show" prints nothing and only the warning is listed.
		assertEquals("GUIWarning", screens(out));
	}

	@Test
	public void neitherNamesBoth() throws Exception
	{
		String out = Game.apart(Game.dir("neither"), List.of("forge", "renderplayerapi"), "press ESCAPE", "show");
		assertTrue(out, out.contains(FORGE) && out.contains(API));
	}
}
