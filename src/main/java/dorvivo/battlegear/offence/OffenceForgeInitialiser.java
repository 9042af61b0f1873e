/*
 * Builds Forge-specific weapons for one material index. Each factory reads that index's configured
 * ID from ConfigHelper, pairs it with the matching EnumWeaponMaterial, builds the Forge subclass,
 * passes a "MaB <material> <kind>" string to a(...) and returns the result cast back to the Forge
 * type. rendererSpear registers a SpearForgeRenderer with MinecraftForgeClient under the given
 * spear's bQ.
 */
package dorvivo.battlegear.offence;

import forge.MinecraftForgeClient;

import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.common.MBUtils;

import unnamed.EnumWeaponMaterial;

/**
 * Index i selects both the configured item ID and the EnumWeaponMaterial, so it must be valid for
 * ConfigHelper's ID arrays and EnumWeaponMaterial.values() alike.
 */
public class OffenceForgeInitialiser {
   public static ItemWaraxe initialiseWaraxe(int i) {
      return (ItemWaraxe_Forge)(new ItemWaraxe_Forge(ConfigHelper.waraxeIds[i], EnumWeaponMaterial.values()[i])).a("MaB " + MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Waraxe");
   }

   public static ItemMace initialiseMace(int i) {
      return (ItemMace_Forge)(new ItemMace_Forge(ConfigHelper.maceIds[i], EnumWeaponMaterial.values()[i])).a("MaB " + MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Mace");
   }

   public static ItemSpear initialiseSpear(int i) {
      // Unlike the waraxe and mace strings, this one ends in "Forge Spear", so i = 0 gives "MaB
      // <material 0 name> Forge Spear".
      return (ItemSpear_Forge)(new ItemSpear_Forge(ConfigHelper.spearIds[i], EnumWeaponMaterial.values()[i])).a("MaB " + MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Forge Spear");
   }

   public static void rendererSpear(ItemSpear item) {
      MinecraftForgeClient.registerItemRenderer(item.bQ, new SpearForgeRenderer());
   }
}
