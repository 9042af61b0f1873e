/*
 * Shield item with a plain face and 16 coloured faces. The colour is either fixed when the shield
 * is built or read from a "colour" integer on the stack, and every icon index comes from fields of
 * its EnumShieldMaterial. getIndex supplies the back, face and trim index for each of the three
 * render layers.
 */
package dorvivo.battlegear.defence;

import forge.ITextureProvider;

import java.util.ArrayList;

import dorvivo.common.EnumColour;

import unnamed.aan;
import unnamed.ady;
import unnamed.mod_MineAndBlade;
import unnamed.yw;

public class ItemShield_Forge extends ItemShield implements ITextureProvider {

	/**
	 * @param material
	 *            The materials that comprise the shield.
	 * @param colour
	 *            The primary colour of the shield, not effected by other colours
	 *            in the items materials.
	 */
	public ItemShield_Forge(int id,EnumShieldMaterial material,EnumColour colour) {
		super(id, material);
		this.material = material;
		this.bR = 1;
		this.colour=colour;
		this.e(material.plainShieldIndex);
		// A fixed colour picks the face icon at colouredShiedIndex plus the colour's ordinal; None
		// keeps the plain index.
		if (colour!=EnumColour.None)
			this.e(material.colouredShiedIndex+colour.ordinal());
		else
			this.e(material.plainShieldIndex);
		this.g(material.getMaxDamage());

	}
	
    public boolean isRepairable(){
    	return false;
    }
	
	@Override
	public void addCreativeItems(ArrayList itemList){
		super.addCreativeItems(itemList);
		// Only materials after the first two in EnumShieldMaterial get the 16 coloured creative
		// variants, on top of whatever the parent lists.
		if (material.ordinal()>1)
			for(int i=0;i<16;i++){
				aan coloured = new aan(this,1);
				if (!coloured.n()) coloured.d(new ady());
				coloured.o().a("colour", i);
				itemList.add(coloured);
			}
	}

	@Override
	public String getTextureFile() {

		return mod_MineAndBlade.imageFolder+"/battlegear/items/Mine&BladeItems.png";
	}
	
	public int getIconIndex(aan stack, int renderPass, yw player, aan usingItem, int useRemaining) {
		// A stack colour overrides the icon chosen at construction; a negative or missing colour
		// falls back to bS.
		if (stack.n() && stack.o().c("colour") && stack.o().f("colour")>=0){
		return material.colouredShiedIndex+stack.o().f("colour");
		}else
			return this.bS;
	}
	
	public int getIndex(int layer, aan stack){

		// Layer 0 is the back, 1 the face and 2 the trim; any other layer gets 0. For example,
		// colouredShiedIndex 32 with stack colour 3 gives 35 for layer 1.
		switch(layer){
		case 0:
			return this.material.shieldBackIndex;
		case 1:
			if (stack.n() && stack.o().c("colour") && stack.o().f("colour")>=0){
									return material.colouredShiedIndex+stack.o().f("colour");
			}else
				return this.bS;

		case 2:
			return this.material.shieldTrimIdex;
		}
		return 0;

	}
	
	@Override
    public String d(aan stack)
    {
		if (stack.n() && stack.o().c("colour") && stack.o().f("colour")>=0){
			return EnumColour.values()[stack.o().f("colour")]+" "+super.d(stack);
		}
        return super.d(stack);
    }

}
