/*
 * Holds the mod's settings in a Properties object that falls back to defaultProps, reads them from
 * a file, and writes them back as a sectioned ini-style file. The per-material ID key names are
 * built by the trailing static block from toolTypes and EnumShieldMaterial. The static boolean
 * flags keep their initial values until load runs. load also rewrites ValidWeaponIDs in a
 * normalised form. save writes a fixed set of keys, each with its own fallback value.
 */
package dorvivo.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Properties;

import dorvivo.battlegear.defence.EnumShieldMaterial;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;

public class Config {
   public static final File ConfigLocation;

   static {
      ModLoader.getMinecraftInstance();
      // The path is plain string concatenation of what Minecraft.b() returns, the platform
      // separator and the file name.
      ConfigLocation = new File(Minecraft.b() + File.separator + "Mine & Blade.ini");
   }

   /**
    * getProperty looks in props first and then in these defaults, while setProperty and load only
    * write into props. A key missing from the loaded file therefore still resolves to its default.
    */
   public Properties props = new Properties(defaultProps());
   public static final String currencyCompatibilityKey = "CurrencyCompatibility";
   public static final String quiverIdKey = "QuiverID";
   /**
    * Each per-material array has five slots to match toolTypes. A longer array would index past
    * toolTypes in the static block below and fail class initialisation.
    */
   public static final String[] waraxeIdKeys = new String[5];
   public static final String[] maceIdKeys = new String[5];
   public static final String[] spearIdKeys = new String[5];
   public static final String magicBook = "MagicBookID";
   public static final String[] shieldIdKeys = new String[5];
   public static final String[] knightArmourIdKeys = new String[4];
   public static final String rock = "RockId";
   public static final String chainIdKey = "ChainID";
   public static final String bannerIDKey = "BannerID";
   public static final String wallMountIDKey = "WallMountID";
   public static final String validWeapons = "ValidWeaponIDs";
   public static final String guiPosition = "GUIPosition";
   public static final String alternaneSheathKey = "AlternateSheath";
   public static boolean alternateSheath;
   public static final String portrateToInvKey = "PortratToInvScreen";
   public static boolean portrateToInv = true;
   public static final String bannersDespawnKey = "BannersDespawn";
   public static final String meeleAttackCreeper = "MeleeAttacksCreepers";
   public static final String rangedAttackCreeper = "RangedAttacksCreepers";
   public static final String displayIconKey = "DispaySoldierIcons";
   public static final String soldiersAttack = "SoldiersAttackSoldiers";
   public static final String militiaNameKey = "MilitiaName";
   public static final String footmanNameKey = "FootmanName";
   public static final String knightNameKey = "KnightName";
   public static final String archerNameKey = "ArcherName";
   public static boolean shouldRenderIcon;
   public static boolean shouldSoldiersAttackSoldiers;
   public static final String warnKey = "ShouldWarn";
   public static boolean shouldWarn = true;
   /**
    * The order sets what each index means. For example, index 3 makes waraxeIdKeys[3]
    * "Battleaxe(Diamond)". It must be assigned before the final static block runs, which textual
    * order guarantees.
    */
   private static String[] toolTypes = new String[]{"Wood", "Stone", "Iron", "Diamond", "Gold"};

   /**
    * This relies on the key arrays already being filled, because Properties rejects a null key.
    * The default ID blocks are quiver 14050, waraxes 14052–14056, maces 14057–14061, spears
    * 14062–14066, chain 14067, rock 14068, shields 14070–14074 and knight armour 14075–14078.
    */
   public static Properties defaultProps() {
      Properties p = new Properties();
      p.put("MeleeAttacksCreepers", "0");
      p.put("RangedAttacksCreepers", "1");
      p.put("DispaySoldierIcons", "1");
      p.put("CurrencyCompatibility", "0");
      p.put("QuiverID", "14050");

      int i;
      for(i = 0; i < waraxeIdKeys.length; ++i) {
         // Example: i = 2 maps "Battleaxe(Iron)" to "14054".
         p.put(waraxeIdKeys[i], String.valueOf(14052 + i));
      }

      for(i = 0; i < maceIdKeys.length; ++i) {
         p.put(maceIdKeys[i], String.valueOf(14057 + i));
      }

      for(i = 0; i < spearIdKeys.length; ++i) {
         p.put(spearIdKeys[i], String.valueOf(14062 + i));
      }

      for(i = 0; i < shieldIdKeys.length; ++i) {
         p.put(shieldIdKeys[i], String.valueOf(14070 + i));
      }

      for(i = 0; i < knightArmourIdKeys.length; ++i) {
         p.put(knightArmourIdKeys[i], String.valueOf(14075 + i));
      }

      p.put("ChainID", "14067");
      p.put("RockId", "14068");
      p.put("BannerID", "211");
      p.put("WallMountID", "212");
      p.put("GUIPosition", "0");
      p.put("MilitiaName", "MaB Militia");
      p.put("FootmanName", "MaB Footman");
      p.put("KnightName", "MaB Knight");
      p.put("ArcherName", "MaB Archer");
      // An empty list splits to a single "" entry, which fails to parse, so getValidWeaponIds
      // returns an empty list.
      p.put("ValidWeaponIDs", "");
      p.put("AlternateSheath", "0");
      p.put("PortratToInvScreen", "1");
      p.put("ShouldWarn", "1");
      return p;
   }

