// Stand-in for the host's pause menu (Minecraft 1.2.5).
package unnamed;

public class GuiIngameMenu extends GuiScreen
{
	/**
	 * Only Back to Game here; the game's menu has more buttons.
	 */
	public void initGui()
	{
		buttonList.add(new GuiButton(4, width / 2 - 100, height / 4 + 24, 200, 20, "Back to Game"));
	}

	protected void actionPerformed(GuiButton button)
	{
		if(button.id == 4)
			mc.displayGuiScreen(null);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawCenteredString(fontRenderer, "Game menu", width / 2, 40, 0xffffff);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
