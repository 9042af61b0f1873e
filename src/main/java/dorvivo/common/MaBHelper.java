/*
 * Shared rules and drawing code. The rule half builds per-id tables of what may go in the main
 * hand, in the off-hand or beside a shield, and checks a weapon set's pair against them; it also
 * adds damage-tolerant shapeless recipes and applies knockback. The drawing half turns an icon
 * index into sheet UVs and ends in drawShield, which the shield, arrow, icon and banner renderers
 * all use. reSetValidWeapons must run before the isValid checks.
 */
package dorvivo.common;

import java.util.ArrayList;
import java.util.List;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.battlegear.defence.ItemShield;

import unnamed.Block;
import unnamed.CraftingManager;
import unnamed.IRecipe;
import unnamed.InventoryCrafting;
import unnamed.Item;
import unnamed.ItemBow;
import unnamed.ItemStack;
import unnamed.ItemSword;
import unnamed.MaBPlayerHooks;
import unnamed.aan;
import unnamed.acq;
import unnamed.io;
import unnamed.nn;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.battlegear.defence.StuckArrow;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ModLoader;
import unnamed.aaw;
import unnamed.adz;
import unnamed.ahu;
import unnamed.mod_MineAndBlade;

public class MaBHelper
{
	//RULES
	/** By item id: may be held in the main hand, beside a non-shield off-hand item, beside a shield. */
	private static boolean[] validMainWeapons = new boolean[yr.e.length];
	/**
	 * All three tables are sized from yr.e.length once, when this class loads, and only
	 * reSetValidWeapons fills them; until it runs, every entry is false.
	 */
	public static boolean[] validOffHandWeapons = new boolean[yr.e.length];
	public static boolean[] validShieldWeapons = new boolean[yr.e.length];
	/** By block id: blocks that answer the right button, so an off-hand torch is not put on them. */
	public static boolean[] blacklistBlocks = new boolean[pb.m.length];

	public static boolean isArrow(ItemStack stack)
	{
		return stack != null && stack.c == Item.arrow.bQ;
	}

	/**
	 * Weapons (ItemSwords: the host's swords and the mod's; the ids in ValidWeaponIDs) go in either
	 * hand and beside a shield; a bow only in the main hand; shields and torches only in the off-hand.
	 */
	public static void reSetValidWeapons(MaBPlayerHooks hooks)
	{
		// contains gets an autoboxed Integer, so the config list must hold Integers for an id to
		// match.
		List ids = ConfigHelper.config.getValidWeaponIds();
		for(int id = 0; id < yr.e.length; id++)
		{
			// An empty id gives null, and instanceof is false for null, so an empty id counts as a
			// weapon only when the config lists it.
			yr item = yr.e[id];
			boolean weapon = item instanceof ItemSword || ids.contains(id);
			validMainWeapons[id] = weapon || item instanceof ItemBow;
			validOffHandWeapons[id] = weapon || item instanceof ItemShield || id == pb.aq.bO;
			validShieldWeapons[id] = weapon;
		}
		for(int id = 0; id < pb.m.length; id++)
		{
			blacklistBlocks[id] = pb.m[id] != null && usesRightClick(pb.m[id]);
		}
	}

	private static boolean usesRightClick(pb block)
	{
		try
		{
			// getMethod searches public methods through the class chain. The block counts when the
			// b it finds is declared anywhere but Block, so an override in an intermediate class
			// also sets the flag.
			return block.getClass().getMethod("b", xd.class, int.class, int.class, int.class, yw.class).getDeclaringClass() != Block.class;
		}
		catch(NoSuchMethodException e)
		{
			// Reached when no public b with these parameters exists; the block is then treated as
			// not using the button.
			return false;
		}
	}

	/**
	 * For the main hand of the given weapon set (0-2): the item must be a main weapon that may stand beside
	 * the set's off-hand item. A set below 0 (the shift-click, before it picks a set) skips the pair.
	 */
	public static boolean isValidMainWeapon(yr item, int set, io inv)
	{
		if(item == null || !validMainWeapons[item.bQ]) return false;
		if(set < 0) return true;
		aan off = ((PlayerInventoryExtra)inv).getOffHandWeapon(set);
		// A shield in the off-hand picks the shield table, and any other item picks the off-hand
		// table. A bow is a main weapon but is in neither table, so it is refused beside any
		// off-hand item.
		return off == null || (off.a() instanceof ItemShield ? validShieldWeapons : validOffHandWeapons)[item.bQ];
	}

	/** For the off-hand of the given weapon set: an off-hand item that the set's main weapon may stand beside. */
	public static boolean isValidOffHandWeapon(yr item, int set, io inv)
	{
		if(item == null || !validOffHandWeapons[item.bQ]) return false;
		aan main = ((PlayerInventoryExtra)inv).getMainWeapon(set);
		// The new item picks the table, and the main weapon indexes it. A torch beside a sword
		// passes through the off-hand table, while a shield beside a bow fails the shield table.
		return main == null || (item instanceof ItemShield ? validShieldWeapons : validOffHandWeapons)[main.c];
	}

