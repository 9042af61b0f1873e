/*
 * Drives the equipment screen through the in-JVM game's text input, the way a player's key presses
 * and clicks would.
 */
package dorvivo;

/** The equipment screen's moves, as a player makes them. */
public final class Equip
{
	/** Opens the screen (I), shift-clicks the first n hotbar stacks in turn and closes it again. */
	public static String hotbar(int n)
	{
		StringBuilder out = new StringBuilder(Game.run("tick", "press I", "down LSHIFT"));
		for(int i = 0; i < n; i++)
			out.append(Game.run("move " + (134 + 18 * i) + " 180", "click 0"));
		return out.append(Game.run("up LSHIFT", "press I", "tick")).toString();
	}
}
