package dorvivo.battlegear.offence;

import forge.MinecraftForgeClient;

import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.common.MBUtils;

import unnamed.uk;

/**
 * Index i selects both the configured item ID and the uk material, so it must be valid for
 * ConfigHelper's ID arrays and uk.values() alike.
 */
public class OffenceForgeInitialiser {
   public static ItemWaraxe initialiseWaraxe(int i) {
      return (ItemWaraxe_Forge)(new ItemWaraxe_Forge(ConfigHelper.waraxeIds[i], uk.values()[i])).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Waraxe");
   }

   public static ItemMace initialiseMace(int i) {
      return (ItemMace_Forge)(new ItemMace_Forge(ConfigHelper.maceIds[i], uk.values()[i])).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Mace");
   }

   public static ItemSpear initialiseSpear(int i) {
      // Unlike the waraxe and mace, the spear label reads "MaB <material> Forge Spear".
      return (ItemSpear_Forge)(new ItemSpear_Forge(ConfigHelper.spearIds[i], uk.values()[i])).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Forge Spear");
   }

   public static void rendererSpear(ItemSpear item) {
      MinecraftForgeClient.registerItemRenderer(item.bQ, new SpearForgeRenderer());
   }
}
