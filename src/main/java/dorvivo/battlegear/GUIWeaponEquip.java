/*
 * Client screen for the weapon-equip inventory, backed by ContainerPlayerWeapon. On opening it
 * records whether weapons were drawn and forces them drawn, putting the saved state back on close.
 * Each tick updateScreen swaps in a new container with or without the four arrow slots when the
 * quiver appears or disappears, and the background layer draws placeholders for empty weapon,
 * armour, quiver and arrow slots plus a player model that turns toward the mouse. Clicking the
 * model area opens the standard inventory screen, carrying the held stack across.
 */
package dorvivo.battlegear;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.EntityPlayer;
import unnamed.GuiContainer;
import unnamed.GuiInventory;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.RenderEngine;
import unnamed.RenderHelper;
import unnamed.RenderManager;
import unnamed.mod_MineAndBlade;

public class GUIWeaponEquip extends GuiContainer
{

    private float lastMouseX;
    private float lastMouseY;
    /**
     * Set once the left button has been seen up during a tick and never cleared, so the model-area
     * click only switches screens after the button has been released at least once since opening.
     */
    private boolean mouseUp = false;
    /**
     * Drawn state from before opening, restored by onGuiClosed.
     */
    private boolean wasDrawn;
    private boolean quiver = false;
    private EntityPlayer player;

    public GUIWeaponEquip(EntityPlayer entityPlayer, boolean quiver)
    {
        // The flag decides whether the container adds arrow slots 47 to 50.
        super(new ContainerPlayerWeapon(entityPlayer.ap, quiver));
        this.quiver = quiver;
        player = entityPlayer;
        this.allowUserInput = true;
        wasDrawn = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
        // wasDrawn must be read before this call, or the value restored on close would always be
        // true.
        mod_MineAndBlade.getPlayerHooks().toggleWeapon(true);
    }

    public GUIWeaponEquip(EntityPlayer entityplayer)
    {
        super(new ContainerPlayerWeapon(entityplayer.ap, false));
        quiver = false;
        allowUserInput = true;
        player = entityplayer;
        wasDrawn = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
        mod_MineAndBlade.getPlayerHooks().toggleWeapon(true);
    }
    
    // Rebuilds the container when the quiver is added or removed
    public void updateScreen(){
    	
    	// The two checks below cannot both fire in one tick: the first needs the quiver missing,
    	// the second needs it present.
    	ItemStack quiverStack = ((PlayerInventoryExtra) player.ap).getQuiver();
    	
    	// Quiver removed: rebuild without arrow slots, take the arrows out through removeArrows,
    	// and point the player's open container at the new one so clicks reach it.
    	if((this.quiver && ((PlayerInventoryExtra) player.ap).getQuiver() == null)){
            this.inventorySlots = new ContainerPlayerWeapon(player.ap, false);
            quiver = false;
			((PlayerInventoryExtra) player.ap).removeArrows(player);
			this.mc.thePlayer.openContainer = inventorySlots;
    	}
    	
        // Quiver placed: rebuild with the arrow slots, again updating the player's open container.
        if(!this.quiver && quiverStack != null){
            this.inventorySlots = new ContainerPlayerWeapon(player.ap, true);
            quiver = true;
            this.mc.thePlayer.openContainer = inventorySlots;
        }
		
		mouseUp = mouseUp || !Mouse.isButtonDown(0);
    }

    protected void drawGuiContainerForegroundLayer()
    {
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        super.drawScreen(mouseX, mouseY, partialTicks);
        // Stored after super has drawn, so the model drawn this frame faces the previous frame's
        // mouse position.
        lastMouseX = mouseX;
        lastMouseY = mouseY;
    }

