/*
 * Places a banner and checks that the next frame binds the mod's terrain sheet with no missing
 * textures, then that the sheet is no longer bound once the banner is broken.
 */
package dorvivo.heraldry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Game;

/** Job 20 (drawing): a placed banner's halves are drawn from the terrain sheet each frame, until it is broken. */
public class BannerRenderTest
{
	@Test
	public void placedBannerIsDrawnUntilBroken()
	{
		String sheet = "/dorvivo/images/heraldry/terrain/Mine&BladeTerrain.png";
		String placed = Game.run("give banner 1 1", "aim block 0 63 0 1", "click 1", "tick", "show");
		assertTrue(placed.contains(sheet) && placed.contains("missing textures 0"));
		// Aiming at 0 64 0 breaks the lower half, and that must take the whole banner away.
		assertFalse(Game.run("aim block 0 64 0 1", "click 0", "tick", "show").contains(sheet));
	}
}
