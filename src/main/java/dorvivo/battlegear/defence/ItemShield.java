/*
 * Shield item that records its material and its colour; the colour starts as None, whose name is
 * Plain.
 */
package dorvivo.battlegear.defence;

import dorvivo.common.EnumColour;

import unnamed.cg;
import unnamed.ql;

/**
 * A shield, held in the off-hand. It is chest armour to the host only so that the mod can tell it
 * from other armour: the mod's armour slots refuse it and it is moved out of the chest slot.
 */
public class ItemShield extends ql
{
	public EnumShieldMaterial material;
	public EnumColour colour = EnumColour.None;

	public ItemShield(int id, EnumShieldMaterial material)
	{
		super(id, cg.a, 0, 1);
		this.material = material;
		bR = 1;
		// The material's maxDamage goes in here: 1000 for Diamond, 40 for Gold.
		g(material.getMaxDamage());
	}
}
