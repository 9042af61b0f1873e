// Stand-in for the host's screen base (Minecraft 1.2.5): buttons, clicks and keys; drawing goes to the frame record.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen
{
	public Minecraft mc;
	public int width, height;
	public List buttonList = new ArrayList();
	public FontRenderer fontRenderer;
	public boolean allowUserInput;

	public void setWorldAndResolution(Minecraft minecraft, int w, int h)
	{
		mc = minecraft;
		fontRenderer = minecraft.fontRenderer;
		width = w;
		height = h;
		buttonList.clear();
		initGui();
	}

	public void initGui() {}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		for(Object b : buttonList)
			((GuiButton)b).drawButton(mc, mouseX, mouseY);
	}

	/** Escape closes the screen. */
	protected void keyTyped(char c, int key)
	{
		if(key == Keyboard.KEY_ESCAPE)
			mc.displayGuiScreen(null);
	}

	/** A left click on a button performs it. */
	protected void mouseClicked(int x, int y, int button)
	{
		// Unlike the game, no click sound plays before the action.
		if(button == 0)
			for(Object o : new ArrayList(buttonList))
				if(((GuiButton)o).mousePressed(mc, x, y))
					actionPerformed((GuiButton)o);
	}

	public void handleMouseWheel(int delta) {}

	protected void actionPerformed(GuiButton button) {}

	public void updateScreen() {}

	public void onGuiClosed() {}

	/** The game's keys and clicks (GUI units) reach the screen here. */
	public void handleKey(char c, int key)
	{
		keyTyped(c, key);
	}

	public void handleClick(int x, int y, int button)
	{
		mouseClicked(x, y, button);
	}

	/**
	 * Empty here; the game fills the rectangle with a vertical gradient.
	 */
	public void drawGradientRect(int x1, int y1, int x2, int y2, int colour1, int colour2) {}

	/**
	 * Empty here; the game draws that region of the bound texture.
	 */
	public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h) {}

	public void drawString(FontRenderer font, String s, int x, int y, int colour)
	{
		font.drawStringWithShadow(s, x, y, colour);
	}

	public void drawCenteredString(FontRenderer font, String s, int x, int y, int colour)
	{
		font.drawStringWithShadow(s, x - font.getStringWidth(s) / 2, y, colour);
	}
}
