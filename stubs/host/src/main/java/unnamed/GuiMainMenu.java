// Stand-in for the host's title screen (Minecraft 1.2.5).
package unnamed;

/**
 * No buttons here, unlike the game's title screen.
 */
public class GuiMainMenu extends GuiScreen
{
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawCenteredString(fontRenderer, "Minecraft 1.2.5", width / 2, 40, 0xffffff);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
