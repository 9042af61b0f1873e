/*
 * Draws extra pieces onto a rendered player through the RenderPlayerBase hooks: a dyed cape for
 * knight armour, the drawn off-hand item or shield, weapons and a shield stowed while not drawn, a
 * tinted helmet plume with optional glint, and a quiver holding up to four arrows.
 * beforeRenderPlayer runs first in each frame and stores the partial tick in frame and in the
 * static ModelPlayerMaB_API.frame. afterRenderModel draws the cape. afterRenderSpecials runs the
 * off-hand, sheath, plume and quiver steps in that order and resets the colour to white between
 * them so no tint carries over. Each drawing step applies a biped model part's transform inside a
 * glPushMatrix/glPopMatrix pair, and renderOffHand writes 0, 1 or 2 into the r field of all three
 * player models.
 */
package dorvivo.render;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.battlegear.defence.ItemKnightArmour;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.defence.StuckArrow;
import dorvivo.battlegear.range.QuiverModel;
import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.MaBPlayerHooks;
import unnamed.RenderPlayerAPI;
import unnamed.RenderPlayerBase;
import unnamed.aan;
import unnamed.aaq;
import unnamed.acq;
import unnamed.adz;
import unnamed.gk;
import unnamed.mm;
import unnamed.mod_MineAndBlade;
import unnamed.pb;
import unnamed.vl;
import unnamed.wa;
import unnamed.xg;
import unnamed.yr;
import unnamed.yw;

public class RenderPlayerMaB_API extends RenderPlayerBase {
    static private final String[] armorFilenamePrefix = { "cloth", "chain",
	"iron", "diamond", "gold" };
    /**
     * Partial tick of the frame being drawn, written by beforeRenderPlayer on every player render.
     */
    private float frame;
    /**
     * Built once in the constructor and reused for every player this renderer draws;
     * renderCloakMaB draws its top and bottom pieces.
     */
    private ModelMaBClock cloak;
    /**
     * Shared quiver model drawn by renderQuiver at scale 0.06875.
     */
    private QuiverModel quiver;

    public RenderPlayerMaB_API(RenderPlayerAPI render) {
	super(render);
	cloak = new ModelMaBClock();
	quiver = new QuiverModel();
	frame = 0.0f;
    }

    private void changeRotation(xg modelRB, float frame) {
	float swingProgress = mod_MineAndBlade.getPlayerHooks().getSwingOffProgress(frame);

	float rotation;
	float rotation2;
	float rotation3;
	rotation = -gk.a(gk
		.c(swingProgress) * 3.141593F * 2.0F) * 0.2F;
	modelRB.e.g = rotation;

	modelRB.f.e = gk.a(modelRB.e.g) * 5.0F;
	modelRB.f.c = -gk.b(modelRB.e.g) * 5.0F;
	modelRB.g.e = -gk.a(modelRB.e.g) * 5.0F;
	modelRB.g.c = gk.b(modelRB.e.g) * 5.0F;

	modelRB.g.g += modelRB.e.g;
	modelRB.f.g += modelRB.e.g;
	modelRB.f.f += modelRB.e.g;

	swingProgress = 1.0F - swingProgress;
	swingProgress *= swingProgress;
	swingProgress *= swingProgress;
	rotation2 = 1.0F - swingProgress;
	rotation3 = gk
		.a(rotation2 * 3.141593F);

	float swingProgressOff = mod_MineAndBlade.getPlayerHooks().getSwingOffProgress(frame);
	float swingRotation = gk
		.a(swingProgressOff * 3.141593F)
		* -(modelRB.c.f - 0.7F) * 0.75F;
	modelRB.g.f = (float) (modelRB.g.f - (rotation3 * 1.2D + swingRotation));
	modelRB.g.g += modelRB.e.g * 2.0F;
	modelRB.g.h = gk.a(mod_MineAndBlade.getPlayerHooks().getSwingOffProgress(frame) * 3.141593F) * -0.4F;
    }

    public void beforeRenderPlayer(yw entityplayer, double x, double y,
	    double z, float yaw, float partialTicks) {
	// The static ModelPlayerMaB_API.frame is shared by all instances, so it holds the value from
	// the most recent player begun.
	frame = partialTicks;
	ModelPlayerMaB_API.frame = frame;
    }