	/**
	 * A shapeless recipe whose damageable ingredients match at any damage (dyes and wool still match
	 * by their damage), so worn shields and armour can be dyed and washed.
	 */
	public static void addDamageRecipe(final ItemStack result, final Object[] ingredients)
	{
		// Every ingredient must be an ItemStack, since find casts each one.
		CraftingManager.getInstance().getRecipeList().add(new IRecipe()
		{
			public boolean matches(InventoryCrafting grid)
			{
				// A fresh list on each call, so matching never uses up the recipe's own array.
				List left = new ArrayList();
				for(Object o : ingredients) left.add(o);
				for(int i = 0; i < grid.getSizeInventory(); i++)
				{
					ItemStack stack = grid.getStackInSlot(i);
					// An unmatched stack makes find return null, and remove(null) is false on a
					// list without nulls, so one extra item rejects the grid.
					if(stack != null && !left.remove(find(left, stack))) return false;
				}
				// Anything left over is a missing ingredient, so the grid must hold exactly the
				// ingredient list, in any slots.
				return left.isEmpty();
			}

			public aan getCraftingResult(InventoryCrafting grid)
			{
				return aan.b(result);
			}

			public int getRecipeSize()
			{
				return ingredients.length;
			}

			public aan getRecipeOutput()
			{
				return aan.b(result);
			}
		});
	}

	private static ItemStack find(List ingredients, ItemStack stack)
	{
		for(Object o : ingredients)
		{
			ItemStack in = (ItemStack)o;
			// The first ingredient with the same id wins when getMaxDamage is above 0. Otherwise
			// the damage must be equal too, so an ingredient at damage 4 with max damage 0 does
			// not match a slot at damage 1.
			if(in.itemID == stack.itemID && (in.getMaxDamage() > 0 || in.getItemDamage() == stack.getItemDamage())) return in;
		}
		return null;
	}

	/** Pushes the target away from the source, as a hit does. */
	public static void knockBack(acq target, nn source, float strength)
	{
		// Worked through: with dx 3, dz 4 and strength 1, the distance is 5, so r becomes r/2 +
		// 0.24 and t becomes t/2 + 0.32.
		double dx = target.o - source.o;
		double dz = target.q - source.q;
		double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
		target.r = target.r / 2.0D + dx / distance * 0.4D * strength;
		// Capped at 0.4: from s = 0 with strength 2, the sum of 0.8 becomes 0.4.
		target.s = Math.min(target.s / 2.0D + 0.4D * strength, 0.4D);
		target.t = target.t / 2.0D + dz / distance * 0.4D * strength;
	}

	//RENDERING
	private static final float[] glintColours = {0.5F, 0.25F, 0.8F};

	/** Layer 0 back, 1 face, 2 trim (ItemShield_Forge.getIndex); enchant draws the glint over it. Without Forge, the shield's own icon on the game's item sheet. */
	public static void renderShield(aan stack, int layer, float thickness, boolean enchant)
	{
		// Only the Forge path uses layer; the plain path draws the item's own index for every
		// layer, so all three slabs show the same cell.
		if (mod_MineAndBlade.ForgeDetected)
			DefenceForgeInitialiser.renderShield_Forge(stack, layer, thickness, enchant, glintColours);
		else
			renderShield("/gui/items.png", stack.a().bS, thickness, enchant, glintColours);
	}

