/*
 * Draws the off-hand weapon in first person on top of what ItemRendererHD renders, with the same
 * animation and drawing steps as ItemRendererMaB. a() calls the inherited a(), then samples the
 * off-hand weapon and weapon set while weapons are drawn and eases equippedProgress toward 1 when
 * nothing changed or toward 0 when something did. The new stack is latched only near 0. a(float)
 * renders the inherited view first, then the latched stack, lowered by the interpolated progress
 * and shaped by the off-hand swing from MaBPlayerHooks.
 */
package dorvivo.render;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.common.MaBHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ItemRendererHD;
import unnamed.MaBPlayerHooks;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.es;
import unnamed.gk;
import unnamed.mod_MineAndBlade;
import unnamed.tf;
import unnamed.vq;
import unnamed.yr;

public class MaBOptifineItemRenderer extends ItemRendererHD implements IMaBItemRenderer 
{
	public Minecraft mc;
    /**
     * Weapon set of the latched stack, -1 if weapons were not drawn when it was latched; default
     * 0.
     */
    private int offSlot;

    /** The off-hand ItemStack that we're currently rendering */
    private aan itemToRenderOffhand;
    /**
     * Kept in 0..1 by a(); 0 adds the full 0.6 drop in the render, 1 adds none.
     */
    private float equippedProgress = 0.0F;
    /**
     * Snapshot of equippedProgress taken at the start of each a() call, for blending in the
     * render.
     */
    private float prevEquippedProgress = 0.0F;
    private int equippedItemSlot;
    
	
	public MaBOptifineItemRenderer(Minecraft mcin) 
	{
		super(mcin);
		mc = mcin;
	}
	
	@Override
    public void a()
    {	
        super.a();
        prevEquippedProgress = equippedProgress;
        // These hooks come from the "Mine & Blade" player base; the render method reads them from
        // mod_MineAndBlade.getPlayerHooks().
        MaBPlayerHooks hooks = (MaBPlayerHooks)ModLoader.getMinecraftInstance().h.getPlayerBase("Mine & Blade");
        vq entityplayersp = this.mc.h;
        aan itemstack = null;
        int offset = -1;
        if(hooks.isWeaponsDrawn())
        	{
        		// Requires ap to be a PlayerInventoryExtra, or the cast throws ClassCastException.
        		itemstack = ((PlayerInventoryExtra)entityplayersp.ap).getCurrentOffHandWeapon();
        		offset = ((PlayerInventoryExtra)entityplayersp.ap).currentSet;
        	}else itemstack = null;
        
        // Reference comparison: an equal but distinct stack object is treated as a new item.
        boolean unchanged = this.offSlot == offset && itemstack == this.itemToRenderOffhand;

        
        float maxStep = 0.4F;
        float target = unchanged ? 1.0F : 0.0F;
        // The per-call change is limited to 0.4, e.g. from 1.0 after a change: 0.6, 0.2, 0.0;
        // after the latch: 0.4, 0.8, 1.0.
        float step = target - this.equippedProgress;

        if (step < -maxStep)
        {
            step = -maxStep;
        }

        if (step > maxStep)
        {
            step = maxStep;
        }

        this.equippedProgress += step;

        // Latching only below 0.1 keeps the old stack on screen until it is lowered, after which
        // the comparison above matches and it rises.
        if (this.equippedProgress < 0.1F)
        {
            this.itemToRenderOffhand = itemstack;
            this.offSlot = offset;
        }
    }
	
	
	@Override
	public void a(float partialTicks)
    {
		// The off-hand item is drawn after the inherited rendering.
		super.a(partialTicks);
		this.renderOffHandItemHand(partialTicks);
    }
    
	
	