    public void afterRenderModel(acq base, float limbSwing, float limbSwingAmount, float ageInTicks,
	    float headYaw, float headPitch, float scale) {
	// Casts without a check, so base must be a yw. The cape is drawn only when Forge is detected
	// and the stack from ap.f(2) holds ItemKnightArmour.
	yw entityplayer = (yw) base;
	aan itemstack = entityplayer.ap.f(2);

	if (itemstack != null) {
	    yr item = itemstack.a();

	    if (mod_MineAndBlade.ForgeDetected
		    && item instanceof ItemKnightArmour) {

		int dye = 0;
		// The "colour" int is read only when n() is true and o().c("colour") confirms the key.
		// Otherwise the dye stays 0. For example, colour 3 binds ".../capes/Cape-3.png".
		if (itemstack.n() && itemstack.o().c("colour")) {
		    dye = itemstack.o().f("colour");
		}

		int skin = dye;

		GL11.glBindTexture(
			GL11.GL_TEXTURE_2D,
			mod_MineAndBlade.mc.p.b(mod_MineAndBlade.armourFolder
				+ "/knights armour/capes/Cape-" + skin + ".png"));
		// Passing 1F makes every interpolation in renderCloakMaB take its end value. For example,
		// aE + (aH - aE) * 1 equals aH.
		renderCloakMaB(entityplayer, 1F); // cape
		// Resets the tint so later geometry in the frame is not coloured.
		GL11.glColor3f(1F, 1F, 1F);
	    }
	}
    }

    @Override
    public void renderSpecialCloak(yw entityplayer, float f) {

	aan itemstack = entityplayer.ap.f(2);

	if (itemstack != null) {
	   yr item = itemstack.a();
	    if (!(item instanceof ItemKnightArmour)) {
		super.renderSpecialCloak(entityplayer, f);
	    }
	} else {
	    super.renderSpecialCloak(entityplayer, f);
	}

    }

    private void toggleLeftArm(boolean toggle) {
	renderPlayer.getModelBipedMainField().g.j = toggle;
	renderPlayer.getModelBipedMainField().f.j = toggle;
	renderPlayer.getModelBipedMainField().e.j = toggle;
    }

    private void toggleLeftArmArmour(boolean toggle) {
	renderPlayer.getModelArmorChestplateField().g.k = !toggle;
	renderPlayer.getModelArmorChestplateField().g.j = toggle;
	renderPlayer.getModelArmorChestplateField().f.k = !toggle;
	renderPlayer.getModelArmorChestplateField().f.j = toggle;
	renderPlayer.getModelArmorChestplateField().e.k = !toggle;
	renderPlayer.getModelArmorChestplateField().e.j = toggle;
    }

