// Stand-in for Forge's enum helper: adds an armour material.
package forge;

import unnamed.cg;

public class EnumHelper
{
	public static cg addArmorMaterial(String name, int durability, int[] reductions, int enchantability)
	{
		return new cg(name, durability, reductions, enchantability);
	}
}
