/*
 * Shows a full-screen warning panel for an environment problem picked by a type code, with a "do
 * not show again" checkbox and buttons to continue to the main menu or quit the game. The
 * constructor stores the type, initGui adds the two buttons, drawScreen draws the textured panel,
 * the checkbox and a message for that type, and mouseClicked flips the checkbox and writes the
 * matching ShouldWarn value to the config. The ticked field is the only state shared between
 * drawing and clicking.
 */
package dorvivo.battlegear;

import java.awt.Color;

import dorvivo.battlegear.config.ConfigHelper;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiMainMenu;
import unnamed.GuiScreen;
import unnamed.mod_MineAndBlade;

public class GUIWarning extends GuiScreen {
    private int viewportTexture;
    int xSize = 256;
    int ySize = 229;
    /**
     * Type codes passed to the constructor and matched in drawScreen's switch; any other value
     * prints only the header and the closing text.
     */
    public final static int NO_FORGE = 0;
    public final static int NO_FORGE_OR_RENDER_API = 1;
    public final static int NO_RENDER_API = 2;
    public final static int OLD_FORGE = 3;
    public final static int OLD_SMART = 4;
    int type;
    
    /**
     * True while the "do not show again" box is checked; each new screen starts unchecked.
     */
    boolean ticked = false;
    
    public GUIWarning(int type) {
        super();
        this.type = type;
    }

    @Override
    public void initGui(){
    	
    	// Buttons sit 85 pixels below the screen centre, each 115 wide with a 10-pixel gap around
    	// the middle: for width 400 the first spans 80 to 195 and the second 205 to 320.
    	int buttonY = height/2 + 85;
    	this.buttonList.add(new GuiButton(1, this.width / 2 - 5 - 115, buttonY, 115, 20, "Continue Anyway"));
    	this.buttonList.add(new GuiButton(2, this.width / 2 + 5, buttonY, 115, 20, "Quit"));
    	
    }
    
    @Override
    protected void actionPerformed(GuiButton button)
    {
        // Ids match those given in initGui.
        if (button.id == 1)
        {
            this.mc.displayGuiScreen(new GuiMainMenu());
        }
        if (button.id == 2)
        {
            this.mc.shutdown();
        }
    }


    /**
     * Left empty so no key, Escape included, closes the warning; the player must pick a button.
     */
    @Override
    protected void keyTyped(char character, int keyCode)
    {
    }
    
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
    	// The panel origin is worked out as in drawScreen, so the hit test lines up with what is
    	// drawn.
    	int left = (this.width - this.xSize) / 2;
    	int top = (this.height - this.ySize) / 2;
    	// Checkbox and its label
    	if(mouseX >= left + 10 && mouseX <= left + 10 + 173 && mouseY >= top + 175 && mouseY <= top + 175 + 10 && mouseButton==0){
    		// The 173 by 10 hit area starts at the checkbox and runs across its label, so clicking
    		// the text also toggles; only the left button counts.
    		ticked = !ticked;
    	}
    	// Runs on every click anywhere on the screen, not only on the box, so the config is
    	// written each time; ShouldWarn holds "0" when ticked and "1" otherwise, the inverse of
    	// ticked.
    	ConfigHelper.shouldWarn = !ticked;
    	String warn = "1";
    	if(ticked){
    		warn = "0";
    	}
    	ConfigHelper.config.setOrCreateProperty("ShouldWarn", warn, ConfigHelper.Misc);
    	// A failed save is only printed; the in-memory shouldWarn flag is already changed and the
    	// click still reaches super, so buttons keep working.
    	try {
			ConfigHelper.save();
		} catch (Exception e) {
			e.printStackTrace();
		}
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }


    @Override
    public void handleMouseWheel(int wheel)
    {
        super.handleMouseWheel(wheel);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // Two overlapping gradients darken the lower part and lighten the upper part behind the
        // panel.
        this.drawGradientRect(0, 0, this.width, this.height, 0, 0x80000000);
        this.drawGradientRect(0, 0, this.width, this.height, 0x80ffffff, 0x00ffffff);
        int texture = mc.renderEngine.getTexture(mod_MineAndBlade.imageFolder + "/battlegear/warning.png");
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mc.renderEngine.bindTexture(texture);
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        this.drawTexturedModalRect(left, top, 0, 0, xSize, ySize);
        
        // Both checkbox sprites sit at texture row 246: x 10 is the ticked one, x 0 the unticked
        // one.
        if(ticked){
        	this.drawTexturedModalRect(left + 10, top + 175, 10, 246, 10, 10);
        }
        else{
        	this.drawTexturedModalRect(left + 10, top + 175, 0, 246, 10, 10);
        }
        
        this.drawString(this.fontRenderer, "Mine and Blade: Battlegear has detected", left + 10, top + 55, Color.WHITE.getRGB());
        // line counts text rows 12 pixels apart. Issue rows start from y offset 60 and the closing
        // text from 65. For example, line 2 puts the first issue at top+84.
        int line = 1;
        this.drawString(this.fontRenderer, "the following potential issues", left + 10, top + 55 + 12*line, Color.WHITE.getRGB());
        line++;
        // Each case moves line on by one per row it draws, so the closing text lands below
        // whatever it printed; NO_FORGE leaves line at 3, so the closing text starts at top+65+36
        // = top+101.
        switch(type){
        case NO_FORGE:
            this.drawString(this.fontRenderer, "- No Minecraft Forge Detected", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
        	break;
        case NO_FORGE_OR_RENDER_API:
            this.drawString(this.fontRenderer, "- No Minecraft Forge Detected", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
        // NO_FORGE_OR_RENDER_API falls through into here, so it prints both the Forge and the
        // RenderPlayerAPI lines.
        case NO_RENDER_API:
            this.drawString(this.fontRenderer, "- No RenderPlayerAPI Detected", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
        	break;
        // Two-row cases skip one more line before the update advice, which also uses the 65
        // offset, leaving a blank row.
        case OLD_FORGE:
            this.drawString(this.fontRenderer, "- Bugged Minecraft Forge Version", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "    Keys do not work in this version", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
            line++;
            this.drawString(this.fontRenderer, "Please update your Minecraft Forge", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "to version 3.3.7.135 or higher", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            break;
        case OLD_SMART:
            this.drawString(this.fontRenderer, "- Old Smart Moving Version", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "    Does not use RenderPlayerAPI and crashes", left + 15, top + 60 + 12*line, Color.WHITE.getRGB());
            line++;
            line++;
            this.drawString(this.fontRenderer, "Please update your Smart Moving", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "to version 9.1 or higher", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            break;
        }
            // Printed for every type after the switch; an unknown type leaves line at 2, so this
            // starts at top+89.
            this.drawString(this.fontRenderer, "Mine & Blade will still run, however it is", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "unsupported. Please do not post bugs due to", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "using the mod in this configuration", left + 15, top + 65 + 12*line, Color.WHITE.getRGB());
            line++;
            this.drawString(this.fontRenderer, "pixel-smith", left + 25, top + 72 + 12*line, Color.YELLOW.getRGB());
            // Fixed at top+176, one pixel below the checkbox at top+175 and inside the click area
            // that mouseClicked tests.
            this.drawString(this.fontRenderer, "Do not show this message again", left + 25, top + 176, Color.WHITE.getRGB());

        // Super draws the buttons last, over the panel.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

}
