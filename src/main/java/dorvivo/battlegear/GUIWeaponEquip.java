package dorvivo.battlegear;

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

/**
 * Equip screen. It forces weapons drawn while open and restores the earlier state when closed.
 */
public class GUIWeaponEquip extends GuiContainer
{

    private float xSize_lo;
    private float ySize_lo;
    private boolean mouseUp = false;
    private boolean draw;
    private boolean quiver = false;
    private EntityPlayer player;

    public GUIWeaponEquip(EntityPlayer entityPlayer, boolean quiver)
    {
        super(new ContainerPlayerWeapon(entityPlayer.ap, quiver));
        this.quiver = quiver;
        player = entityPlayer;
        this.allowUserInput = true;
        // Read before toggleWeapon(true) so that onGuiClosed can put back what the player had.
        draw = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
        mod_MineAndBlade.getPlayerHooks().toggleWeapon(true);
    }

    public GUIWeaponEquip(EntityPlayer entityplayer)
    {
        super(new ContainerPlayerWeapon(entityplayer.ap, false));
        quiver = false;
        allowUserInput = true;
        player = entityplayer;
        draw = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
        mod_MineAndBlade.getPlayerHooks().toggleWeapon(true);
    }
    
    // Rebuilds the container when the quiver is added or removed
    public void updateScreen(){
    	
    	ItemStack quiverStack = ((PlayerInventoryExtra) player.ap).getQuiver();
    	
    	// The container is replaced rather than changed, because arrow slots exist only when it is
    	// built with quiver true. openContainer is updated so clicks reach the new container.
    	if((this.quiver && ((PlayerInventoryExtra) player.ap).getQuiver() == null)){
            this.inventorySlots = new ContainerPlayerWeapon(player.ap, false);
            quiver = false;
			((PlayerInventoryExtra) player.ap).removeArrows(player);
			this.mc.thePlayer.openContainer = inventorySlots;
    	}
    	
        if(!this.quiver && quiverStack != null){
            this.inventorySlots = new ContainerPlayerWeapon(player.ap, true);
            quiver = true;
            this.mc.thePlayer.openContainer = inventorySlots;
        }
		
		// Latches true once the left button has been seen up, and stays true from then on. It
		// gates the preview click in mouseClicked.
		mouseUp = mouseUp || !Mouse.isButtonDown(0);
    }

    protected void drawGuiContainerForegroundLayer()
    {
    }

    @Override
    public void drawScreen(int i, int j, float f)
    {
        super.drawScreen(i, j, f);
        // The cursor position is kept for the preview's head and body turn in the background
        // layer.
        xSize_lo = i;
        ySize_lo = j;
    }