	/**
	 * Every push below is matched by a pop, and all GL state changed here is restored before
	 * return. When enchant is true, colours needs at least three entries.
	 */
	public static void renderShield(String sheet, int index, float thickness, boolean enchant, float[] colours){
		 GL11.glPushMatrix();
		 ahu renderManager = ahu.a;
	        aaw renderEngine = renderManager.e;
	        renderEngine.b(renderEngine.b(sheet));
	
	        // texture resolution relative to a 16x16 icon grid
	          float res = (float)(Math.sqrt(renderManager.e.a(sheet).length) / 16.0);
	          float resSq = res*res;
	
	
	          adz tessellator = adz.a;
	          // The sheet is a 16x16 grid of 16-pixel cells over 256. Index 17 gives column 1, row
	          // 1, so U and V both run from 16/256 to 32/256.
	          float minU = index % 16 * 16 / 256.0F;
	          float maxU = (index % 16 * 16 + 16) / 256.0F;
	          float minV = index / 16 * 16 / 256.0F;
	          float maxV = (index / 16 * 16 + 16) / 256.0F;
	          GL11.glEnable(GL12.GL_RESCALE_NORMAL);
	          float scale = 1.5F;
	          // The negative X scale mirrors the shield. The translate then shifts it by one
	          // scaled unit.
	          GL11.glScalef(-scale, scale, scale);
	          // Together with the mirror, this puts the slab over 0 to 1.5 on x instead of -1.5 to
	          // 0.
	          GL11.glTranslatef(-1f, 0.0F, 0.0F);
			  if (enchant){
				   
				    // With GL_EQUAL the glint shows only where the shield was already drawn at the
				    // same depth. LEQUAL is restored at the end.
				    GL11.glDepthFunc(GL11.GL_EQUAL);
	                GL11.glDisable(GL11.GL_LIGHTING);
	                ModLoader.getMinecraftInstance().p.b(ModLoader.getMinecraftInstance().p.b("%blur%/misc/glint.png"));
	                GL11.glEnable(GL11.GL_BLEND);
	                GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
	                float glintBrightness = 0.76F;
	                GL11.glColor4f(glintBrightness*colours[0], glintBrightness*colours[1], glintBrightness*colours[2], 1.0F);
	                // The glint scroll works on the texture matrix, so the mode must go back to
	                // MODELVIEW after both passes.
	                GL11.glMatrixMode(GL11.GL_TEXTURE);
	                // Pushed on the texture stack, so the glint's scale, scroll and turn leave the
	                // texture matrix as it was for later draws.
	                GL11.glPushMatrix();
	                float glintScale = 0.125F;
	                GL11.glScalef(glintScale, glintScale, glintScale);
	                // The offset sweeps 0 to 8 every 3000 ms. The second pass uses 4873 ms and a
	                // different angle, so the two streaks do not move in step.
	                float glintOffset = (float)(System.currentTimeMillis() % 3000L) / 3000.0F * 8.0F;
	                GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
	                GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
	                // U goes in high first, with maxU as drawShield's minU, as in every call on
	                // this path.
	                MaBHelper.drawShield(tessellator, maxU, minV, minU, maxV, thickness, res, resSq);
	                GL11.glPopMatrix();
	                GL11.glPushMatrix();
	                GL11.glScalef(glintScale, glintScale, glintScale);
	                glintOffset = (float)(System.currentTimeMillis() % 4873L) / 4873.0F * 8.0F;
	                GL11.glTranslatef(-glintOffset, 0.0F, 0.0F);
	                GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
	                GL11.glColor4f(glintBrightness*colours[0], glintBrightness*colours[1], glintBrightness*colours[2], 1.0F);
	                MaBHelper.drawShield(tessellator, maxU, minV, minU, maxV, thickness, res, resSq);
	                GL11.glPopMatrix();
	                GL11.glMatrixMode(GL11.GL_MODELVIEW);
	                GL11.glDisable(GL11.GL_BLEND);
	                GL11.glEnable(GL11.GL_LIGHTING);
	                GL11.glDepthFunc(GL11.GL_LEQUAL);
	           
				  } else {
					  MaBHelper.drawShield(tessellator, maxU, minV, minU, maxV, thickness, res, resSq);
				  }
		  GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		 GL11.glPopMatrix();
	}

	/** The arrows stuck in the player's shield, each at its place on the face. */
	public static void renderShieldArrows()
	{
		// Reads the arrow list from getPlayerHooks() on each call; every entry must be a
		// StuckArrow, or the cast throws.
		for (Object arrow : mod_MineAndBlade.getPlayerHooks().arrows)
			renderArrow((StuckArrow) arrow);
	}

	/** An arrow standing out of the face at (x, y) pixels from where the caller placed it. */
	public static void renderArrow(StuckArrow arrow)
	{
		GL11.glPushMatrix();
		// 0.0625 is 1/16, so an x of 8 moves the arrow half an icon.
		GL11.glTranslatef(arrow.x * 0.0625F, arrow.y * 0.0625F, 0F);
		// Turned about y so that the icon stands across the face, then halved in size and drawn at
		// half thickness.
		GL11.glRotatef(90F, 0F, 1F, 0F);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		drawIcon("/gui/items.png", Item.arrow.bS, 0.5F);
		GL11.glPopMatrix();
	}

	/** Draws cell index of a 16x16 icon sheet as a thick flat item over the unit square, mirrored as the shields are. */
	public static void drawIcon(String sheet, int index, float thickness)
	{
		aaw renderEngine = ahu.a.e;
		renderEngine.b(renderEngine.b(sheet));
		float res = (float)(Math.sqrt(renderEngine.a(sheet).length) / 16.0);
		// Cell 33 is column 1, row 2: U runs 16/256 to 32/256, passed high first, and V runs
		// 32/256 to 48/256.
		drawShield(adz.a, (index % 16 * 16 + 16) / 256F, index / 16 * 16 / 256F, index % 16 * 16 / 256F, (index / 16 * 16 + 16) / 256F, thickness, res, res * res);
	}

