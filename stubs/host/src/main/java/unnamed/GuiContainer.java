// Stand-in for the host's container screen (Minecraft 1.2.5): draws the slots' items, clicks slots through the player's open container.
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public abstract class GuiContainer extends GuiScreen
{
	public Container inventorySlots;
	public int xSize = 176, ySize = 166, guiLeft, guiTop;

	public GuiContainer(Container container)
	{
		inventorySlots = container;
	}

	/**
	 * Unlike the game, this does not make the container the player's open one.
	 */
	public void initGui()
	{
		super.initGui();
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		super.drawScreen(mouseX, mouseY, partialTicks);
		RenderItem r = new RenderItem();
		for(Object o : inventorySlots.inventorySlots)
		{
			Slot s = (Slot)o;
			r.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, s.getStack(), guiLeft + s.xDisplayPosition, guiTop + s.yDisplayPosition);
		}
		drawGuiContainerForegroundLayer();
		// The held stack is recorded as text here, where the game draws it under the mouse.
		ItemStack held = mc.thePlayer.ap.getItemStack();
		if(held != null)
			Minecraft.drew("cursor " + GameActions.describe(ItemStack.of(held)));
	}

	protected void drawGuiContainerForegroundLayer() {}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	/** A click on a slot (shift held: moved across) or, holding a stack, outside the screen (dropped). */
	protected void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
		if(button > 1)
			return;
		int id = x < guiLeft || y < guiTop || x >= guiLeft + xSize || y >= guiTop + ySize ? -999 : -1;
		for(Object o : inventorySlots.inventorySlots)
		{
			Slot s = (Slot)o;
			if(x >= guiLeft + s.xDisplayPosition - 1 && x < guiLeft + s.xDisplayPosition + 17 && y >= guiTop + s.yDisplayPosition - 1 && y < guiTop + s.yDisplayPosition + 17)
				id = s.slotNumber;
		}
		if(id != -1)
			mc.c.windowClick(id, button, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT), mc.thePlayer);
	}

	/** Escape or the inventory key closes it. */
	protected void keyTyped(char c, int key)
	{
		if(key == Keyboard.KEY_ESCAPE || key == mc.gameSettings.keyBindInventory.keyCode)
			mc.thePlayer.closeScreen();
	}

	public void onGuiClosed()
	{
		inventorySlots.onCraftGuiClosed(mc.thePlayer);
	}
}
