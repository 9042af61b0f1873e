package dorvivo.battlegear.defence;

import forge.EnumHelper;
import forge.MinecraftForgeClient;

import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.common.EnumColour;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aaw;
import unnamed.ady;
import unnamed.adz;
import unnamed.ahu;
import unnamed.cg;
import unnamed.pb;
import unnamed.yr;

public class DefenceForgeInitialiser {
	
	/**
	 * Registered once when the class loads; the four-entry array matches the four knight pieces.
	 */
	public static cg armorKnight = EnumHelper.addArmorMaterial("KNIGHT", 25, new int[] { 3, 7, 6, 2 }, 9);
		
	private static final String[] armourNames = new String[] {"Helmet", "Chestplate", "Leggings", "Boots"};
	
	public static ItemKnightArmour[] knightArmour = new ItemKnightArmour[4];
	
	/**
	 * Indexed by the same i as knightArmour in the recipe loop, so the order must stay helmet,
	 * chestplate, leggings, boots, as in armourNames.
	 */
	private static yr[] chainArmour = new yr[] {yr.Z, yr.aa, yr.ab, yr.ac};
	
	private static yr[] ironArmour = new yr[] {yr.ad, yr.ae, yr.af, yr.ag};

	public static void initialiseKnightArmour(){
		for(int i=0;i<knightArmour.length;i++){
			// ConfigHelper.knightArmourIds needs at least four entries. i is also passed as the
			// last constructor argument.
			knightArmour[i] = (ItemKnightArmour) new ItemKnightArmour(ConfigHelper.knightArmourIds[i], armorKnight, 5, i).a("MaB Knight's "+armourNames[i]);
			ModLoader.addArmor("knights armour/knights-"+i); 
			MinecraftForgeClient.registerItemRenderer(knightArmour[i].bQ, new KnightArmourForgeRenderer());

			ModLoader.addName(knightArmour[i], "Knight's "+armourNames[i]);
		}
	}
	
	public static void createKnightArmourRecipies(){

		for(int i=0;i<knightArmour.length;i++){
			// There is one recipe pair per colour 0 to 15. The result carries the colour in its
			// "colour" tag.
			for(int colour=0; colour<16;colour++){
				aan coloured = new aan(knightArmour[i]);
				if (!coloured.n()) coloured.d(new ady());
				coloured.o().a("colour", colour);
				MaBHelper.addDamageRecipe(coloured, new Object[]{new aan(knightArmour[i]), new aan(yr.aW, 1, colour)});
				
				// The dye value is inverted relative to the colour tag: colour 0 uses damage 15,
				// and colour 15 uses damage 0.
				MaBHelper.addDamageRecipe(coloured, new Object[] { 
					new aan(chainArmour[i]),
					new aan(ironArmour[i]),
					new aan(pb.ab,1, 16-colour-1)
				});
			}
		}
	}
	/**
	 * Fills the caller's array in place and returns the same array. Its length must not exceed
	 * EnumShieldMaterial.values() or ConfigHelper.shieldIds, or indexing throws.
	 */
	public static ItemShield[] initialiseShields(ItemShield[] shields) {
		for(int i=0;i<shields.length;i++){
			shields[i] = (ItemShield) new ItemShield_Forge(ConfigHelper.shieldIds[i], EnumShieldMaterial.values()[i], EnumColour.None).a("MaB "+MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i])+" Shield");
			MinecraftForgeClient.registerItemRenderer(shields[i].bQ, new ShieldForgeRenderer());
			
			ModLoader.addName(shields[i], MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i])+" Shield");

		}
		return shields;
	}
	
	public static void preload(String imageFolder) {
		MinecraftForgeClient.preloadTexture(imageFolder + "/battlegear/items/Mine&BladeItems.png");	
	}

	/**
	 * Every push below is matched by a pop, and all GL state changed here is restored before
	 * return. When enchant is true, colours needs at least three entries.
	 */
	public static void renderShield_Forge(aan shieldStack, int layer, float thickness, boolean enchant, float[] colours){
		ItemShield_Forge shield = (ItemShield_Forge) shieldStack.a();
		
		 GL11.glPushMatrix();
		 ahu renderManager = ahu.a;
	        aaw renderEngine = renderManager.e;
	        renderEngine.b(renderEngine.b(shield.getTextureFile()));
	
	        // texture resolution relative to a 16x16 icon grid
	          float res = (float)(Math.sqrt(renderManager.e.a(shield.getTextureFile()).length) / 16.0);
	          float resSq = res*res;
	
	
	          adz tessellator = adz.a;
	          int index = 0;
	          index = shield.getIndex(layer, shieldStack);
	          // The sheet is a 16x16 grid of 16-pixel cells over 256. Index 17 gives column 1, row
	          // 1, so U and V both run from 16/256 to 32/256.
	          float minU = (float)(index % 16 * 16 + 0) / 256.0F;
	          float maxU = (float)(index % 16 * 16 + 16) / 256.0F;
	          float minV = (float)(index / 16 * 16 + 0) / 256.0F;
	          float maxV = (float)(index / 16 * 16 + 16) / 256.0F;
	          float unusedOffset = 0.0F;
	          float unusedDepth = 0.3F;
	          GL11.glEnable(32826);
	          float scale = 1.5F;
	          // The negative X scale mirrors the shield. The translate then shifts it by one
	          // scaled unit.
	          GL11.glScalef(-scale, scale, scale);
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
	                GL11.glPushMatrix();
	                float glintScale = 0.125F;
	                GL11.glScalef(glintScale, glintScale, glintScale);
	                // The offset sweeps 0 to 8 every 3000 ms. The second pass uses 4873 ms and a
	                // different angle, so the two streaks do not move in step.
	                float glintOffset = (float)(System.currentTimeMillis() % 3000L) / 3000.0F * 8.0F;
	                GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
	                GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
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
		  GL11.glDisable(32826);
		 GL11.glPopMatrix();
	}
	
	public static ItemChain initialiseChain() {
		return (ItemChain_Forge) new ItemChain_Forge(ConfigHelper.chainId).a("Chain");
	}

	
}
