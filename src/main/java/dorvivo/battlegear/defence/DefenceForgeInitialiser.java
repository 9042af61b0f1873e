/*
 * Creates and registers the knight armour pieces, their colour recipes, the shields and the chain
 * item, and holds the knight armour array and material that ItemKnightArmour reads back.
 * initialiseKnightArmour has to run before createKnightArmourRecipies and before any armour
 * texture lookup, since both read the filled knightArmour array. Shield drawing goes through
 * renderShield_Forge, which asks the shield for an index per layer and passes it to
 * MaBHelper.renderShield.
 */
package dorvivo.battlegear.defence;

import forge.EnumHelper;
import forge.MinecraftForgeClient;

import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.common.EnumColour;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.ady;
import unnamed.cg;
import unnamed.pb;
import unnamed.yr;

public class DefenceForgeInitialiser {
	
	public static cg armorKnight = EnumHelper.addArmorMaterial("KNIGHT", 25, new int[] { 3, 7, 6, 2 }, 9);
		
	private static final String[] armourNames = new String[] {"Helmet", "Chestplate", "Leggings", "Boots"};
	
	/**
	 * Filled by initialiseKnightArmour; entries stay null until then, and
	 * ItemKnightArmour.getArmorTextureFile reads entry 2.
	 */
	public static ItemKnightArmour[] knightArmour = new ItemKnightArmour[4];
	
	/**
	 * Kept in step with knightArmour and armourNames, so the recipe for piece i always uses the
	 * chain and iron entries at the same index i.
	 */
	private static yr[] chainArmour = new yr[] {yr.Z, yr.aa, yr.ab, yr.ac};
	
	private static yr[] ironArmour = new yr[] {yr.ad, yr.ae, yr.af, yr.ag};

	public static void initialiseKnightArmour(){
		for(int i=0;i<knightArmour.length;i++){
			// ConfigHelper.knightArmourIds needs at least four entries; the loop index doubles as
			// the armour type passed to the piece.
			knightArmour[i] = (ItemKnightArmour) new ItemKnightArmour(ConfigHelper.knightArmourIds[i], armorKnight, 5, i).a("MaB Knight's "+armourNames[i]);
			ModLoader.addArmor("knights armour/knights-"+i); 
			MinecraftForgeClient.registerItemRenderer(knightArmour[i].bQ, new KnightArmourForgeRenderer());

			ModLoader.addName(knightArmour[i], "Knight's "+armourNames[i]);
		}
	}
	
	public static void createKnightArmourRecipies(){

		for(int i=0;i<knightArmour.length;i++){
			// One pair of recipes for each of the 16 colour values, 0 to 15, per piece.
			for(int colour=0; colour<16;colour++){
				aan coloured = new aan(knightArmour[i]);
				if (!coloured.n()) coloured.d(new ady());
				coloured.o().a("colour", colour);
				// A plain knight piece plus a yr.aW stack built with colour as its third argument
				// gives the piece tagged with that colour.
				MaBHelper.addDamageRecipe(coloured, new Object[]{new aan(knightArmour[i]), new aan(yr.aW, 1, colour)});
				
				MaBHelper.addDamageRecipe(coloured, new Object[] { 
					new aan(chainArmour[i]),
					new aan(ironArmour[i]),
					new aan(pb.ab,1, 16-colour-1)
				});
			}
		}
	}
	/**
	 * Overwrites every slot of the passed array and returns that same array; its length must not
	 * exceed ConfigHelper.shieldIds or EnumShieldMaterial.values(), or indexing throws. Every
	 * shield is built uncoloured (EnumColour.None), one per material in enum order.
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

	public static void renderShield_Forge(aan shieldStack, int layer, float thickness, boolean enchant, float[] colours){
		// The stack's item must be an ItemShield_Forge, or this cast throws ClassCastException.
		ItemShield_Forge shield = (ItemShield_Forge) shieldStack.a();
		MaBHelper.renderShield(shield.getTextureFile(), shield.getIndex(layer, shieldStack), thickness, enchant, colours);
	}
	
	public static ItemChain initialiseChain() {
		return (ItemChain_Forge) new ItemChain_Forge(ConfigHelper.chainId).a("Chain");
	}

	
}
