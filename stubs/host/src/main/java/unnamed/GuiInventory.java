// Stand-in for the host's inventory screen (Minecraft 1.2.5): the player's own container, with the player drawn in the portrait.
package unnamed;

public class GuiInventory extends GuiContainer
{
	public GuiInventory(EntityPlayer player)
	{
		super(player.aq);
		allowUserInput = true;
	}

	protected void drawGuiContainerForegroundLayer()
	{
		fontRenderer.drawString("Crafting", guiLeft + 86, guiTop + 16, 0x404040);
	}

	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		mc.renderEngine.bindTexture(mc.renderEngine.getTexture("/gui/inventory.png"));
		RenderManager.instance.renderPlayer(mc.thePlayer, 0D, 0D, 0D, 0F, 1F);
	}
}