	// The body of RenderPlayerMaB_API.draw2dItem, kept here so that it also runs without RenderPlayerAPI
	public static void drawShield(adz tessellator, float minU, float minV, float maxU, float maxV, float thickness, float res, float resSq)
	{
		float width = 1.0F;
		// The back face sits 0.0625 * thickness behind the front. With thickness 1 that is 1/16 of a
		// unit.
		float depth = 0.0625F * thickness;

		tessellator.b();
		tessellator.b(0.0F, 0.0F, 1.0F);
		tessellator.a(0.0D, 0.0D, 0.0D, minU, maxV);
		tessellator.a(width, 0.0D, 0.0D, maxU, maxV);
		tessellator.a(width, 1.0D, 0.0D, maxU, minV);
		tessellator.a(0.0D, 1.0D, 0.0D, minU, minV);
		tessellator.a();
		tessellator.b();
		tessellator.b(0.0F, 0.0F, -1.0F);
		tessellator.a(0.0D, 1.0D, 0.0F - depth,
			minU, minV);
		tessellator.a(width, 1.0D, 0.0F - depth,
			maxU, minV);
		tessellator.a(width, 0.0D, 0.0F - depth, maxU,
			maxV);
		tessellator.a(0.0D, 0.0D, 0.0F - depth,
			minU, maxV);
		tessellator.a();
		tessellator.b();
		tessellator.b(-1.0F, 0.0F, 0.0F);

		// One edge strip per column, with x stepping by 1/res. For 16 columns the strips sit at 0,
		// 0.0625 ... 0.9375. Each strip's u is pulled back by 1/(2 * resSq), which is 1/512 for res
		// 16.
		for (int k = 0; k < res; k++) {
		    // k / res is float division, so a res that is not whole rounds the strip count up:
		    // 16.5 gives 17 strips.
		    float strip = k / res;
		    float stripTex = minU + (maxU - minU) * strip - 1F / (2 * resSq);
		    tessellator.a(width * strip,
			    0.0D, 0.0F - depth, stripTex, maxV);
		    tessellator.a(width * strip,
			    0.0D, 0.0D, stripTex, maxV);
		    tessellator.a(width * strip,
			    1.0D, 0.0D, stripTex, minV);
		    tessellator.a(width * strip,
			    1.0D, 0.0F - depth, stripTex, minV);
		}

		tessellator.a();
		tessellator.b();
		tessellator.b(1.0F, 0.0F, 0.0F);

		for (int k = 0; k < res; k++) {
		    float strip = k / res;
		    float stripTex = minU + (maxU - minU) * strip - 1F / (2 * resSq);
		    // The opposite-facing strips are shifted one column width further, 1/(res - 0.01), which
		    // is about 0.0626 for res 16, so they sit on the far edge of their column.
		    float stripEdge = width * strip + 1 / (res - (float)0.01);
		    tessellator.a(stripEdge, 1.0D, 0.0F - depth, stripTex, minV);
		    tessellator.a(stripEdge, 1.0D, 0.0D, stripTex, minV);
		    tessellator.a(stripEdge, 0.0D, 0.0D, stripTex, maxV);
		    tessellator.a(stripEdge, 0.0D, 0.0F - depth, stripTex, maxV);
		}

		tessellator.a();
		tessellator.b();
		tessellator.b(0.0F, 1.0F, 0.0F);

		for (int k = 0; k < res; k++) {
		    float strip = k / res;
		    // Rows run from maxV toward minV as y rises, since V grows downward; strip 0 samples
		    // the cell's bottom row.
		    float stripTex = maxV + (minV - maxV) * strip - 1F / (2 * resSq);
		    float stripEdge = width * strip + 1 / (res - (float)0.01);
		    tessellator.a(0.0D, stripEdge,
			    0.0D, minU, stripTex);
		    tessellator.a(width, stripEdge,
			    0.0D, maxU, stripTex);
		    tessellator.a(width, stripEdge,
			    0.0F - depth, maxU, stripTex);
		    tessellator.a(0.0D, stripEdge, 0.0F - depth,
			    minU, stripTex);
		}

		tessellator.a();
		tessellator.b();
		tessellator.b(0.0F, -1.0F, 0.0F);

		for (int k = 0; k < res; k++) {
		    float strip = k / res;
		    float stripTex = maxV + (minV - maxV) * strip - 1F / (2 * resSq);
		    tessellator.a(width, width * strip, 0.0D,
			    maxU, stripTex);
		    tessellator.a(0.0D, width * strip, 0.0D, minU, stripTex);
		    tessellator.a(0.0D, width * strip, 0.0F - depth,
			    minU, stripTex);
		    tessellator.a(width, width * strip, 0.0F - depth,
			    maxU, stripTex);
		}

		tessellator.a();
	}
}