   public String getString(String key) {
      return this.props.getProperty(key);
   }

   /**
    * If the value is not a number, or the key is absent from both props and the defaults,
    * Integer.parseInt throws NumberFormatException.
    */
   public int getInt(String key) {
      return Integer.parseInt(this.props.getProperty(key));
   }

   /**
    * Only the exact string "1" counts as true, so "true" or "yes" read as false. The "1" fallback
    * applies only to keys absent from both layers, such as SoldiersAttackSoldiers, which therefore
    * reads true unless the file sets it.
    */
   public boolean getBoolean(String key) {
      return this.props.getProperty(key, "1").equals("1");
   }

   public void load(File file) throws IOException {
      try (BufferedReader in = new BufferedReader(new FileReader(file))) {
         // Loading merges into the existing props without clearing them, so a second load keeps
         // any keys the new file does not mention.
         this.props.load(in);
      }
      // These flags are read only after the reader has closed and the file's values are in props.
      shouldRenderIcon = this.getBoolean("DispaySoldierIcons");
      shouldSoldiersAttackSoldiers = this.getBoolean("SoldiersAttackSoldiers");
      alternateSheath = this.getBoolean("AlternateSheath");
      portrateToInv = this.getBoolean("PortratToInvScreen");
      shouldWarn = this.getBoolean("ShouldWarn");
      // The returned list is discarded. The call runs for its side effect of storing the
      // normalised ID string back into props.
      this.getValidWeaponIds();
   }

   public ArrayList getValidWeaponIds() {
      String[] ids = this.props.getProperty("ValidWeaponIDs").split(",");
      StringBuilder validCopy = new StringBuilder();
      ArrayList itemIds = new ArrayList();

      int id;
      for(int i = 0; i < ids.length; ++i) {
         try {
            // The trim lets entries carry spaces, and duplicates are kept. Example: " 5, x,12"
            // yields [5, 12] and validCopy "5, 12, ".
            id = Integer.parseInt(ids[i].trim());
            itemIds.add(id);
            validCopy.append(id + ", ");
         } catch (Exception e) {
            // entries that are not numbers are dropped
         }
      }

      // When nothing parsed, validCopy is empty, this step is skipped and the property becomes "".
      if (validCopy.length() > 2) {
         // delete(length - 2, length - 1) removes only the final comma, turning "5, 12, " into "5,
         // 12 ". The trim on the next parse absorbs the remaining space.
         validCopy.delete(validCopy.length() - 2, validCopy.length() - 1);
      }

      this.props.setProperty("ValidWeaponIDs", validCopy.toString());
      return itemIds;
   }

   /** Sets key to value. category names the key's file section, which save already fixes per key. */
   public void setOrCreateProperty(String key, String value, String category) {
      // The value goes into props only and reaches disk on the next save, and then only if save
      // writes that key.
      this.props.setProperty(key, value);
   }

   public void save(File outFile) throws IOException {
      // Only the keys written below reach the file. Keys with no default, such as
      // SoldiersAttackSoldiers, are left out.
      if (outFile.exists()) {
         // The old file is removed before the writer opens, so an IOException after this point
         // leaves no settings file behind.
         outFile.delete();
      }

      BufferedWriter out = new BufferedWriter(new FileWriter(outFile));
      out.write("#Battlecraft Settings");
      out.newLine();
      out.write("#Generated " + DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()));
      out.newLine();
      out.newLine();
      out.newLine();
      out.write("[Item Ids]");
      out.newLine();
      // Because props already falls back to defaultProps, these explicit fallbacks only matter for
      // keys with no default.
      out.write("QuiverID=" + this.props.getProperty("QuiverID", "14050"));
      out.newLine();
      out.write("ChainID=" + this.props.getProperty("ChainID", "14067"));
      out.newLine();

