// Stand-in for the host's button (Minecraft 1.2.5): a clickable box; drawing goes to the frame record.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiButton
{
	public int id, xPosition, yPosition, width, height;
	public String displayString;
	public boolean enabled = true, drawButton = true;

	public GuiButton(int id, int x, int y, int w, int h, String s)
	{
		this.id = id;
		xPosition = x;
		yPosition = y;
		width = w;
		height = h;
		displayString = s;
	}

	/**
	 * Unlike the game's button, which draws its texture and label, this only records a line of
	 * text.
	 */
	public void drawButton(Minecraft mc, int mouseX, int mouseY)
	{
		if(drawButton)
			Minecraft.drew("button " + id + " \"" + displayString + "\" " + xPosition + "," + yPosition + " " + width + "x" + height);
	}

	public boolean mousePressed(Minecraft mc, int x, int y)
	{
		return enabled && drawButton && x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
	}
}