    @Override
    public void beforeRenderModel(acq base, float limbSwing, float limbSwingAmount, float ageInTicks,
	    float headYaw, float headPitch, float scale) {
	super.beforeRenderModel(base, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }

    @Override
    public void afterRenderSpecials(yw entityplayer, float f) {
	GL11.glColor3f(1F, 1F, 1F);
	renderOffHand(entityplayer, f);
	GL11.glColor3f(1F, 1F, 1F);

	renderSheath(entityplayer, f);
	GL11.glColor3f(1F, 1F, 1F);
	if (entityplayer.ap.b[3] != null) {
	    // Matches by numeric id with 256 subtracted. For example, knightArmourIds[0] = 1000
	    // matches a stack whose c is 1256.
	    if (entityplayer.ap.b[3].c - 256 == ConfigHelper.knightArmourIds[0]) {
		renderPlume(entityplayer, f, entityplayer.ap.b[3]);
		GL11.glColor3f(1F, 1F, 1F);
	    }
	}
	if (entityplayer.ap.b[2] != null) {
	    if (entityplayer.ap.b[2].c - 256 == ConfigHelper.knightArmourIds[1]) {
		aan itemstack = entityplayer.ap.b[2];

		int dye = 0;
		if (itemstack.n() && itemstack.o().c("colour")) {
		    dye = itemstack.o().f("colour");
		}

		int skin = dye;

		GL11.glBindTexture(
			GL11.GL_TEXTURE_2D,
			mod_MineAndBlade.mc.p.b(mod_MineAndBlade.armourFolder
				+ "/knights armour/capes/Cape-" + skin + ".png"));
		GL11.glColor3f(1F, 1F, 1F);
	    }
	}
	GL11.glColor3f(1F, 1F, 1F);
	// The quiver needs a quiver in PlayerInventoryExtra plus an mm item, checked first in the
	// current main weapon and then in ap.b().
	if (((PlayerInventoryExtra)entityplayer.ap).getQuiver() != null) {
	    if (((PlayerInventoryExtra)entityplayer.ap).getCurrentMainWeapon() != null && ((PlayerInventoryExtra)entityplayer.ap).getCurrentMainWeapon().a() instanceof mm) {
		renderQuiver(entityplayer, f);
	    } else if (entityplayer.ap.b() != null && entityplayer.ap.b().a() instanceof mm) {
		renderQuiver(entityplayer, f);
	    }
	}

	super.afterRenderSpecials(entityplayer, f);
    }

    private void renderPlume(yw entityplayer, float f, aan itemstack) {
	GL11.glPushMatrix();
	// Applies model part c's transform at 1/16 scale so the plume follows that part. The push
	// above keeps it from leaking into later drawing.
	renderPlayer.getModelBipedMainField().c.c(0.0625F);
	int dye = 0;
	if (itemstack.n() && itemstack.o().c("colour")) {
	    dye = itemstack.o().f("colour");
	}

	// The negative Y scale flips the plume vertically before the offset and the two tilts are
	// applied.
	GL11.glScalef(0.6F, -0.6F, 0.6F);
	GL11.glTranslatef(0F, 1.15F, 0.7F);
	GL11.glRotatef(45F, 0F, 1F, 0F);

	GL11.glRotatef(30F, 1F, 0F, 1F);

	renderPlumeAsItem(dye, itemstack);

	GL11.glPopMatrix();
    }

    // Renders the off-hand item in the left hand while weapons are drawn
    private void renderOffHand(yw entityplayer, float f) {

	// Drawn only while hooks report weapons drawn. In that case r becomes 1 on all three models,
	// or 2 while blocking with a shield, and it drops back to 0 in the else branch.
	aan itemstack1 = ((PlayerInventoryExtra) entityplayer.ap)
		.getCurrentOffHandWeapon();
	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
	if (itemstack1 != null && hooks.isWeaponsDrawn()) {
	    renderPlayer.getModelBipedMainField().r = 1;
	    renderPlayer.getModelArmorField().r = 1;
	    renderPlayer.getModelArmorChestplateField().r = 1;
	    GL11.glPushMatrix();
	    // Attaches everything below to model part g's transform at 1/16 scale.
	    renderPlayer.getModelBipedMainField().g.c(0.0625F);

	    GL11.glTranslatef(-0.0625F, 0.4375F, 0.0625F);
	    float scale;
	    // c < 256 is tested first, so pb.m is only indexed for ids below 256. In this branch the
	    // scale ends as 0.5 * 0.75 = 0.375.
	    if (itemstack1.c < 256 && vl.a(pb.m[itemstack1.c].d())) {
		scale = 0.5F;
		GL11.glTranslatef(0F, 0.1875F, -0.3125F);
		scale *= 0.75F;
		GL11.glRotatef(20F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(scale, -scale, scale);
		renderPlayer.getRenderManagerField().f.a(entityplayer,
			itemstack1, 0);
	    } else if (itemstack1.a() instanceof ItemShield) {
		scale = 0.625F;
		GL11.glScalef(scale, -scale, scale);
		GL11.glRotatef(-20F, 1F, 0F, 0F);
		GL11.glTranslatef(-0.5F, -0.75F, -0.3F);
		if (hooks.isBlocking) {
		    renderPlayer.getModelBipedMainField().r = 2;
		    renderPlayer.getModelArmorField().r = 2;
		    renderPlayer.getModelArmorChestplateField().r = 2;
		}

		// Draws three layers, passes 0, 1 and 2, stepped back by 0.02 and then 0.09 along z.
		MaBHelper.renderShield(itemstack1, 0, 0.2F, false);
		GL11.glTranslatef(0F, 0F, -0.02f);
		MaBHelper.renderShield(itemstack1, 1, 1f, false);
		GL11.glTranslatef(0F, 0F, -0.09f);
		MaBHelper.renderShield(itemstack1, 2, 0.5f, false);

		// The +0.11 returns to the depth of the first layer (0 - 0.02 - 0.09 + 0.11 = 0), so the
		// second set, with its last argument true, overlays the first set exactly.
		if (itemstack1.u()) {
		    GL11.glTranslatef(0F, 0F, 0.11f);
		    MaBHelper.renderShield(itemstack1, 0, 0.2F, true);
		    GL11.glTranslatef(0F, 0F, -0.02f);
		    MaBHelper.renderShield(itemstack1, 1, 1f, true);
		    GL11.glTranslatef(0F, 0F, -0.09f);
		    MaBHelper.renderShield(itemstack1, 2, 0.5f, true);
		}
		
		// The extra push/pop keeps the (1, 1, 0) offset for the arrows from affecting later
		// drawing.
		GL11.glPushMatrix();
		GL11.glTranslatef(1F, 1F, 0F);
		MaBHelper.renderShieldArrows();
		GL11.glPopMatrix();

	    } else {

		// Picks the pose from yr.e[id].a(). When it is false, the else branch below uses a smaller
		// 0.375 scale with its own offsets.
		boolean is3D = yr.e[itemstack1.c].a();
		if (is3D) {
		    scale = 0.625F;
		    if (yr.e[itemstack1.c].A_()) {
			GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(0.0F, -0.125F, 0.0F);
		    }
		    if (entityplayer.ai() > 0) {
			// The additional tilt applies only while ai() is above 0 and the item's c(stack)
			// equals aaq.d.
			if (itemstack1.a().c(itemstack1) == aaq.d) {
			    GL11.glTranslatef(0.05F, 0.0F, -0.1F);
			    GL11.glRotatef(40F, 0F, 1F, 0F);
			    GL11.glRotatef(-25F, 1.0F, 0.0F, 0.0F);
			    GL11.glRotatef(30F, 0F, 0F, 1F);
			}
		    }

		    GL11.glTranslatef(0.1F, 0.1875F, 0.0F);
		    GL11.glScalef(scale, -scale, scale);
		    GL11.glRotatef(-100F, 1.0F, 0.0F, 0.0F);
		    GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);

		    if (itemstack1.a().c()) {
			// Two passes, i = 0 and 1. Each colour is unpacked as 0xRRGGBB. For example, 0xFF8000
			// gives red 1.0, green 128/255 ≈ 0.502 and blue 0. The tint is left set for the caller
			// to reset.
			for (int i = 0; i <= 1; i++) {
			    int colour = itemstack1.a().b(itemstack1.i(), i);
			    float red = (colour >> 16 & 0xff) / 255F;
			    float green = (colour >> 8 & 0xff) / 255F;
			    float blue = (colour & 0xff) / 255F;
			    GL11.glColor4f(red, green, blue, 1.0F);

			    renderPlayer.getRenderManagerField().f.a(
				    entityplayer, itemstack1, i);
			}

		    } else {
			renderPlayer.getRenderManagerField().f.a(entityplayer,
				itemstack1, 0);
		    }
		} else {
		    scale = 0.375F;
		    GL11.glTranslatef(0.3F, 0.1875F, -0.1875F);
		    GL11.glScalef(scale, scale, scale);
		    GL11.glRotatef(60F, 0.0F, 0.0F, 1.0F);
		    GL11.glRotatef(-90F, 1.0F, 0.0F, 0.0F);
		    GL11.glRotatef(20F, 0.0F, 0.0F, 1.0F);
		    renderPlayer.getRenderManagerField().f.a(entityplayer,
			    itemstack1, 0);
		}

	    }

	    GL11.glPopMatrix();
	} else {
	    // Reached when there is no off-hand item or weapons are not drawn.
	    renderPlayer.getModelBipedMainField().r = 0;
	    renderPlayer.getModelArmorField().r = 0;
	    renderPlayer.getModelArmorChestplateField().r = 0;
	}
    }

    private void renderSheath(yw entityplayer, float f) {
	GL11.glColor3f(1F, 1F, 1F);
	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
	// Uses getMainWeapon(currentSet), while the off-hand comes from getCurrentOffHandWeapon.
	aan mainWeapon = ((PlayerInventoryExtra) entityplayer.ap)
		.getMainWeapon(((PlayerInventoryExtra) entityplayer.ap).currentSet);
	aan offWeapon = ((PlayerInventoryExtra) entityplayer.ap)
		.getCurrentOffHandWeapon();
	GL11.glPushMatrix();
	// Stowed items follow model part e. The 0.5625 scale with negative Y flips them.
	renderPlayer.getModelBipedMainField().e.c(0.0625F);
	float f5 = 0.5625F;
	GL11.glScalef(f5, -f5, f5);

	if (mainWeapon != null) {
	    int mainID = mainWeapon.c;

	    if (!hooks.isWeaponsDrawn()) {
		// Items are told apart by the text of e(). Any name containing "Spear" counts, as do mm
		// items and alternateSheath. These all take the second placement.
		if (!(mainWeapon.a() instanceof mm)
			&& !mainWeapon.a().e().contains("Spear")
			&& !ConfigHelper.alternateSheath) {
		    GL11.glPushMatrix();
		    GL11.glTranslated(0.4F, -1D, -0.4F);
		    // If either ap.f(2) or ap.f(1) holds a stack, the weapon is shifted a further 0.1
		    // along x.
		    if (entityplayer.ap.f(2) != null
			    || entityplayer.ap.f(1) != null)
			GL11.glTranslated(0.1F, 0D, 0D);
		    GL11.glRotatef(150, 1F, 0F, 0F);
		    GL11.glRotatef(225, 0F, 1F, 0F);
		    renderPlayer.getRenderManagerField().f.a(entityplayer,
			    mainWeapon, 0);
		    GL11.glPopMatrix();
		} else {
		    GL11.glPushMatrix();
		    GL11.glTranslated(0.2F, -1.1F, 0.325F);
		    if (entityplayer.ap.f(2) != null)
			GL11.glTranslated(0D, 0D, 0.1F);
		    GL11.glRotatef(315, 0F, 1F, 0F);
		    if (!(mainWeapon.a() instanceof mm)
			    && !mainWeapon.a().e().contains("Spear")) {
			GL11.glScalef(1F, -1F, 1F);
			GL11.glTranslatef(0.1F, -1F, -0.2F);
		    } else if (mainWeapon.a().e().contains("Forge Spear")) {
			GL11.glTranslatef(0.2F, 0.1F, -0.25F);
			GL11.glRotatef(25F, 1F, 0F, 1F);
		    }

		    renderPlayer.getRenderManagerField().f.a(entityplayer,
			    mainWeapon, 0);
		    GL11.glPopMatrix();
		}
	    }
	}
	GL11.glColor3f(1F, 1F, 1F);
	// Off-hand stacks whose e() starts with "tile." are never drawn here.
	if (offWeapon != null && !offWeapon.a().e().startsWith("tile.")) {
	    int offID = offWeapon.c;

	    if (!hooks.isWeaponsDrawn()) {
		if (offWeapon.a() instanceof ItemShield) {
		    GL11.glPushMatrix();
		    GL11.glTranslated(-0.65F, -1.3F, 0.35F);
		    if (entityplayer.ap.f(2) != null)
			GL11.glTranslated(0D, 0D, 0.1F);
		    // The shield moves 0.1 along z for an ap.f(2) stack, and another 0.1 when the main
		    // weapon is a spear or alternateSheath is on, for up to 0.2 in total.
		    if (mainWeapon != null
			    && (mainWeapon.a().e().contains("Spear") || ConfigHelper.alternateSheath))
			    GL11.glTranslated(0D, 0D, 0.1F);
		    GL11.glRotatef(25, 0F, 0F, 1F);
		    GL11.glTranslated(0.2D, -0.3D, -0.1D);
		    GL11.glScalef(0.85F, 0.85F, 0.85F);

		    MaBHelper.renderShield(offWeapon, 0, 0.1F, false);
		    GL11.glTranslated(0D, 0D, 0.01F);
		    MaBHelper.renderShield(offWeapon, 1, 1F, false);
		    GL11.glTranslated(0D, 0D, 0.035F);
		    MaBHelper.renderShield(offWeapon, 2, 0.35F, false);

		    // The layer offsets run 0, +0.01, +0.045. The -0.045 returns to the first layer's
		    // depth before the second set is drawn.
		    if (offWeapon.u()) {
			GL11.glTranslated(0D, 0D, -0.045F);
			MaBHelper.renderShield(offWeapon, 0, 0.1F, true);
			GL11.glTranslated(0D, 0D, 0.01F);
			MaBHelper.renderShield(offWeapon, 1, 1F, true);
			GL11.glTranslated(0D, 0D, 0.035F);
			MaBHelper.renderShield(offWeapon, 2, 0.35F, true);
		    }

		    GL11.glPushMatrix();
		    GL11.glRotatef(180F, 0F, 1F, 0F);
		    GL11.glTranslatef(-0.5F, 1F, -0.2F);
		    MaBHelper.renderShieldArrows();
		    GL11.glPopMatrix();

		    GL11.glPopMatrix();
		} else {
		    if (!ConfigHelper.alternateSheath) {
			GL11.glPushMatrix();
			GL11.glTranslated(-0.45F, -1.0D, -0.4F);
			if (entityplayer.ap.f(2) != null
				|| entityplayer.ap.f(1) != null)
			    GL11.glTranslated(-0.1F, 0D, 0D);
			GL11.glRotatef(150, 1F, 0F, 0F);
			GL11.glRotatef(225, 0F, 1F, 0F);
			renderPlayer.getRenderManagerField().f.a(entityplayer,
				offWeapon, 0);
			GL11.glPopMatrix();
		    } else {
			GL11.glPushMatrix();
			GL11.glTranslated(0.2F, -1.2F, 0.35F);
			if (entityplayer.ap.f(2) != null)
			    GL11.glTranslated(0D, 0D, 0.15F);
			GL11.glRotatef(135, 0F, 1F, 0F);
			GL11.glScalef(1F, -1F, 1F);
			GL11.glTranslatef(0.4F, -1F, -0.4F);
			renderPlayer.getRenderManagerField().f.a(entityplayer,
				offWeapon, 0);
			GL11.glPopMatrix();
		    }
		}
	    }
	}
	// Pops the matrix pushed before the body-part transform, so the nested pushes above must stay
	// balanced.
	GL11.glPopMatrix();
	GL11.glColor3f(1F, 1F, 1F);
    }

    private void renderPlumeAsItem(int dye, aan helm) {
       GL11.glPushMatrix();
	GL11.glBindTexture(
		GL11.GL_TEXTURE_2D,
		mod_MineAndBlade.mc.p.b(mod_MineAndBlade.armourFolder
			+ "/knights armour/knights armour.png"));

	// Side length as the square root of the array's length. For example, 65536 entries give items
	// = 256 and items2 = 65536.
	float items = (float) Math.sqrt(renderPlayer.getRenderManagerField().e.a(mod_MineAndBlade.armourFolder
		+ "/knights armour/knights armour.png").length);
	float items2 = items * items;
	adz tessellator = adz.a;
	float f7_ = 0.3F;

	// The colour selects a 16x16 cell of the plume texture sheet
	int k = dye;
	// For example, dye 17 gives column 1 and row 1: minU = minV = 16/256 = 0.0625 and maxU = maxV
	// = 31.99/256 ≈ 0.125. Dyes 0 to 255 keep every bound within 0 to 1.
	float minU = ((k % 16) * 16) / 256F;
	float maxU = ((k % 16) * 16 + 15.99F) / 256F;
	float minV = ((k / 16) * 16) / 256F;
	float maxV = ((k / 16) * 16 + 15.99F) / 256F;

	// The glScalef calls below scale normals too, so GL_RESCALE_NORMAL keeps lighting correct. It
	// is disabled again before the final pop.
	GL11.glEnable(GL12.GL_RESCALE_NORMAL);

	float f6 = 0.0F;
	GL11.glTranslatef(-f6, -f7_, 0F);
	float f5 = 1.5F;
	GL11.glScalef(f5, f5, f5);
	GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
	GL11.glRotatef(335F, 0.0F, 0.0F, 1.0F);
	GL11.glTranslatef(-0.9375F, -0.0625F, 0F);

	// The u bounds are passed as (maxU, minU) into draw2dItem's (minU, maxU), so x = 0 samples the
	// right edge of the cell and x = 1 the left, mirroring the plume horizontally.
	draw2dItem(tessellator, maxU, minV, minU, maxV, 1.0F, items, items2);

	// The glint is drawn only when helm is non-null and r() is true.
	if (helm != null && helm.r()) {

	    // The GL_EQUAL depth test limits the glint to pixels the plume just wrote. Lighting is off
	    // so the glint is not shaded.
	    GL11.glDepthFunc(GL11.GL_EQUAL);
	    GL11.glDisable(GL11.GL_LIGHTING);

	    mod_MineAndBlade.mc.p.b(mod_MineAndBlade.mc.p
		    .b("%blur%/misc/glint.png"));

	    // The additive blend can only brighten the plume, never darken it.
	    GL11.glEnable(GL11.GL_BLEND);
	    GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
	    float f21 = 0.76F;
	    GL11.glColor4f(0.5F * f21, 0.25F * f21, 0.8F * f21, 1.0F);
	    // The scale, translate and rotate below act on texture coordinates, not geometry. Each
	    // pass pops its own texture matrix.
	    GL11.glMatrixMode(GL11.GL_TEXTURE);
	    GL11.glPushMatrix();
	    float f24 = 0.125F;

	    GL11.glScalef(f24, f24, f24);
	    // Cycles from 0 to 8 every 3000 ms. For example, 1500 ms into the cycle gives 4.0.
	    float f25 = System.currentTimeMillis() % 3000L / 3000.0F * 8.0F;
	    GL11.glTranslatef(f25, 0.0F, 0.0F);
	    GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
	    draw2dItem(tessellator, maxU, minV, minU, maxV, 1.0F, items, items2);

	    GL11.glPopMatrix();
	    GL11.glPushMatrix();
	    GL11.glScalef(f24, f24, f24);
	    // The second layer scrolls the other way with a 4873 ms period and a different angle, so
	    // the two patterns drift against each other.
	    f25 = System.currentTimeMillis() % 4873L / 4873.0F * 8.0F;
	    GL11.glTranslatef(-f25, 0.0F, 0.0F);
	    GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
	    draw2dItem(tessellator, maxU, minV, minU, maxV, 1.0F, items, items2);

	    GL11.glPopMatrix();
	    // This restores GL_MODELVIEW, blending off, lighting on and GL_LEQUAL. Everything
	    // drawn later in the frame relies on these states.
	    GL11.glMatrixMode(GL11.GL_MODELVIEW);
	    GL11.glDisable(GL11.GL_BLEND);
	    GL11.glEnable(GL11.GL_LIGHTING);
	    GL11.glDepthFunc(GL11.GL_LEQUAL);
	}

	GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	GL11.glPopMatrix();
    }

    // Draws a flat textured item with depth; items is the texture's side length in pixels
    public static void draw2dItem(adz tessellator, float minU, float minV,
	    float maxU, float maxV, float thickness, float items, float items2) {
	// Passes every argument straight to MaBHelper.drawShield.
	MaBHelper.drawShield(tessellator, minU, minV, maxU, maxV, thickness, items, items2);
    }

    private void renderQuiver(yw entityPlayer, float f){
	float body_angle = 0;
	GL11.glBindTexture(GL11.GL_TEXTURE_2D, mod_MineAndBlade.mc.p.b(mod_MineAndBlade.imageFolder+"/battlegear/items/Quiver.png"));
	if(mod_MineAndBlade.isSmartMoving)
	    body_angle = ModelPlayerMaB_SmartMoving.smModel.bipedOuter.f;
	
	GL11.glPushMatrix();
	renderPlayer.getModelBipedMainField().e.c(0.0625F);
	int arrows = 0;
	
	// countArrows decides how many arrows show. 1 to 65 shows one, 66 to 129 two, 130 to 193
	// three, and 194 or more four.
	arrows =  ((PlayerInventoryExtra)entityPlayer.ap).countArrows();
	
	// A stack in ap.f(2) enlarges the quiver by 10%.
	if(entityPlayer.ap.f(2) != null)
	    GL11.glScalef(1.1f, 1.1f, 1.1f);
	
	quiver.render(0.06875F);
	if(arrows > 0){
	GL11.glRotatef(90,-1F,-1F,0F);
	GL11.glScalef(0.7F, 0.7F, 0.7F);
	
	GL11.glTranslated(0.75*1, 0.25*1, 0.00*1);
	MaBHelper.renderArrow(new StuckArrow(0,0));
	if(arrows > 65){
	    // There is no push between arrows, so each offset builds on the previous one and every
	    // extra arrow is placed relative to the one before it.
	    GL11.glTranslatef(-0.1F, -0.2F, 0.1F);
	    MaBHelper.renderArrow(new StuckArrow(0,0));
	    if(arrows > 129){
		GL11.glTranslatef(0.05F, 0.3F, -0.2F);
		MaBHelper.renderArrow(new StuckArrow(0,0));
		if(arrows > 193){
		    GL11.glTranslatef(0.1F, -0.2F, 0.3F);
		    MaBHelper.renderArrow(new StuckArrow(0,0));
		}   
	    }
	}
	}
	GL11.glPopMatrix();
    }

    private void renderCloakMaB(yw entityPlayer,
	    float f) {
	float body_angle = 0;
	if(mod_MineAndBlade.isSmartMoving)
	    body_angle = ModelPlayerMaB_SmartMoving.smModel.bipedOuter.f;

	GL11.glPushMatrix();

	renderPlayer.getModelBipedMainField().e.c(0.0625F);
	GL11.glTranslatef(0F, 0F, 0.125F);

	// Each delta is the interpolated aE/aF/aG value minus the interpolated entity coordinate, with
	// f as the blend factor.
	double capeDX = entityPlayer.aE
		+ (entityPlayer.aH - entityPlayer.aE) * f
		- (entityPlayer.l + (entityPlayer.o - entityPlayer.l) * f);
	double capeDY = entityPlayer.aF
		+ (entityPlayer.aI - entityPlayer.aF) * f
		- (entityPlayer.m + (entityPlayer.p - entityPlayer.m) * f);
	double capeDZ = entityPlayer.aG
		+ (entityPlayer.aJ - entityPlayer.aG) * f
		- (entityPlayer.n + (entityPlayer.q - entityPlayer.n) * f);
	float bodyYaw = entityPlayer.be
		+ (entityPlayer.bd - entityPlayer.be) * f;
	double yawSin = gk.a(bodyYaw * 3.1415927F / 180.0F);
	double yawNegCos = -gk.b(bodyYaw * 3.1415927F / 180.0F);
	// Clamped to -6 to 32 before the bob term is added. For example, capeDY = 5 gives 50, which is
	// cut to 32.
	float verticalSwing = (float) capeDY * 10.0F;

	if (verticalSwing < -6.0F) {
	    verticalSwing = -6.0F;
	}

	if (verticalSwing > 32.0F) {
	    verticalSwing = 32.0F;
	}

	// The delta projected onto (yawSin, yawNegCos) and scaled by 100. Negative results are cut to
	// 0.
	float forwardSwing = (float) (capeDX * yawSin + capeDZ * yawNegCos) * 100.0F;

	if (forwardSwing < 0.0F) {
	    forwardSwing = 0.0F;
	}

	float cameraBob = entityPlayer.aw
		+ (entityPlayer.ax - entityPlayer.aw) * f;
	// Added after the clamp, so the final verticalSwing can leave the -6 to 32 range.
	verticalSwing += gk.a((entityPlayer.K + (entityPlayer.L - entityPlayer.K) * f) * 6.0F) * 32.0F * cameraBob;
	
	
	// This is the cape angle in degrees. For example, forwardSwing = 20 and verticalSwing = 10
	// give 6 + 10 + 10 = 26. With both terms at 0 the angle is 6.
	float capeAngle = 6.0f + forwardSwing / 2.0F + verticalSwing;	

	float max = 90.0f;
	// For example, bipedOuter.f = 0.5 gives 70.523 - 28.648 = 41.875. The result never drops below
	// 6, the base angle with no swing.
	if(mod_MineAndBlade.isSmartMoving)
	    max = Math.max(70.523F-(57.295776F*ModelPlayerMaB_SmartMoving.smModel.bipedOuter.f), 6.0f);
	
	capeAngle = Math.min(capeAngle, max);

	// The tucked variant rotates 180° about y, moves -0.07 in z and draws the top, then reverses
	// both steps. It next moves 0.75 down y and 0.07 in z, so the swing pivots the bottom piece
	// alone. The other branch swings the whole cape about its attachment point.
	if (cloakUnder(entityPlayer)) {

	    GL11.glRotatef(180,0F, 1F, 0F);
	    GL11.glTranslatef(0, 0, -0.07F);
	    cloak.renderCloakTop(0.0625F);

	    GL11.glTranslatef(0, 0, 0.07F);
	    GL11.glRotatef(180,0F, -1F, 0F);
	    GL11.glTranslatef(0, 0.75F, 0.07F);

	    GL11.glRotatef(capeAngle, 1.0F, 0.0F, 0.0F);
	    cloak.renderCloakBottom2(0.0625F);
	} else {
	    GL11.glRotatef(capeAngle, 1.0F, 0.0F, 0.0F);
	    GL11.glRotatef(180,0F, 1F, 0F);
	    GL11.glTranslatef(0, 0, -0.07F);
	    cloak.renderCloakTop(0.0625F);
	    cloak.renderCloakBottom(0.0625F);
	}
	GL11.glPopMatrix();
    }

    /**
     * Returns true while weapons are sheathed if the main weapon is mm, has "Spear" in its name or
     * alternateSheath is on, or if the off-hand holds a shield. It also returns true at any time
     * when av() holds an mm item.
     */
    private boolean cloakUnder(yw entityplayer) {

	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
	aan mainWeapon = ((PlayerInventoryExtra)entityplayer.ap).getMainWeapon(((PlayerInventoryExtra)entityplayer.ap).currentSet);
	aan offHand = ((PlayerInventoryExtra)entityplayer.ap).getCurrentOffHandWeapon();

	if (hooks.isWeaponsDrawn()) {
	} else {
	    if (mainWeapon != null && (mainWeapon.a() instanceof mm || mainWeapon.a().e().contains("Spear") || ConfigHelper.alternateSheath))
		return true;
	    if (offHand != null && offHand.a() instanceof ItemShield)
		return true;

	}

	if (entityplayer.av() != null && entityplayer.av().a() instanceof mm)
	    return true;

	return false;
    }

    private Class myLoadIArmorTextureProvider() {
        // Looks up Forge's IArmorTextureProvider by name in both package layouts;
        // null when Forge is not present
        ClassLoader loader = wa.class.getClassLoader();

        try {
            return loader.loadClass("net.minecraft.src.forge.IArmorTextureProvider");
        } catch (ClassNotFoundException ex1) {
            try {
                return loader.loadClass("forge.IArmorTextureProvider");
            } catch (ClassNotFoundException ex2) {
                return null;
            }
        }
    }

    private final Class iArmorTextureProvider = myLoadIArmorTextureProvider();
}
