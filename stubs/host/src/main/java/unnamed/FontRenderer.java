// Stand-in for the host's font renderer (Minecraft 1.2.5): text is recorded for the launcher's `show`, not drawn.
package unnamed;

import net.minecraft.client.Minecraft;

public class FontRenderer
{
	public int drawString(String s, int x, int y, int colour)
	{
		Minecraft.drew("text \"" + s + "\" " + x + "," + y);
		return x + getStringWidth(s);
	}

	public int drawStringWithShadow(String s, int x, int y, int colour)
	{
		return drawString(s, x, y, colour);
	}

	/** Six pixels a character. */
	public int getStringWidth(String s)
	{
		return s == null ? 0 : s.length() * 6;
	}
}
