/*
 * Maps weapon tiers and shield materials, by ordinal, to display names and recipe ingredients.
 */
package dorvivo.common;

import dorvivo.battlegear.defence.EnumShieldMaterial;

import unnamed.Block;
import unnamed.EnumWeaponMaterial;
import unnamed.Item;

public class MBUtils {
	/**
	 * Both tables are read by ordinal, so their order must follow the enums; a sixth constant
	 * would throw ArrayIndexOutOfBoundsException.
	 */
	private static final String[] materialNames = {"Wooden", "Stone", "Iron", "Diamond", "Golden"};
	private static final String[] shieldNames = {"Wooden", "Leather", "Iron", "Diamond", "Golden"};

	public static String getMaterialName(EnumWeaponMaterial material) {
		return materialNames[material.ordinal()];
	}

	public static String getShieldMaterialName(EnumShieldMaterial material) {
		return shieldNames[material.ordinal()];
	}

	/** The recipe ingredient of a tier: planks, cobblestone, iron ingot, diamond, gold ingot. */
	public static Object getItemFromMaterial(EnumWeaponMaterial material) {
		switch (material) {
		case Wood:
			return Block.planks;
		case Stone:
			return Block.cobblestone;
		case Iron:
			return Item.ironIngot;
		case Diamond:
			return Item.diamond;
		// Every tier not named above ends up here, not only Gold.
		default:
			return Item.goldIngot;
		}
	}
}
