/*
 * Knight armour piece whose texture sheet, icon, display name and protection all depend on an
 * integer "colour" stored on the stack, set to 0 to 15 by the recipes and the creative list. A
 * player wearing four knight pieces of one colour gets a bonus of 2 on slot 0, in both
 * getProperties and getArmorDisplay.
 */
package dorvivo.battlegear.defence;

import forge.ArmorProperties;
import forge.IArmorTextureProvider;
import forge.ISpecialArmor;
import forge.ITextureProvider;

import java.util.ArrayList;

import dorvivo.common.EnumColour;

import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.cg;
import unnamed.md;
import unnamed.mod_MineAndBlade;
import unnamed.ql;
import unnamed.yw;

public class ItemKnightArmour extends  ql implements ITextureProvider, IArmorTextureProvider, ISpecialArmor{

	public ItemKnightArmour(int id, cg enumArmorMaterial, int armorType, int renderIndex)
	{
		super(id, enumArmorMaterial, armorType, renderIndex);

	}
	
	@Override
	public String getTextureFile() {
		return mod_MineAndBlade.armourFolder+"/knights armour/knights armour.png";
	}


	@Override
	public String getArmorTextureFile(aan itemstack) {
		// Only the piece whose id matches knightArmour[2] (Leggings in armourNames) uses sheet 2.
		// For example, that piece with colour 4 maps to knights-4_2.png, and an untagged piece
		// falls back to colour 0.
		int sheet = 1;
		if (itemstack.c==DefenceForgeInitialiser.knightArmour[2].bQ)
			sheet = 2;
		if (itemstack.n() && itemstack.o().c("colour"))
			return mod_MineAndBlade.armourFolder+"/knights armour/knights-"+itemstack.o().f("colour")+"_"+sheet+".png";
		return mod_MineAndBlade.armourFolder+"/knights armour/knights-"+0+"_"+sheet+".png";
	}
	
	@Override
	public void addCreativeItems(ArrayList itemList){
		// Adds only the 16 coloured variants; no untagged stack is listed.
		for(int i=0;i<16;i++){
			aan coloured = new aan(this,1);
			if (!coloured.n()) coloured.d(new ady());
			coloured.o().a("colour", i);
			itemList.add(coloured);
		}
	}

	public int getIconIndex(aan stack, int renderPass, yw player, aan usingItem, int useRemaining) {
		// Each armour type owns a row of 16 icons starting at 16*(a+1). With a = 2 and colour 5
		// this gives 53; without a usable colour it gives 48.
		if (stack.n() && stack.o().c("colour") && stack.o().f("colour")>=0)
		return 16*(a+1)+stack.o().f("colour");
		return 16*(a+1);
	}
	
	public int getIndex(aan stack){
		if (stack.n() && stack.o().c("colour") && stack.o().f("colour")>=0)
		return 16*(a+1)+stack.o().f("colour");
		return 16*(a+1);
	}
	
	@Override
    public String d(aan stack)
    {
		// The prefix is the EnumColour constant at the stored index, so any stored value must stay
		// inside that enum's range.
		if (stack.n() && stack.o().c("colour") && stack.o().f("colour")>=0){
			return EnumColour.values()[stack.o().f("colour")]+" "+super.d(stack);
		}
        return super.d(stack);
    }

    public boolean isRepairable(){
    	return false;
    }
	@Override
	public ArmorProperties getProperties(acq player, aan armor, md source,
			double damage, int slot) {
		// The ratio is b over 25, raised to b+2 for slot 0 when the set matches. For example, b =
		// 3 gives 0.12 normally and 0.2 with a matched set.
		if (slot==0 && isMatchedSet(player)) 
			return new ArmorProperties(0, (b+2)/25D, h()+1-armor.i());
		else  
			return new ArmorProperties(0, b/25D, h()+1-armor.i());
	}

	/**
	 * Reads armour slots 0 to 3 after casting the player to yw; a player that is not a yw throws
	 * here. Every slot must be filled with an ItemKnightArmour that passes n(), and all four
	 * "colour" values must equal the one in slot 0.
	 */
	public boolean isMatchedSet(acq player) {
		aan boots = ((yw) player).ap.b[0];
		aan legs = ((yw) player).ap.b[1];
		aan chest = ((yw) player).ap.b[2];
		aan helm = ((yw) player).ap.b[3];
		if (boots==null || legs==null || chest==null || helm==null)
			return false;
		if (!(boots.a() instanceof ItemKnightArmour) || !(legs.a() instanceof ItemKnightArmour) || 
				!(chest.a() instanceof ItemKnightArmour) || !(helm.a() instanceof ItemKnightArmour))
			return false;
		if (!boots.n() || !legs.n() || !chest.n() || !helm.n())
			return false;
		int colour = boots.o().f("colour");
		if (legs.o().f("colour")!=colour || chest.o().f("colour")!=colour || helm.o().f("colour")!=colour)
			return false;
		return true;
	}

	@Override
	public int getArmorDisplay(yw player, aan armor, int slot) {
		if (slot==0 && isMatchedSet(player)) 
			return b+2;
		else 
			return b;
	}

	@Override
	public void damageArmor(acq entity, aan stack, md source,
			int damage, int slot) {
		stack.a(damage, entity);
	}

}
