/*
 * Builds the Forge banner block, names and registers it with ModLoader, and stores its item in
 * yr.e. Its static block first preloads the shared terrain sheet.
 */
package dorvivo.heraldry;

import forge.MinecraftForgeClient;

import dorvivo.battlegear.config.ConfigHelper;

import unnamed.ModLoader;
import unnamed.mod_MineAndBlade;
import unnamed.yr;

public class HeraldryForgeInitialiser
{
	static
	{
		MinecraftForgeClient.preloadTexture(mod_MineAndBlade.imageFolder + "/heraldry/terrain/Mine&BladeTerrain.png");
	}

	public static BlockBanner initialiseBanner() {
		BlockBanner banner = (BlockBanner) new BlockBanner_Forge(ConfigHelper.bannerId, 0).a("Banner");
		ModLoader.addName(banner, "Banner");
		
		ModLoader.registerBlock(banner);
		
		yr.e[banner.bO] = (new BlockItemBanner_Forge(banner.bO - 256, banner)).a("banner");
		return banner;
	}
}
