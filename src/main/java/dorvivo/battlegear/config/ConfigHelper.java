/*
 * Holds the mod's item ids in static fields and moves them between one shared Config instance and
 * the file at ConfigLocation. load first fills that instance from the file, when the file exists,
 * and then copies every id out of it. save writes the instance back as it stands. Until load runs,
 * every id field reads 0, so load must come before any item is built from these ids.
 */
package dorvivo.battlegear.config;

import java.io.File;
import java.io.IOException;

import dorvivo.common.Config;

/**
 * Static face of Config. Extending it makes alternateSheath, portrateToInv and shouldWarn
 * Config's own flags; the int ids below are read under Config's id keys.
 */
public class ConfigHelper extends Config {
	public static final String Misc = "Miscellaneous Settings";
	/** The mod's Forge-style settings file in the game's config folder, deleted whenever found. */
	public static final File ForgeConfigLocation = new File(ConfigLocation.getParentFile(), "config" + File.separator + ConfigLocation.getName().replace(".ini", ".cfg"));
	public static Config config = new Config();
	public static int[] waraxeIds = new int[5];
	public static int[] maceIds = new int[5];
	public static int[] spearIds = new int[5];
	public static int[] shieldIds = new int[5];
	public static int[] knightArmourIds = new int[4];
	public static int chainId;
	public static int quiverId;
	public static int bannerId;

	/** Reads the file when it is there; otherwise Config's defaults stay. */
	public static void load() {
		try {
			if (ConfigLocation.exists()) {
				config.load(ConfigLocation);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each of the four tier key arrays must have at least five entries, and the armour keys at
		// least four, or these loops throw.
		for (int i = 0; i < 5; i++) {
			waraxeIds[i] = config.getInt(waraxeIdKeys[i]);
			maceIds[i] = config.getInt(maceIdKeys[i]);
			spearIds[i] = config.getInt(spearIdKeys[i]);
			shieldIds[i] = config.getInt(shieldIdKeys[i]);
		}
		for (int i = 0; i < 4; i++) {
			knightArmourIds[i] = config.getInt(knightArmourIdKeys[i]);
		}
		chainId = config.getInt(chainIdKey);
		quiverId = config.getInt(quiverIdKey);
		bannerId = config.getInt(bannerIDKey);
	}

	public static void save() {
		try {
			config.save(ConfigLocation);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
