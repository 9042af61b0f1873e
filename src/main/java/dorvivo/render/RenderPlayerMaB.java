/*
 * Lets the game draw the player, then adds the mod's extras. renderCloak swaps in a coloured
 * knight cape. The b override runs super.b first, then draws the off-hand or sheathed items with
 * any stuck arrows, the plume and the quiver. Each extra is drawn inside its own push and pop.
 */
package dorvivo.render;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemKnightArmour;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.defence.StuckArrow;
import dorvivo.battlegear.range.QuiverModel;
import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.RenderPlayer;
import unnamed.aan;
import unnamed.mm;
import unnamed.mod_MineAndBlade;
import unnamed.qp;
import unnamed.yw;

/**
 * The player renderer used when RenderPlayerAPI is absent: the game's player with the off-hand item
 * (a shield with its stuck arrows), the sheathed weapons, the knight cape and plume and the quiver.
 * Items are drawn through the render manager's item renderer, so a shield gets its Forge renderer.
 */
public class RenderPlayerMaB extends RenderPlayer
{
	private ModelMaBClock cloak = new ModelMaBClock();
	private QuiverModel quiver = new QuiverModel();

	/** A knight chestplate brings its own cape, in its colour. */
	@Override
	protected void renderCloak(yw player, float partialTicks)
	{
		aan chest = player.ap.b[2];
		// An empty slot, any other chest item or a run without Forge all fall back to the game's
		// cape.
		if(!isKnightArmour(chest))
		{
			super.renderCloak(player, partialTicks);
			return;
		}
		// The colour number names the file: colour 4 binds Cape-4.png, and a stack without a
		// colour tag binds Cape-0.png.
		bind(mod_MineAndBlade.armourFolder + "/knights armour/capes/Cape-" + colour(chest) + ".png");
		GL11.glPushMatrix();
		modelBipedMain.e.c(0.0625F);
		GL11.glTranslatef(0F, 0F, 0.125F);
		GL11.glRotatef(6F, 1F, 0F, 0F);
		cloak.renderCloakTop(0.0625F);
		cloak.renderCloakBottom(0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected void b(yw player, float partialTicks)
	{
		super.b(player, partialTicks);
		PlayerInventoryExtra inventory = (PlayerInventoryExtra)player.ap;
		// The drawn flag comes from mod_MineAndBlade.getPlayerHooks(), not from the player being
		// drawn.
		boolean drawn = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
		aan main = inventory.getCurrentMainWeapon();
		aan offHand = inventory.getCurrentOffHandWeapon();
		// The left arm is held out next frame while it holds something
		modelBipedMain.r = drawn && offHand != null ? 1 : 0;
		// While weapons are drawn, only the off-hand item is drawn here; when sheathed, both go on
		// modelBipedMain.e, turned 45 degrees in opposite directions.
		if(drawn && offHand != null)
			drawOn(modelBipedMain.g, player, offHand, 0F);
		if(!drawn && main != null)
			drawOn(modelBipedMain.e, player, main, 45F);
		if(!drawn && offHand != null)
			drawOn(modelBipedMain.e, player, offHand, -45F);

		aan helm = player.ap.b[3];
		if(isKnightArmour(helm))
		{
			// The plume: the helmet colour's cell of the knight armour sheet, above the head
			GL11.glPushMatrix();
			modelBipedMain.c.c(0.0625F);
			GL11.glTranslatef(-0.5F, -1.2F, 0F);
			// The colour number is the cell index, so an untagged helmet draws cell 0.
			MaBHelper.drawIcon(mod_MineAndBlade.armourFolder + "/knights armour/knights armour.png", colour(helm), 1F);
			GL11.glPopMatrix();
		}

		aan held = player.av();
		// Inside the brackets, && binds first: either the current main weapon or the held stack
		// must be an mm.
		if(inventory.getQuiver() != null && (main != null && main.a() instanceof mm || held != null && held.a() instanceof mm))
		{
			bind(mod_MineAndBlade.imageFolder + "/battlegear/items/Quiver.png");
			GL11.glPushMatrix();
			modelBipedMain.e.c(0.0625F);
			// 0.06875 / 0.0625 = 1.1, so the quiver draws at 1.1 times model scale.
			quiver.render(0.06875F);
			int arrows = inventory.countArrows();
			// 1 to 65 arrows show one, 66 to 129 show two, 130 to 193 show three, and 194 or more
			// show four.
			int shown = arrows > 193 ? 4 : arrows > 129 ? 3 : arrows > 65 ? 2 : arrows > 0 ? 1 : 0;
			for(int i = 0; i < shown; i++)
				MaBHelper.renderArrow(new StuckArrow(1.5F * i - 2F, -2F));
			GL11.glPopMatrix();
		}
	}

	/** Draws the stack on a part of the model (a hand, or the back for a sheathed one), turned by angle. */
	private void drawOn(qp part, yw player, aan stack, float angle)
	{
		GL11.glPushMatrix();
		part.c(0.0625F);
		GL11.glRotatef(angle, 0F, 0F, 1F);
		renderManager.f.a(player, stack, 0);
		// Arrows go on a shield whether it is held or sheathed, in the shield's own pushed space.
		if(stack.a() instanceof ItemShield)
			MaBHelper.renderShieldArrows();
		GL11.glPopMatrix();
	}

	private void bind(String texture)
	{
		renderManager.e.b(renderManager.e.b(texture));
	}

	private static boolean isKnightArmour(aan stack)
	{
		// Null is checked before the item is read; without Forge, no armour counts as knight
		// armour.
		return stack != null && mod_MineAndBlade.ForgeDetected && stack.a() instanceof ItemKnightArmour;
	}

	private static int colour(aan stack)
	{
		return stack.n() && stack.o().c("colour") ? stack.o().f("colour") : 0;
	}
}