    private void renderOffHandItemHand(float partialTicks)
    {
        MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
    	// partialTicks is the partial tick from 0 to 1. For example, prev 0.4, current 0.8 and
    	// partialTicks 0.5 give 0.6.
    	float progress = prevEquippedProgress + (this.equippedProgress - prevEquippedProgress) * partialTicks;
        
    	vq entityplayersp = this.mc.h;
        float pitch = entityplayersp.x + (entityplayersp.v - entityplayersp.x) * partialTicks;
        // These rotations and the X mirror apply only to tf.b(), since the matrix is popped
        // straight after.
        GL11.glPushMatrix();
        GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(entityplayersp.w + (entityplayersp.u - entityplayersp.w) * partialTicks, 0.0F, 1.0F, 0.0F);
        GL11.glScaled(-1, 1, 1);
        tf.b();
        GL11.glPopMatrix();

        if(entityplayersp instanceof vq)
        {
            float armPitch = entityplayersp.ao + (entityplayersp.am - entityplayersp.ao) * partialTicks;
            float armYaw = entityplayersp.an + (entityplayersp.e - entityplayersp.an) * partialTicks;
            // Turns by 0.1 of the difference, e.g. 10 units apart gives 1 degree; not pushed, so
            // it carries into the item transforms below.
            GL11.glRotatef((entityplayersp.v - armPitch) * 0.1F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef((entityplayersp.u - armYaw) * 0.1F, 0.0F, 1.0F, 0.0F);
        }
        
        aan itemstack = this.itemToRenderOffhand;
        float brightness = mc.f.c(gk.c(entityplayersp.o), gk.c(entityplayersp.p), gk.c(entityplayersp.q));
        // The off-hand item is always tinted at full brightness
        brightness = 1.0F;
        
        int light = this.mc.f.b(gk.c(entityplayersp.o), gk.c(entityplayersp.p), gk.c(entityplayersp.q), 0);
        // Low 16 bits and high 16 bits of the packed value, e.g. 983280 gives 240 and 15.
        int lightU = light % 65536;
        int lightV = light / 65536;
        es.a(es.b, lightU / 1.0F, lightV / 1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (itemstack != null)
        {
        	// Tint with the item's colour for the first render pass
        	int color = yr.e[itemstack.c].b(itemstack.i(), 0);
            // Each 8-bit channel is divided by 255, e.g. 0x80 gives about 0.502.
            float red = (color >> 16 & 255) / 255.0F; //red
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            GL11.glColor4f(brightness * red, brightness * green, brightness * blue, 1.0F);
        }
        else
        {
            GL11.glColor4f(brightness, brightness, brightness, 1.0F);
        }
        
        
        if (itemstack != null)
        {
            GL11.glPushMatrix();
            float scale = 0.8F;

            // The shield path uses its own offsets, MaBHelper.renderShield and no multi-pass
            // tinting.
            if (itemstack.a() instanceof ItemShield) {
            	GL11.glPushMatrix();
                float shieldScale = 0.8F;
                float swing = hooks.getSwingOffProgress(partialTicks);
                float swingSin = gk.a(swing * 3.141593F);
                float swingSqrtSin = gk.a(gk.c(swing) * 3.141593F);
                GL11.glTranslatef(swingSqrtSin * 0.2F, gk.a(gk.c(swing) * 3.141593F * 2.0F) * 0.05F, -swingSin * 0.1f);
                GL11.glTranslatef(-0.9f * shieldScale, -0.7f * shieldScale - (1.0F - progress) * 0.6F, -0.3f * shieldScale);
                // While blocking, the shield is shifted by 0.1 on X and Y.
                if(hooks.isBlocking){
                	GL11.glTranslatef(0.1f,  0.1f, 0F);
                }
                // Scales to 0.4 and flips the Z axis.
                GL11.glScalef(0.4f,  0.4f,  -0.4F);
                MaBHelper.renderShield(itemstack, 0, 1.0f, false);
                // The extra renderShield call with the flag set to true depends on itemstack.u().
                if(itemstack.u())
                {
                	MaBHelper.renderShield(itemstack, 0, 1.0f, true);
                }
                GL11.glPopMatrix();
            }else{
            
            float swing = hooks.getSwingOffProgress(partialTicks);
            float swingSin = gk.a(swing * (float)Math.PI);
            float swingSqrtSin = gk.a(gk.c(swing) * (float)Math.PI);
            GL11.glTranslatef(swingSqrtSin * 0.4F, gk.a(gk.c(swing) * (float)Math.PI * 2.0F) * 0.2F, -swingSin * 0.2F);
            // The (1 - progress) * 0.6 term lowers the item, e.g. by 0.3 at progress 0.5.
            GL11.glTranslatef(-0.7F * scale, -0.65F * scale - (1.0F - progress) * 0.6F, -0.9F * scale);
            GL11.glRotatef(-45.0F, 0.0F, 1.0F, 0.0F);
            // Only this branch enables GL_RESCALE_NORMAL; the end of the method disables it either
            // way.
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            swing = hooks.getSwingOffProgress(partialTicks);
            // Squaring the progress before the curve gives these rotations a later timing than the
            // translation above.
            swingSin = gk.a(swing * swing * (float)Math.PI);
            swingSqrtSin = gk.a(gk.c(swing) * (float)Math.PI);
            GL11.glRotatef(-swingSin * 20.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(swingSqrtSin * 20.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-swingSqrtSin * 80.0F, 1.0F, 0.0F, 0.0F);
            
            float itemScale = 0.4f;
            
            GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(itemScale,  itemScale, itemScale);
            
            if(itemstack.a().A_()){
            	GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            }

            if (itemstack.a().c())
            {
                // Pass 0 keeps the colour set before the branch.
                this.a(entityplayersp, itemstack, 0);
                
                // Passes from 1 up to the count minus 1 are retinted and drawn; a count of 1 or
                // less draws only pass 0.
                for (int pass = 1; pass < itemstack.a().getRenderPasses(itemstack.i()); ++pass)
                {
                    int passColor = yr.e[itemstack.c].b(itemstack.i(), pass);
                    float passRed = (passColor >> 16 & 255) / 255.0F;
                    float passGreen = (passColor >> 8 & 255) / 255.0F;
                    float passBlue = (passColor & 255) / 255.0F;
                    GL11.glColor4f(brightness * passRed, brightness * passGreen, brightness * passBlue, 1.0F);
                    this.a(entityplayersp, itemstack, pass);
                }
            }
            else
            {
                this.a(entityplayersp, itemstack, 0);
            }
            }
            GL11.glPopMatrix();
        }

        // Executed for every call, with or without an item.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        tf.a();
        
    }
}