    @Override
    public void onGuiClosed()
    {
        mod_MineAndBlade.getPlayerHooks().toggleWeapon(wasDrawn);
        super.onGuiClosed();
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
    	
        int texture = mc.renderEngine.getTexture(mod_MineAndBlade.imageFolder + "/battlegear/Equip GUI.png");
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mc.renderEngine.bindTexture(texture);
        int left = guiLeft;
        int top = guiTop;
        drawTexturedModalRect(left, top, 0, 0, xSize, ySize);
        // Main weapons are slots 40, 42, 44 at x 68 and off hands 41, 43, 45 at x 108, rows 18
        // apart; for s=1 slots 42 and 43 are checked and drawn at y 33.
        for(int s = 0; s < 3; s++){
        	if(this.inventorySlots.getSlot(40+2*s).getStack()==null){
        		drawTexturedModalRect(guiLeft+68, guiTop+15+s*18, 0, 240, 16, 16);
        	}
        	if(this.inventorySlots.getSlot(41+2*s).getStack()==null){
        		drawTexturedModalRect(guiLeft+108, guiTop+15+s*18, 16, 240, 16, 16);
        	}
        }
        // Quiver frame only with Forge, matching the container, which adds slot 46 only then;
        // without a quiver an empty-quiver icon is drawn instead of the arrow column.
        if(mod_MineAndBlade.ForgeDetected){
        	drawTexturedModalRect(guiLeft+129, guiTop+32, 64, 238, 18, 18);
        	if(quiver){
        		for(int s = 0; s < 4; s++){
        			drawTexturedModalRect(guiLeft+151, guiTop+7+s*18, 64, 238, 18, 18);
        			// Slots 47+s exist only when the container was built with the quiver, which is
        			// why this check stays inside the quiver branch.
        			if(this.inventorySlots.getSlot(47+s).getStack()==null){
                		drawTexturedModalRect(guiLeft+152, guiTop+8+18*s, 48, 240, 16, 16);
            		}
        		}
        	}
        	else{
        		drawTexturedModalRect(guiLeft+130, guiTop+33, 32, 240, 16, 16);
        	}
        }
        
        // Armour placeholders come from the items texture, column 240, one 16-pixel row per armour
        // slot 36 to 39, so this runs after all drawing from the GUI texture.
        for(int x = 0; x < 4; x++){
        	this.mc.renderEngine.bindTexture(this.mc.renderEngine.getTexture("/gui/items.png"));
        	if(this.inventorySlots.getSlot(36+x).getStack()==null){
        		drawTexturedModalRect(guiLeft+88, guiTop+8+18*x, 240, 16*x, 16, 16);
        	}
        }
        
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(left + 35, top + 75, 50F);
        float scale = 30F;
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        // Rotations are saved, overwritten for the preview and restored after rendering, so the
        // real player keeps its angles.
        float savedYawOffset = mc.thePlayer.renderYawOffset;
        float savedYawHead = mc.thePlayer.rotationYawHead;
        float savedPitch = mc.thePlayer.rotationPitch;
        // Offsets from the model anchor to the mouse; atan keeps angles bounded: with the mouse 40
        // pixels right of the anchor lookX is -40, atan(-1) is about -0.785, times 40 gives a head
        // yaw near -31.4.
        float lookX = left + 35 - lastMouseX;
        float lookY = top + 75 - 50 - lastMouseY;
        // Lighting is set up while turned 135 degrees, then the turn is undone, so the lights keep
        // that angle relative to the model.
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        RenderHelper.enableStandardItemLighting();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-((float)Math.atan(lookY / 40F)) * 20F, 1.0F, 0.0F, 0.0F);
        mc.thePlayer.renderYawOffset = (float)Math.atan(lookX / 40F) * 20F;
        mc.thePlayer.rotationYawHead = (float)Math.atan(lookX / 40F) * 40F;
        mc.thePlayer.rotationPitch = -((float)Math.atan(lookY / 40F)) * 20F;
        mc.thePlayer.prevRotationYawHead = mc.thePlayer.rotationYawHead;
        GL11.glTranslatef(0.0F, mc.thePlayer.yOffset, 0.0F);
        RenderManager.instance.playerViewY = 180F;
        RenderManager.instance.renderPlayer(mc.thePlayer, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        mc.thePlayer.renderYawOffset = savedYawOffset;
        mc.thePlayer.rotationYawHead = savedYawHead;
        mc.thePlayer.rotationPitch = savedPitch;
        GL11.glPopMatrix();
        RenderHelper.disableStandardItemLighting();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // Hit box of 51 by 69 pixels starting 8 pixels into the panel, the area where the player
        // model is drawn.
        if ((mouseX >= 6 + 2 + guiLeft && mouseX <= 6 + 2 + guiLeft + 51) && (mouseY >= 6 + 2 + guiTop && mouseY <= 6 + 2 + guiTop + 69) && mouseUp)
        {
            // The cursor stack is cleared while the inventory screen opens and set back
            // afterwards, so it is still held on the new screen.
            ItemStack heldStack = mc.thePlayer.ap.getItemStack();
            mc.thePlayer.ap.setItemStack(null);
            ModLoader.openGUI(mc.thePlayer, new GuiInventory(mc.thePlayer));
            mc.thePlayer.ap.setItemStack(heldStack);
        }
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    protected boolean loadDownloadableImageTexture(String url, String fallback)
    {
        RenderEngine renderengine = RenderManager.instance.renderEngine;
        int texture = renderengine.getDownloadableTexture(url, fallback);
        // A negative texture id means nothing was loaded; the current binding is left as it was
        // and false is returned.
        if (texture >= 0)
        {
            renderengine.bindTexture(texture);
            return true;
        } else
        {
            return false;
        }
    }

    protected void loadTexture(String path)
    {
        RenderEngine renderengine = RenderManager.instance.renderEngine;
        renderengine.bindTexture(renderengine.getTexture(path));
    }

    protected void keyTyped(char character, int keyCode)
    {
        // Every key but Escape is ignored, since super is not called.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            mc.thePlayer.closeScreen();
        }
    }


}