      int i;
      for(i = 0; i < waraxeIdKeys.length; ++i) {
         out.write(waraxeIdKeys[i] + "=" + this.props.getProperty(waraxeIdKeys[i], String.valueOf(14052 + i)));
         out.newLine();
      }

      out.newLine();

      for(i = 0; i < maceIdKeys.length; ++i) {
         out.write(maceIdKeys[i] + "=" + this.props.getProperty(maceIdKeys[i], String.valueOf(14057 + i)));
         out.newLine();
      }

      out.newLine();

      for(i = 0; i < spearIdKeys.length; ++i) {
         out.write(spearIdKeys[i] + "=" + this.props.getProperty(spearIdKeys[i], String.valueOf(14062 + i)));
         out.newLine();
      }

      out.newLine();

      for(i = 0; i < shieldIdKeys.length; ++i) {
         out.write(shieldIdKeys[i] + "=" + this.props.getProperty(shieldIdKeys[i], String.valueOf(14070 + i)));
         out.newLine();
      }

      out.newLine();

      for(i = 0; i < knightArmourIdKeys.length; ++i) {
         out.write(knightArmourIdKeys[i] + "=" + this.props.getProperty(knightArmourIdKeys[i], String.valueOf(14075 + i)));
         out.newLine();
      }

      out.newLine();
      // MagicBookID has no entry in defaultProps, so this writes 14075 until it is set.
      out.write("MagicBookID=" + this.props.getProperty("MagicBookID", "14075"));
      out.newLine();
      out.newLine();
      out.write("[Valid Weapons]");
      out.newLine();
      out.write("ValidWeaponIDs=" + this.props.getProperty("ValidWeaponIDs", ""));
      out.newLine();
      out.newLine();
      out.write("[Block Ids]");
      out.newLine();
      out.write("BannerID=" + this.props.getProperty("BannerID", "211"));
      out.newLine();
      out.write("WallMountID=" + this.props.getProperty("WallMountID", "212"));
      out.newLine();
      out.newLine();
      out.write("[Miscellaneous Settings]");
      out.newLine();
      out.write("AlternateSheath=" + this.props.getProperty("AlternateSheath", "0"));
      out.newLine();
      out.write("PortratToInvScreen=" + this.props.getProperty("PortratToInvScreen", "1"));
      out.newLine();
      // No newline follows here. The loop below writes one before each key, so the file ends
      // without a trailing newline.
      out.write("ShouldWarn=" + this.props.getProperty("ShouldWarn", "1"));
      for(String key : new String[]{rock, currencyCompatibilityKey, guiPosition, meeleAttackCreeper, rangedAttackCreeper, displayIconKey,
            militiaNameKey, footmanNameKey, knightNameKey, archerNameKey}) {
         out.newLine();
         // Each of these ten keys has a default, so the lookup always yields a value rather than
         // "null".
         out.write(key + "=" + this.props.getProperty(key));
      }
      // Closing flushes the buffered writer, so nothing reaches the file before this point is
      // guaranteed to be written.
      out.close();
   }

   static {
      // This block runs after the array and toolTypes initialisers above it. It must finish before
      // any instance calls defaultProps.
      for(int i = 0; i < waraxeIdKeys.length; ++i) {
         waraxeIdKeys[i] = "Battleaxe(" + toolTypes[i] + ")";
      }

      for(int i = 0; i < maceIdKeys.length; ++i) {
         maceIdKeys[i] = "Warhammer(" + toolTypes[i] + ")";
      }

      for(int i = 0; i < spearIdKeys.length; ++i) {
         spearIdKeys[i] = "Spear(" + toolTypes[i] + ")";
      }

      for(int i = 0; i < shieldIdKeys.length; ++i) {
         // The shield keys use the enum constant names, so EnumShieldMaterial needs at least five
         // constants. Renaming a constant changes the key written to and read from the file.
         shieldIdKeys[i] = "Shield(" + EnumShieldMaterial.values()[i].name() + ")";
      }

      knightArmourIdKeys[0] = "KnightHelm";
      knightArmourIdKeys[1] = "KnightChestplate";
      knightArmourIdKeys[2] = "KnightPants";
      knightArmourIdKeys[3] = "KnightBoots";
   }
}