    @Override
    public void onGuiClosed()
    {
        mod_MineAndBlade.getPlayerHooks().toggleWeapon(draw);
        super.onGuiClosed();
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float par1, int par2, int par3)
    {
    	
        int k = mc.renderEngine.getTexture(mod_MineAndBlade.imageFolder + "/battlegear/Equip GUI.png");
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mc.renderEngine.bindTexture(k);
        int i = guiLeft;
        int j = guiTop;
        drawTexturedModalRect(i, j, 0, 0, xSize, ySize);
        // Placeholder icons for empty weapon slots: main hands 40, 42, 44 at x+68, off-hands 41,
        // 43, 45 at x+108.
        for(int s = 0; s < 3; s++){
        	if(this.inventorySlots.getSlot(40+2*s).getStack()==null){
        		drawTexturedModalRect(guiLeft+68, guiTop+15+s*18, 0, 240, 16, 16);
        	}
        	if(this.inventorySlots.getSlot(41+2*s).getStack()==null){
        		drawTexturedModalRect(guiLeft+108, guiTop+15+s*18, 16, 240, 16, 16);
        	}
        }
        if(mod_MineAndBlade.ForgeDetected){
        	drawTexturedModalRect(guiLeft+129, guiTop+32, 64, 238, 18, 18);
        	if(quiver){
        		for(int s = 0; s < 4; s++){
        			drawTexturedModalRect(guiLeft+151, guiTop+7+s*18, 64, 238, 18, 18);
        			if(this.inventorySlots.getSlot(47+s).getStack()==null){
                		drawTexturedModalRect(guiLeft+152, guiTop+8+18*s, 48, 240, 16, 16);
            		}
        		}
        	}
        	else{
        		drawTexturedModalRect(guiLeft+130, guiTop+33, 32, 240, 16, 16);
        	}
        }
        
        for(int x = 0; x < 4; x++){
        	this.mc.renderEngine.bindTexture(this.mc.renderEngine.getTexture("/gui/items.png"));
        	// Empty armour slots show icons from items.png column 240, one 16-pixel row per slot.
        	if(this.inventorySlots.getSlot(36+x).getStack()==null){
        		drawTexturedModalRect(guiLeft+88, guiTop+8+18*x, 240, 16*x, 16, 16);
        	}
        }
        
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(i + 35, j + 75, 50F);
        float f1 = 30F;
        GL11.glScalef(-f1, f1, f1);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        float var7 = mc.thePlayer.renderYawOffset;
        float var8 = mc.thePlayer.rotationYawHead;
        float var9 = mc.thePlayer.rotationPitch;
        // These are the cursor offsets from the preview anchor. atan(d/40)*20 keeps the turn under
        // about 31.4 degrees; d=40 gives 0.785*20, about 15.7.
        float var10 = i + 35 - xSize_lo;
        float var11 = j + 75 - 50 - ySize_lo;
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        RenderHelper.enableStandardItemLighting();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-((float)Math.atan(var11 / 40F)) * 20F, 1.0F, 0.0F, 0.0F);
        // The player's rotations are overwritten only for this render and restored straight after
        // it.
        mc.thePlayer.renderYawOffset = (float)Math.atan(var10 / 40F) * 20F;
        mc.thePlayer.rotationYawHead = (float)Math.atan(var10 / 40F) * 40F;
        mc.thePlayer.rotationPitch = -((float)Math.atan(var11 / 40F)) * 20F;
        mc.thePlayer.prevRotationYawHead = mc.thePlayer.rotationYawHead;
        GL11.glTranslatef(0.0F, mc.thePlayer.yOffset, 0.0F);
        RenderManager.instance.playerViewY = 180F;
        RenderManager.instance.renderPlayer(mc.thePlayer, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        mc.thePlayer.renderYawOffset = var7;
        mc.thePlayer.rotationYawHead = var8;
        mc.thePlayer.rotationPitch = var9;
        GL11.glPopMatrix();
        RenderHelper.disableStandardItemLighting();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }

    @Override
    protected void mouseClicked(int i, int j, int k)
    {
        // A click on the 51x69 preview area at guiLeft+8, guiTop+8 opens the normal inventory. The
        // held stack is set aside while it opens and put back afterwards.
        if ((i >= 6 + 2 + guiLeft && i <= 6 + 2 + guiLeft + 51) && (j >= 6 + 2 + guiTop && j <= 6 + 2 + guiTop + 69) && mouseUp)
        {
            ItemStack temp = mc.thePlayer.ap.getItemStack();
            mc.thePlayer.ap.setItemStack((ItemStack)null);
            ModLoader.openGUI(mc.thePlayer, new GuiInventory(mc.thePlayer));
            mc.thePlayer.ap.setItemStack(temp);
        }
        super.mouseClicked(i, j, k);
    }

    protected boolean loadDownloadableImageTexture(String s, String s1)
    {
        RenderEngine renderengine = RenderManager.instance.renderEngine;
        int i = renderengine.getDownloadableTexture(s, s1);
        if (i >= 0)
        {
            renderengine.bindTexture(i);
            return true;
        } else
        {
            return false;
        }
    }

    protected void loadTexture(String s)
    {
        RenderEngine renderengine = RenderManager.instance.renderEngine;
        renderengine.bindTexture(renderengine.getTexture(s));
    }

    protected void keyTyped(char c, int i)
    {
        // Key code 1 is Escape in LWJGL. Every other key is ignored, since super is not called.
        if (i == 1)
        {
            mc.thePlayer.closeScreen();
        }
    }


}
