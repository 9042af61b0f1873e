/*
 * Registers a melee-weapon, shield, banner and armour mod with ModLoader and runs its client-side
 * hooks. load() checks that Forge, RenderPlayerAPI and PlayerAPI are present, builds the items
 * through either the Forge initialisers or plain constructors, and adds recipes, a tile entity and
 * two entities. modsLoaded() registers the player hooks class that getPlayerHooks() later fetches
 * by the same "Mine & Blade" name. On each in-game tick, onTickInGame draws two three-slot weapon
 * bars beside the hotbar. On each GUI tick, onTickInGUI handles the pause-menu warning, clicks on
 * the inventory portrait, shields in the chest slot and knight-set detection. The static hooks and
 * currentWorld fields are shared between these hooks, and clearing them forces a fresh lookup.
 */
package unnamed;

import java.awt.Color;
import java.util.Map;

import dorvivo.battlegear.GUIWarning;
import dorvivo.battlegear.GUIWeaponEquip;
import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.config.ConfigHelper;
import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.battlegear.defence.EnumShieldMaterial;
import dorvivo.battlegear.defence.ItemChain;
import dorvivo.battlegear.defence.ItemKnightArmour;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.offence.EntityStun;
import dorvivo.battlegear.offence.ItemMace;
import dorvivo.battlegear.offence.ItemSpear;
import dorvivo.battlegear.offence.ItemWaraxe;
import dorvivo.battlegear.offence.OffenceForgeInitialiser;
import dorvivo.battlegear.range.ItemQuiver;
import dorvivo.common.EnumColour;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;
import dorvivo.common.MaBStore;
import dorvivo.common.RendererBlank;
import dorvivo.heraldry.BlockBanner;
import dorvivo.heraldry.BlockItemBanner;
import dorvivo.heraldry.BlockWallMount;
import dorvivo.heraldry.HeraldryForgeInitialiser;
import dorvivo.heraldry.TileEntityBanner;
import dorvivo.heraldry.TileEntityBannerRenderer;
import dorvivo.render.IMaBItemRenderer;
import dorvivo.render.ItemRendererMaB;
import dorvivo.render.OptifineReplacer;
import dorvivo.render.RenderAPILoader;
import dorvivo.render.RenderPlayerMaB;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import vazkii.updatemanager.IUMAdvanced;
import vazkii.updatemanager.IUpdateManager;
import vazkii.updatemanager.ModType;
import vazkii.updatemanager.UMCore;

/**
 * Implements both update-manager interfaces, so UMCore.addMod(this) at the end of load() can query
 * the name and address methods at the bottom of the class.
 */
public class mod_MineAndBlade extends BaseMod implements IUpdateManager, IUMAdvanced
{
	public static final String modTitle = "Mine & Blade- Battlegear";
	public static final String modVersion = "2.8.0.1";
	public static final String minecraftVersion = "1.2.5";

	/**
	 * Paths used for texture overrides. load() drops the leading slash from both when DEBUG is
	 * set.
	 */
	public static String imageFolder = "/dorvivo/images";
	public static String armourFolder = "/armor";

	/**
	 * Each array holds five entries, one per EnumWeaponMaterial value by ordinal, and is filled in
	 * load().
	 */
	public static ItemWaraxe[] waraxes;
	public static ItemMace[] maces;
	public static ItemSpear[] spears;

	public static ItemChain chain; 


	public static ItemShield[] shields;

	public static Item quiver;

	public static int[] bannerInvIndex;
	public static BlockBanner blockBanner; //16 Different ones (0-15) [not same order as Mineceraft colours]
	public static int bannerRenderID;
	public static BlockItemBanner bannerItem;

	public static int wallMountIndex[];
	public static BlockWallMount blockWallMount;
	public static int wallMountRenderID;

	private static World currentWorld; //Stores the world for the resetting of the inv etc..

	public static boolean DEBUG = false;

	public static int altColourTimer;
	public static final int MAX_ARROWS = 5; //5 Arrows ready 
	public static final int ARROW_TIME = 60; //3 Seconds for re-load
	/**
	 * Player hooks cached by getPlayerHooks(). Both tick hooks set this to null to force a fresh
	 * lookup from the current player.
	 */
	public static MaBPlayerHooks hooks;
	/**
	 * Set only by the class-presence checks in load(), and later used to choose the item
	 * construction path, the player renderer and the pause-menu warning.
	 */
	public static boolean ForgeDetected = false;
	public static boolean RenderAPIDetected = false;
	public static KeyBinding keyBindEquipInv;
	public static KeyBinding keyBindDrawWeapons;

	/**
	 * True only while the inventory screen is open and the left button has been seen released, so
	 * that one held press cannot open the equipment screen again.
	 */
	private boolean mouseUp = false;
	public static Minecraft mc;
	private boolean firstRun = true;
	public static boolean isSmartMoving;
	/**
	 * Once true, the missing-library warning screen is not shown again this session.
	 */
	private boolean warned = false;
	/**
	 * Set in load() when a loaded mod's description contains the Forge build string checked there.
	 */
	public static boolean buggedForge = false;
	public static boolean oldSmart = false;

	@Override
	public String getName()
	{
		return modTitle;
	}

	@Override
	public String getVersion()
	{
		return modVersion;
	}

	/**
	 * Loading order matters here. Config is read and written first because every item id comes
	 * from ConfigHelper. Library detection comes next because ForgeDetected chooses how each item
	 * is built. Items must exist before any recipe refers to them.
	 */
	@Override
	public void load()
	{
		//=======Load Config=================================================================================
		ConfigHelper.load();
		ConfigHelper.save();
		mc = ModLoader.getMinecraftInstance();
		//=======Keybindings=================================================================================
		keyBindEquipInv = new KeyBinding("Open Equipment Inventory", Keyboard.KEY_I);
		ModLoader.registerKey(this, keyBindEquipInv, false);
		keyBindDrawWeapons = new KeyBinding("Draw Weapons", Keyboard.KEY_R);
		ModLoader.registerKey(this, keyBindDrawWeapons, false);

		// A class lookup that fails throws ClassNotFoundException, which the catch receives; the
		// flag is set only if all three Forge classes resolve.
		try
		{
			Class.forName("forge.MinecraftForgeClient");
			Class.forName("forge.IItemRenderer");
			Class.forName("forge.ITextureProvider");
			ForgeDetected = true;
		}
		catch(Exception e)
		{
			try
			{
				Class.forName("forge.MinecraftForgeClient");
				Class.forName("forge.IItemRenderer");
				Class.forName("forge.ITextureProvider");
				ForgeDetected = true;
			}
			catch(Exception e1)
			{
				ModLoader.throwException(new Exception("Minecraft Forge is required to " +
						"Play Mine & Blade: Battlegear"));
			}
		}
		// RenderPlayerAPI is looked up first in the default package and then under unnamed, and
		// either hit sets RenderAPIDetected.
		try
		{
			Class.forName("RenderPlayerAPI");
			RenderAPIDetected = true;
		}
		catch(Exception e)
		{
			try
			{
				Class.forName("unnamed.RenderPlayerAPI");
				RenderAPIDetected = true;
			}
			catch(Exception e1)
			{
				ModLoader.throwException(new Exception("RenderPlayerAPI is required to " +
						"Play Mine & Blade: Battlegear"));
			}
		}
		// PlayerAPI is checked the same way but sets no flag, because modsLoaded() always calls
		// PlayerAPI.register.
		try
		{
			Class.forName("PlayerAPI");
		}
		catch(Exception e)
		{
			try
			{
				Class.forName("unnamed.PlayerAPI");
			}
			catch(Exception e1)
			{
				ModLoader.throwException(new Exception("PlayerAPI is required to " +
						"Play Mine & Blade: Battlegear"));
			}
		}

		// DEBUG is true only when this class lives under net.minecraft.src. With the package
		// unnamed, getName() starts with "unnamed.", so DEBUG stays false.
		try
		{
			DEBUG = getClass().getName().startsWith("net.minecraft.src");
		}
		catch(Exception error)
		{
			DEBUG = false;
		}

		System.out.println("Debug Mode: " + DEBUG);

		// Drops the leading slash from both texture folders.
		if (DEBUG)
		{
			imageFolder = "dorvivo/images";
			armourFolder = "armor";
		}

		// Each loaded mod's toString() is logged and searched for the Smart Moving name.
		for(Object mod : ModLoader.getLoadedMods())
		{
			System.out.println(mod.toString());
			if(mod.toString().contains("Smart Moving"))
			{
				isSmartMoving = true;
			}
			if(mod.toString().contains("Forge 3.2.5.120") && mod.toString().contains("3.2.5.120"))
			{
				buggedForge = true;
			}
		}
		System.out.println("SmartMoving Detected: " + isSmartMoving);

		// Enables the in-game and in-GUI tick hooks, so onTickInGame and onTickInGUI get called.
		ModLoader.setInGameHook(this, true, false);
		ModLoader.setInGUIHook(this, true, false);

		if(ForgeDetected)
		{
			DefenceForgeInitialiser.preload(imageFolder);
		}
		//=======WEAPONS=====================================================================================
		waraxes = new ItemWaraxe[5];
		maces = new ItemMace[5];
		spears = new ItemSpear[5];
		if(ForgeDetected)
		{
			// On the Forge path the initialisers build each weapon from its index, and each spear
			// also gets a renderer registered here.
			for(int i = 0; i < 5; i++)
			{
				waraxes[i] = OffenceForgeInitialiser.initialiseWaraxe(i);
				maces[i] = OffenceForgeInitialiser.initialiseMace(i);
				spears[i] = OffenceForgeInitialiser.initialiseSpear(i);
				OffenceForgeInitialiser.rendererSpear(spears[i]);
				ModLoader.addName(waraxes[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Waraxe");
				if(i == 0)
				{
					ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Quarterstaff");
					ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Club");
				}
				else
				{
					ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Mace");
					ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Spear");
				}
			}
		}
		else
		{
			for(int i = 0; i < 5; i++)
			{
				// Without Forge, each item takes its id from the ConfigHelper arrays and gets an
				// icon slot from addOverride on /gui/items.png. The icon file is chosen by index,
				// so Waraxe-3.png is the icon for material 3.
				waraxes[i] = (ItemWaraxe) new ItemWaraxe(ConfigHelper.waraxeIds[i], EnumWeaponMaterial.values()[i]).setUnlocalizedName("MaB " + MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Waraxe").setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/Waraxe-" + i + ".png"));
				ModLoader.addName(waraxes[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Waraxe");
				maces[i] = (ItemMace) new ItemMace(ConfigHelper.maceIds[i], EnumWeaponMaterial.values()[i]).setUnlocalizedName("MaB " + MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Mace").setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/Mace-" + i + ".png"));
				if(i == 0)
				{
					ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Club");
				}
				else
				{
					ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Mace");
				}
				spears[i] = (ItemSpear) new ItemSpear(ConfigHelper.spearIds[i], EnumWeaponMaterial.values()[i]).setUnlocalizedName("MaB " + MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) +  " Spear").setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/Spear-" + i + ".png"));
				if(i == 0)
				{
					ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Quarterstaff");
				}
				else
				{
					ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumWeaponMaterial.values()[i]) + " Spear");
				}
			}
		}

		// Five shields are built, indexed by EnumShieldMaterial ordinal. The recipes below use
		// wood planks, leather, iron, diamond and gold for indexes 0 to 4.
		if(ForgeDetected)
		{
			shields = new ItemShield[5];
			shields = DefenceForgeInitialiser.initialiseShields(shields);
		}
		else
		{
			shields = new ItemShield[5];
			for(int i = 0; i < shields.length; i++)
			{
				// Each shield gets its id from ConfigHelper.shieldIds, a name built from its
				// material, and an icon file named by index such as Shield-2.png.
				shields[i] = new ItemShield(ConfigHelper.shieldIds[i], EnumShieldMaterial.values()[i]);
				shields[i].setUnlocalizedName("MaB_Shield_" + MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i]));
				shields[i].setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/shields/Shield-" + i + ".png"));
				ModLoader.addName(shields[i], MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i]) + " Shield");
			}
		}

		// chain gets its display name after the branch, so the Forge and plain paths share one
		// addName call.
		if(ForgeDetected)
		{
			chain = DefenceForgeInitialiser.initialiseChain();
		}
		else
		{
			chain = (ItemChain)new ItemChain(ConfigHelper.chainId).setUnlocalizedName("Chain").setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/chain.png"));
		}
		ModLoader.addName(chain, "Chain");

		// The quiver exists only with Forge, built with icon index 0, and is crafted from seven
		// leather in a U shape.
		if(ForgeDetected)
		{
			quiver =  (new ItemQuiver(ConfigHelper.quiverId))
			.setUnlocalizedName("Quiver")
			.setIconIndex(0);
			ModLoader.addRecipe(new ItemStack(quiver), new Object[] 
			{ "# #", "# #", "###",
				'#', Item.leather});
			ModLoader.addName(quiver, "Quiver");
		}

		// A fresh block model id is reserved for banners whether or not Forge is present.
		bannerRenderID = ModLoader.getUniqueBlockModelID(this, false);
		if(ForgeDetected)
		{
			blockBanner = HeraldryForgeInitialiser.initialiseBanner();
		}
		if(ForgeDetected)
		{
			// Banner metadata i takes two wool blocks of metadata 15 - i over a stick. For
			// example, banner 0 uses wool 15, and banner 15 uses wool 0.
			for(int i = 0; i < 16; i++)
			{
				ModLoader.addRecipe(new ItemStack(blockBanner, 1, i), new Object[]
						{ "W", "W", "S", 'W', new ItemStack(Block.cloth, 1, 15 - i), 'S', Item.stick });
				ModLoader.addName(new ItemStack(blockBanner, 1, i), EnumColour.values()[i].name + " Banner");
				for(int j = 0; j < 16; j++)
				{
					// Dye of damage i plus any banner j gives banner i, which is 16 × 16 = 256
					// shapeless recipes in all, so a banner of any colour can be recoloured.
					ModLoader.addShapelessRecipe(new ItemStack(blockBanner, 1, i), new Object[]{new ItemStack(Item.dye, 1, i), new ItemStack(blockBanner, 1, j)});
				}
			}
		}

		// Each waraxe uses the crafting item that MBUtils returns for its material, so material
		// i's ingredient decides the waraxe tier.
		for(int i = 0; i < 5; i++) //Waraxe Recipes
		{
			ModLoader.addRecipe(new ItemStack(waraxes[i]),
					new Object[]                   {"# #", 
				"#S#", 
				" S ",
				'#', MBUtils.getItemFromMaterial(EnumWeaponMaterial.values()[i]),
				'S', Item.stick});
		}
		for(int i = 0; i < 5; i++) //Mace Recipes
		{
			ModLoader.addRecipe(new ItemStack(maces[i]),
					new Object[]                   {" ##", 
				" ##", 
				"S  ",
				'#', MBUtils.getItemFromMaterial(EnumWeaponMaterial.values()[i]),
				'S', Item.stick});
		}
		// The quarterstaff, spears[0], is three sticks on a diagonal. Each higher spear is its
		// material placed on top of a quarterstaff, so spears[0] must be built before these
		// recipes are added.
		ModLoader.addRecipe(new ItemStack(spears[0]), new Object[] //Spear Recipes
				{ "  S", 
			" S ", 
			"S  ", 
			'S', Item.stick});
		for(int i = 1; i < 5; i++)
		{
			ModLoader.addRecipe(new ItemStack(spears[i]), new Object[] //Spear Recipes
					{ "  #", 
				" Q ", 
				'#', MBUtils.getItemFromMaterial(EnumWeaponMaterial.values()[i]), 
				'Q', spears[0]});     
		}

		if (ForgeDetected)
		{
			ModLoader.addRecipe(new ItemStack(shields[0]),
					new Object[]                   { " # ", 
				"###", 
				" # ",
				'#', Block.planks});
			ModLoader.addRecipe(new ItemStack(shields[1]),
					new Object[]                   { " # ", 
				"###", 
				" # ",
				'#',Item.leather});
			ModLoader.addRecipe(new ItemStack(shields[2]),
					new Object[]                   { "# #", 
				"###", 
				" # ",
				'#',Item.ironIngot});
			ModLoader.addRecipe(new ItemStack(shields[3]),
					new Object[]                   { "# #", 
				"###", 
				" # ",
				'#', Item.diamond});
			ModLoader.addRecipe(new ItemStack(shields[4]),
					new Object[]                   { "# #", 
				"###", 
				" # ",
				'#', Item.goldIngot});

			// Only shields 2 to 4 (iron, diamond, gold) get colour recipes. A shield plus dye of
			// damage 0 to 15 gives a shield whose "colour" tag holds that number, and a shield
			// plus a water bucket gives the plain one tagged -1.
			for(int i= 2; i< shields.length; i++)
			{
				ItemStack plainShield = new ItemStack(shields[i]);
				if(!plainShield.hasTagCompound())
				{
					plainShield.setTagCompound(new NBTTagCompound());
				}
				plainShield.getTagCompound().setInteger("colour", -1);
				for(int colour = 0; colour < 16; colour++)
				{
					ItemStack coloured = new ItemStack(shields[i]);
					if(!coloured.hasTagCompound())
					{
						coloured.setTagCompound(new NBTTagCompound());
					}
					coloured.getTagCompound().setInteger("colour", colour);
					// These go through MaBHelper.addDamageRecipe rather than ModLoader, so the
					// result can carry over the input shield's state.
					MaBHelper.addDamageRecipe(coloured, new Object[]{new ItemStack(shields[i]), //2 Damaging recipies (Shields not losing colour or enchantments when damaged)
						new ItemStack(Item.dye, 1, colour)});
					MaBHelper.addDamageRecipe(plainShield, new Object[]{new ItemStack(shields[i]), //2 Damaging recipies (Shields not losing colour or enchantments when damaged)
						new ItemStack(Item.bucketWater)});
				}
			}
		}
		else
		{
			ModLoader.addRecipe(new ItemStack(shields[0]),
					new Object[]                   { " # ", 
				"###", 
				" # ",
				'#', Block.planks});
			ModLoader.addRecipe(new ItemStack(shields[1]),
					new Object[]                   { " # ", 
				"###", 
				" # ",
				'#',Item.leather});
			ModLoader.addRecipe(new ItemStack(shields[2]),
					new Object[]                   { "# #", 
				"###", 
				" # ",
				'#',Item.ironIngot});
			ModLoader.addRecipe(new ItemStack(shields[3]),
					new Object[]                   { "# #", 
				"###", 
				" # ",
				'#', Item.diamond});
			ModLoader.addRecipe(new ItemStack(shields[4]),
					new Object[]                   { "# #", 
				"###", 
				" # ",
				'#', Item.goldIngot});
		}
		// One iron ingot gives two chain, and the four vanilla chain armour pieces then use chain
		// in the usual armour shapes.
		ModLoader.addRecipe(new ItemStack(chain, 2), new Object[]
				{ "#", 
			'#',Item.ironIngot});   
		//Chain Armour Recipes
		ModLoader.addRecipe(new ItemStack(Item.bootsChain), new Object[]
				{ "# #", 
			"# #", 
			'#',chain});   

		ModLoader.addRecipe(new ItemStack(Item.legsChain), new Object[]
				{ "###", 
			"# #", 
			"# #", 
			'#',chain});  

		ModLoader.addRecipe(new ItemStack(Item.plateChain), new Object[]
				{ "# #", 
			"###", 
			"###", 
			'#',chain});

		ModLoader.addRecipe(new ItemStack(Item.helmetChain), new Object[]
				{ "###", 
			"# #", 
			'#',chain});

		// Knight armour and its recipes are created only on the Forge path.
		if(ForgeDetected)
		{
			DefenceForgeInitialiser.initialiseKnightArmour();
			DefenceForgeInitialiser.createKnightArmourRecipies();
		}

		// The banner tile entity is registered together with its special renderer. The two entity
		// classes get ids from getUniqueEntityId and are drawn blank by addRenderer.
		ModLoader.registerTileEntity(TileEntityBanner.class, "Mine & Blade Banner", new TileEntityBannerRenderer());

		ModLoader.registerEntityID(MaBStore.class, "Mine & Blade Store", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityStun.class, "Mine & Blade Stun", ModLoader.getUniqueEntityId());

		// Adds this mod to the update manager, which reads the interface methods at the bottom of
		// this class.
		UMCore.addMod(this);
	}

	/**
	 * Runs after every mod has loaded, so PlayerAPI can take the hooks class now.
	 */
	@Override
	public void modsLoaded()
	{
		// The name "Mine & Blade" must match the one getPlayerHooks() passes to getPlayerBase, or
		// the lookup finds no hooks.
		PlayerAPI.register("Mine & Blade", MaBPlayerHooks.class);
		if(RenderAPIDetected)
		{
			RenderAPILoader.initialise();
		}
		ConfigHelper.save();
		// The config is saved again, and any file at ForgeConfigLocation is deleted, which
		// onTickInGUI also does when the pause menu opens.
		if(ConfigHelper.ForgeConfigLocation.exists())
		{
			ConfigHelper.ForgeConfigLocation.delete();
		}
		super.modsLoaded();
	}

	/**
	 * Block rendering for the wall-mount model id: it sets the override texture to the plank
	 * texture and reports the block as drawn. Any other model id goes to the superclass.
	 */
	@Override
	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelID)
	{
		if(modelID == wallMountRenderID)
		{
			System.out.println("Render");
			renderer.overrideBlockTexture = Block.planks.blockIndexInTexture;
			return true;
		}
		return super.renderWorldBlock(renderer, world, x, y, z, block, modelID);
	}
	
	
	
	/**
	 * Called when a crafted stack is taken out. It carries enchantments and damage from the inputs
	 * onto shield and knight-armour results, so recolouring or upgrading does not repair or strip
	 * them.
	 */
	@Override
    public void takenFromCrafting(EntityPlayer entityPlayer, ItemStack itemStack, IInventory iInventory)
    {
    	if(itemStack.getItem() instanceof ItemShield)
		{
    		int shield = -1;
			// The loop stops at the first shield found in the grid, because the guard also
			// requires shield == -1.
			for(int i = 0; i < iInventory.getSizeInventory()&& shield == -1; i++)
			{
				if(iInventory.getStackInSlot(i) != null &&
						iInventory.getStackInSlot(i).getItem() instanceof ItemShield)
				{
					shield = i;
				}
			}
			//Shield Damage
    		if(shield != -1 && iInventory.getStackInSlot(shield).isItemEnchanted())
			{
    			// The tag compound is created first, so the input shield's enchantment list can be
    			// stored under "ench".
    			if(!itemStack.hasTagCompound())
    	    	{
    	    		itemStack.setTagCompound(new NBTTagCompound());
    	    	}
				itemStack.stackTagCompound.setTag("ench", iInventory.getStackInSlot(shield).getEnchantmentTagList());
			}
			// Damage is copied only when the input shield is damaged, so an undamaged input leaves
			// the result at damage 0.
			if(shield != -1 && iInventory.getStackInSlot(shield).isItemDamaged())
			{
				itemStack.setItemDamage(iInventory.getStackInSlot(shield).getItemDamage());
			}
		}
		
		//Knight Armour Damage
		if(ForgeDetected && itemStack.getItem() instanceof ItemKnightArmour)
		{
			// Damage values start at -1, meaning none seen. The max values serve as divisors in
			// the blend below.
			int kDamage = -1;
			int chainDamage = -1;
			int chainMax = -1;
			int ironDamage = -1;
			int ironMax = -1;
			boolean enchant = false;
			// Every slot is scanned. A non-knight armour piece with render index 1 supplies the chain
			// values and one with render index 2 (iron) the iron values. A later match of the same kind
			// replaces an earlier one.
			for(int i = 0; i < iInventory.getSizeInventory(); i++)
			{
				if(iInventory.getStackInSlot(i) != null &&
						iInventory.getStackInSlot(i).getItem() instanceof ItemArmor)
				{
					// Knight armour is checked first, so a knight piece never feeds the chain or
					// iron values even if its render index is 1 or 2.
					if(iInventory.getStackInSlot(i).getItem() instanceof ItemKnightArmour)
					{
						kDamage = iInventory.getStackInSlot(i).getItemDamage();
					}
					else if(((ItemArmor)iInventory.getStackInSlot(i).getItem()).renderIndex == 1)
					{
						chainDamage = iInventory.getStackInSlot(i).getItemDamage();
						chainMax = iInventory.getStackInSlot(i).getMaxDamage();
					}
					else if(((ItemArmor)iInventory.getStackInSlot(i).getItem()).renderIndex == 2)
					{
						ironDamage = iInventory.getStackInSlot(i).getItemDamage();
						ironMax = iInventory.getStackInSlot(i).getMaxDamage();
					}
					
					// The enchantment list of a knight piece, or else of an iron piece, is
					// copied onto the result so crafting does not strip it.
					if(!enchant && iInventory.getStackInSlot(i).getItem() instanceof ItemKnightArmour &&
							iInventory.getStackInSlot(i).isItemEnchanted())
					{
						if(!itemStack.hasTagCompound())
		    	    	{
		    	    		itemStack.setTagCompound(new NBTTagCompound());
		    	    	}
						itemStack.stackTagCompound.setTag("ench", iInventory.getStackInSlot(i).getEnchantmentTagList());
					}
					else if(!enchant && ((ItemArmor)iInventory.getStackInSlot(i).getItem()).renderIndex == 2 &&
							iInventory.getStackInSlot(i).isItemEnchanted())
					{
						if(!itemStack.hasTagCompound())
		    	    	{
		    	    		itemStack.setTagCompound(new NBTTagCompound());
		    	    	}
						itemStack.stackTagCompound.setTag("ench", iInventory.getStackInSlot(i).getEnchantmentTagList());
					}
				}
			}
			// Recolouring a knight piece keeps its exact damage. Otherwise the result's damage is
			// blended from the chain and iron inputs.
			if(kDamage > -1)
			{
				itemStack.setItemDamage(kDamage);
			}
			else
			{
				// The damage share of the inputs is scaled to the result's maximum. For example,
				// chain damage 30 of 200 plus iron damage 60 of 200 gives 90 / 400 = 0.225, and a
				// result with max damage 400 gets damage 90.
				itemStack.setItemDamage((int)((float)(chainDamage + ironDamage)
																	/(ironMax + chainMax)
																	* itemStack.getMaxDamage()));
			}
		}
		super.takenFromCrafting(entityPlayer, itemStack, iInventory);
    }

	/**
	 * The equipment key opens the screen only when no screen is up, and closes it only when it is
	 * already the shown screen. Any other screen ignores the key.
	 */
	@Override
	public void keyboardEvent(KeyBinding keybinding)
	{
		Minecraft minecraft = ModLoader.getMinecraftInstance(); 
		if(keybinding == keyBindEquipInv)
		{
			if(minecraft.currentScreen instanceof GUIWeaponEquip)
			{
				minecraft.thePlayer.closeScreen();
			}
			else if(minecraft.currentScreen == null)
			{
	    		EntityPlayer player = minecraft.thePlayer;
				GUIWeaponEquip guiShieldInventory = new GUIWeaponEquip(player);
				ModLoader.openGUI(player, guiShieldInventory);
			}
		}
		// Drawing weapons is allowed only with no screen open, and it goes through the static
		// hooks that the tick hook keeps set.
		if(keybinding == keyBindDrawWeapons)
		{
			if(minecraft.currentScreen == null)
			{
				hooks.toggleWeapon();
			}
		}
	}
    
    /**
     * Each in-game call keeps the item renderer and hooks current, notices world changes, and,
     * with no screen open and the GUI shown, draws the right (main-hand) and left (off-hand)
     * three-slot bars.
     */
    public boolean onTickInGame(final float partialTicks, final Minecraft minecraft)
    {
        if(firstRun)
        {
            firstRun = false;
        }
        // Checked every tick, so any item renderer that does not implement IMaBItemRenderer is
        // replaced again. A renderer of class unnamed.ItemRendererHD is handed to
        // OptifineReplacer instead of being overwritten.
        if(!(minecraft.entityRenderer.itemRenderer instanceof IMaBItemRenderer))
        {
            if(minecraft.entityRenderer.itemRenderer.getClass().getName().equals("unnamed.ItemRendererHD")){
                OptifineReplacer.replaceItemRenderer(minecraft);
                System.out.println("Replacing Optifine Item Renderer");
            }else{
                minecraft.entityRenderer.itemRenderer = new ItemRendererMaB(minecraft);
                System.out.println("Replacing Item Renderer");
            }
        }
        // The pause menu clears hooks, so they are fetched again here on the next in-game tick.
        if(hooks == null)
        {
            System.out.println("re setting hooks");
            getPlayerHooks();
        }
        // After the pause menu clears currentWorld, the next tick only records the world. A store
        // is created only when the world object actually differs from the stored one.
        if(currentWorld == null)
        {
            currentWorld = minecraft.theWorld;
        }
        else if(currentWorld != minecraft.theWorld) //If Entering New World
        {
            // A new world gets a MaBStore if it has none, and its player hooks are fetched again.
            currentWorld = minecraft.theWorld;
            createStore(currentWorld);
            hooks = null;
            hooks = getPlayerHooks();
        }
        if(minecraft.currentScreen == null)
        {

            final ScaledResolution scaledresolution = new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight);
            // The bars sit on the hotbar row, 22 pixels up from the bottom. For a scaled width of
            // 427, rightBox = 607 / 2 + 20 = 323 and leftBox = 247 / 2 - 82 = 41, using integer
            // division.
            final int topBox = scaledresolution.getScaledHeight() - 22;
            final int rightBox = (scaledresolution.getScaledWidth() + 180) / 2 + 20;
            final int leftBox = (scaledresolution.getScaledWidth() - 180) / 2 - 20 - 62;
            GL11.glPushMatrix();
            if (!minecraft.gameSettings.hideGUI)
            {
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.renderEngine.getTexture("/gui/gui.png"));
                GL11.glEnable(GL11.GL_BLEND);
                // Each bar is two 31 × 22 pieces taken from gui.png at x 0 and x 151, placed side
                // by side to form a 62-pixel frame.
                this.drawTexturedModalRect(rightBox, topBox, 50, 31, 22, 0, 0, 31, 22, 16); //Offset 3,3
                this.drawTexturedModalRect(rightBox + 31, topBox, 50, 31, 22, 151, 0, 31, 22, 16); //Offset 3,3

                this.drawTexturedModalRect(leftBox, topBox, 50, 31, 22, 0, 0, 31, 22, 16); //Offset 3,3
                this.drawTexturedModalRect(leftBox + 31, topBox, 50, 31, 22, 151, 0, 31, 22, 16); //Offset 3,3

                MaBPlayerHooks hooks = getPlayerHooks();
                // The bars' contents are drawn only when the player's ap is a
                // PlayerInventoryExtra. Otherwise only the empty frames appear.
                if (minecraft.thePlayer.ap instanceof PlayerInventoryExtra)
                {
                    if (((PlayerInventoryExtra)minecraft.thePlayer.ap).weaponsDrawn)
                    {
                        // currentSet chooses which of the three slots gets the 24 × 24 highlight,
                        // moved 20 pixels per slot in both bars.
                        int slot = ((PlayerInventoryExtra)minecraft.thePlayer.ap).currentSet;
                        //Toolbar highlight
                        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.renderEngine.getTexture("/gui/gui.png"));
                        this.drawTexturedModalRect(rightBox - 1 + slot * 20, topBox - 1, 100, 24, 24, 0, 22, 24, 24, 16); //Offset 3,3
                        this.drawTexturedModalRect(leftBox - 1 + slot * 20, topBox - 1, 100, 24, 24, 0, 22, 24, 24, 16); //Offset 3,3
                        //Renders the Toolbar
                        RenderHelper.enableGUIStandardItemLighting();
                        //Updates the Minecraft Render engine so inventory items get shown, not just a black void
                        minecraft.entityRenderer.updateRenderer();

                        PlayerInventoryExtra inventory = ((PlayerInventoryExtra)minecraft.thePlayer.ap);

                        // The stamina bar appears only when the current off-hand item is a shield.
                        if (inventory.getCurrentOffHandWeapon() != null && inventory.getCurrentOffHandWeapon().getItem() instanceof ItemShield)
                        {
                            GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.renderEngine.getTexture(imageFolder + "/battlegear/GUIOverlay.png"));
                            this.drawTexturedModalRect(scaledresolution.getScaledWidth() / 2 - 190, scaledresolution.getScaledHeight() - 32, 100, 94, 9, 0, 22, 94, 9, 16); //Offset 3,3
                            // shieldTiredness scales the fill width, so 0.5 draws 45 of the 90
                            // pixels.
                            float tiredness = hooks.shieldTiredness;
                            // For two of every four altColourTimer values the fill is yellow.
                            // Otherwise it is red below one third and blue at or above it.
                            if (altColourTimer % 4 >= 2)
                            {
                                GL11.glColor3f(1.0f, 1.0f, 0.25f);
                            }
                            else
                            {
                                if (tiredness < 0.333f)
                                {
                                    GL11.glColor3f(1.0f, 0.25f, 0.25f);
                                }
                                else
                                {
                                    GL11.glColor3f(0.15f, 0.75f, 1.0f);
                                }
                            }
                            this.drawTexturedModalRect(scaledresolution.getScaledWidth() / 2 - 188, scaledresolution.getScaledHeight() - 30, 100, (int)(90 * tiredness), 5, 0, 31, (int)(90 * tiredness), 5, 16); //Offset 3,3
                            GL11.glColor3f(1.0f, 1.0f, 1.0f);
                        }
                    }
                    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                    RenderHelper.enableGUIStandardItemLighting();
                    //Updates the Minecraft Render engine so inventory items get shown, not just a black void
                    minecraft.entityRenderer.updateRenderer();

                    PlayerInventoryExtra inventory = ((PlayerInventoryExtra)minecraft.thePlayer.ap);
                    
                    // Slots 0 to 2 of both hands are drawn, each 20 pixels along from the box's
                    // left edge plus 3.
                    for(int i = 0; i < 3; i++)
                    {
                    	if(inventory.getMainWeapon(i)!=null)
	                    {            
	                        RenderItem itemRenderer = new RenderItem();
	                        itemRenderer.renderItemAndEffectIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, inventory.getMainWeapon(i), rightBox + 3 + (i * 20), topBox + 3);
	                        itemRenderer.renderItemOverlayIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, inventory.getMainWeapon(i), rightBox + 3 + (i * 20), topBox + 3);

	                        // A bow in a main slot puts the quiver, its arrow count and a
	                        // half-size arrow icon into the matching left-bar slot.
	                        if (inventory.getMainWeapon(i).getItem() instanceof ItemBow && inventory.getQuiver() != null)
	                        {
	                            itemRenderer.renderItemAndEffectIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, inventory.getQuiver(), leftBox + 3 + (i * 20), topBox + 3);
	                            itemRenderer.renderItemOverlayIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, inventory.getQuiver(), leftBox + 3 + (i * 20), topBox + 3);

	                            int arrows = inventory.countArrows();
	                            GL11.glDisable(GL11.GL_LIGHTING);
	                            GL11.glDisable(GL11.GL_DEPTH_TEST);
	                            
	                            // The arrow count sets the hue from red at 0 towards green at 256.
	                            // For example, 64 arrows give percent 0.25 and hue 0.083, an
	                            // orange.
	                            float percent = arrows / 256.0f;
	                            int colour = Color.HSBtoRGB(percent * 0.333333f, 1.0f, 1.0f);
	                            minecraft.fontRenderer.drawString(String.valueOf(arrows), leftBox + 3 + (i * 20) + 19 - 2 - minecraft.fontRenderer.getStringWidth(String.valueOf(arrows)), topBox + 3 + 6 + 3, colour);
	
	                            GL11.glColor3f(1.0f, 1.0f, 1.0f);
	                            GL11.glEnable(GL11.GL_LIGHTING);
	                            GL11.glEnable(GL11.GL_DEPTH_TEST);
	
	                            float factor = 2.0f;
	
	                            // The matrix pushed at the top of the draw is popped here, and a
	                            // new one is pushed afterwards, so the final pop stays balanced.
	                            // Between them the scale is halved and positions are doubled, so
	                            // the arrow lands at the slot's corner at half size.
	                            GL11.glPopMatrix();
	                            GL11.glScalef(1.0f / factor, 1.0f / factor, 1.0f / factor);
	                            itemRenderer.renderItemAndEffectIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, new ItemStack(Item.arrow), (int)(factor * (leftBox + 3 + (i * 20))), (int)(factor * (topBox + 3)));
	                            GL11.glScalef(factor, factor, factor);
	                            GL11.glPushMatrix();
	                          
	                        }
                    	}
                        // Off-hand items go in the same slot of the left bar. When a bow's quiver
                        // was drawn there too, the off-hand item is drawn over it.
                        if(inventory.getOffHandWeapon(i)!=null)
	                    {     
                            RenderItem itemRenderer = new RenderItem();
                            itemRenderer.renderItemAndEffectIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, inventory.getOffHandWeapon(i), leftBox + 3 + (i * 20), topBox + 3);
                            itemRenderer.renderItemOverlayIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, inventory.getOffHandWeapon(i), leftBox + 3 + (i * 20), topBox + 3);
                        }
                    }
                    //Removes the Toolbar
                    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                    // Item lighting is turned off again, so later GUI drawing is not lit like
                    // items.
                    RenderHelper.disableStandardItemLighting();
                    GL11.glDisable(GL11.GL_LIGHTING);
                }
            }
            GL11.glPopMatrix();
        }
        return true;
    }


	/**
	 * Runs each frame a GUI screen is open, and each branch depends on the type of screen shown.
	 */
	public boolean onTickInGUI(float partialTicks, Minecraft minecraft, GuiScreen guiscreen)
	{
		// The pause menu marks the session for a fresh world and hooks lookup, which onTickInGame
		// then performs.
		if(guiscreen instanceof GuiIngameMenu)
		{
			currentWorld = null;
			hooks = null;
			// Any file at ForgeConfigLocation is deleted here, as in modsLoaded().
			if(ConfigHelper.ForgeConfigLocation.exists())
			{
				ConfigHelper.ForgeConfigLocation.delete();
			}
			// When the config turns warnings off, the session is marked as warned, so no warning
			// screen appears.
			if(!ConfigHelper.shouldWarn)
			{
				warned = true;
			}
			// The warning is shown at most once per session.
			if(!warned)
			{
				// The warning names whichever of Forge or RenderPlayerAPI was not detected, or
				// both. With both present, no screen is shown, but warned is still set.
				if(!ForgeDetected && !RenderAPIDetected)
				{
					minecraft.displayGuiScreen(new GUIWarning(GUIWarning.NO_FORGE_OR_RENDER_API));
				}
				else if(!ForgeDetected)
				{
					minecraft.displayGuiScreen(new GUIWarning(GUIWarning.NO_FORGE));
				}
				else if(!RenderAPIDetected)
				{
					minecraft.displayGuiScreen(new GUIWarning(GUIWarning.NO_RENDER_API));
				}
				warned = true;
			}
		}
		else if(guiscreen instanceof GuiContainer)
    	{
			// All container screens come here, but only the plain inventory screen reacts to
			// portrait clicks.
			GuiContainer invGUI = ((GuiContainer)guiscreen);
			// The portrait is the normal inventory's. mouseUp is true only after the button has been
			// seen released there, so one press opens the equipment screen only once.
			if(guiscreen instanceof GuiInventory && Mouse.isButtonDown(0) && this.mouseUp && ConfigHelper.portrateToInv)
			{
				ScaledResolution scaledresolution = new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight);
	            // Both coordinates are twice the cursor's scaled offset from the screen centre,
	            // with x positive to the left and y positive upwards. For example, at 427 × 240
	            // with scale 2 and raw mouse (320, 300), x = 427 - 320 = 107 and y = 300 - 240 =
	            // 60, which is inside the portrait box.
	            int x = scaledresolution.getScaledWidth() - (Mouse.getX() / scaledresolution.scaleFactor) * 2;
	            int y = (Mouse.getY() / scaledresolution.scaleFactor) * 2 - scaledresolution.getScaledHeight();
	            // Active potion effects shift the inventory screen sideways
	            if(!minecraft.thePlayer.getActivePotionEffects().isEmpty())
	            {
	            	x += 120;
	            }
	            // The box spans about 12 to 63 scaled pixels left of centre and 4 to 75 above it.
	            if(x < 127 && x > 23 && y < 150 && y > 8)
	            {
	            	//Save the curent item stack and then reset it so it isn't dismised by other guis
	            	ItemStack heldStack = minecraft.thePlayer.ap.getItemStack();
	            	minecraft.thePlayer.ap.setItemStack(null);
	            	//Close Screen (so items are dropped) and return inventory 
	            	if(invGUI.inventorySlots instanceof Container)
	            	{
		            	// Each occupied slot of the container's inventory is tried against the
		            	// player's ap.
		            	Container slots = invGUI.inventorySlots;
		            	for(int i = 0; i < slots.inventory.getSizeInventory(); i++)
		            	{
		            		if(slots.inventory.getStackInSlot(i) != null)
		            		{
		            			// What does not fit stays in the grid, for the closing screen to drop.
		            			if(minecraft.thePlayer.ap.addItemStackToInventory(slots.inventory.getStackInSlot(i)))
		            				slots.inventory.setInventorySlotContents(i, null);
		            		}
		            	}
	            	}
	            	// The equipment screen replaces the inventory, and mouseUp is cleared, so the
	            	// press stays unused until a release is seen.
	            	ModLoader.openGUI(minecraft.thePlayer, new GUIWeaponEquip(minecraft.thePlayer)); //Open The new gui
	            	mouseUp = false;
	            	//Now item stack has been dealt with so quickly plave it back
	            	minecraft.thePlayer.ap.setItemStack(heldStack);
	            }
			}
			else
			{
				// mouseUp can become true only while the inventory screen shows and the button is
				// up.
				mouseUp = guiscreen instanceof GuiInventory && !Mouse.isButtonDown(0);
			}
			
			// A shield in the chest armour slot is moved to the first empty main slot. If no slot
			// is empty it stays where it is.
			if(minecraft.thePlayer.ap.armorInventory[2] != null && minecraft.thePlayer.ap.armorInventory[2].getItem() instanceof ItemShield)
			{
				boolean found = false;
				for(int i = 0; i < minecraft.thePlayer.ap.mainInventory.length; i++)
				{
					if(found)
					{
						break;
					}
					if(minecraft.thePlayer.ap.mainInventory[i] == null)
					{
						found = true;
						minecraft.thePlayer.ap.setInventorySlotContents(i, minecraft.thePlayer.ap.armorInventory[2]);
						minecraft.thePlayer.ap.armorInventory[2] = null;
					}
				}
			}
			
			// armorInventory holds boots at index 0, legs at 1, chest at 2 and helm at 3, the
			// order the knight-set check below uses.
			ItemStack boots = minecraft.thePlayer.ap.armorInventory[0];
			ItemStack legs = minecraft.thePlayer.ap.armorInventory[1];
			ItemStack chest = minecraft.thePlayer.ap.armorInventory[2];
			ItemStack helm = minecraft.thePlayer.ap.armorInventory[3];
			
			// The flag is cleared on every container tick and set again only when the full set
			// matches, so taking off any piece turns it off.
			getPlayerHooks().matchedKnightSet = false;
			
			// All four pieces must be knight armour, each with a tag compound, before their
			// colours are compared.
			if((boots != null && legs != null && chest != null && helm != null) && 
			   (boots.getItem() instanceof ItemKnightArmour && legs.getItem() instanceof ItemKnightArmour &&
					   chest.getItem() instanceof ItemKnightArmour && helm.getItem() instanceof ItemKnightArmour) &&
					   (boots.hasTagCompound() && legs.hasTagCompound() && chest.hasTagCompound() && helm.hasTagCompound()))
			{
				// Boots set the reference colour, and the other three must equal it.
				int colour = boots.getTagCompound().getInteger("colour");
				if(legs.getTagCompound().getInteger("colour") == colour &&
				   chest.getTagCompound().getInteger("colour") == colour && 
				   helm.getTagCompound().getInteger("colour") == colour)
				{
					getPlayerHooks().matchedKnightSet = true;
				}
			}
    	}
		else 
    	{
    		mouseUp = false;
    	}
		return true;
	}

	/**
	 * The player renderer is RenderPlayerWrapper with RenderPlayerAPI and RenderPlayerMaB without
	 * it. The store and stun entities get blank renderers.
	 */
	@Override
	public void addRenderer(Map map)
	{
		if(!RenderAPIDetected)
		{
			map.put(EntityPlayer.class, new RenderPlayerMaB());
		}
		else
		{
			map.put(EntityPlayer.class, new RenderPlayerWrapper());
		}
		map.put(MaBStore.class, new RendererBlank());
		map.put(EntityStun.class, new RendererBlank());
		super.addRenderer(map);
	}

	/**
	 * Adds at most one MaBStore. If any loaded entity is already one, the method returns without
	 * adding another.
	 */
	private static void createStore(World theWorld)
	{
		for(Object entity : theWorld.getLoadedEntities())
		{
			if(entity instanceof MaBStore) return;
		}
		theWorld.a(new MaBStore(theWorld));
	}
	/**
	 * Fetched lazily from the current player by the name registered in modsLoaded(). The cached
	 * value stays until a tick hook sets hooks to null.
	 */
	public static MaBPlayerHooks getPlayerHooks()
	{
		if(hooks == null)
		{
			hooks = (MaBPlayerHooks) ModLoader.getMinecraftInstance().thePlayer.getPlayerBase("Mine & Blade");
			// Valid weapons are reset each time new hooks are fetched.
			MaBHelper.reSetValidWeapons(hooks);
		}
		return hooks;
	}

	/**
	 * Draws a textured quad at depth z. Texture positions are given in texels and divided by
	 * resDivisor squared to get UV coordinates.
	 */
	public void drawTexturedModalRect(int x, int y, int z, int width, int height, int textureX, int textureY, int textureWidth, int textureHeight, int resDivisor)
	{
		// With resDivisor 16 every texel value is divided by 256, so textureX 151 becomes about
		// 0.59.
		float percent = 1F/(resDivisor * resDivisor);
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		// The vertices run bottom-left, bottom-right, top-right, top-left, each paired with the
		// matching corner of the texture region.
		tessellator.addVertexWithUV(x, y + height, z, textureX * percent, (textureY + textureHeight) * percent);
		tessellator.addVertexWithUV(x + width, y + height, z, (textureX + textureWidth) * percent, (textureY + textureHeight) * percent);
		tessellator.addVertexWithUV(x + width, y, z, (textureX + textureWidth) * percent, textureY * percent);
		tessellator.addVertexWithUV(x, y, z, textureX * percent, textureY * percent);
		tessellator.draw();
	}

	/**
	 * Address the update manager reads to check for a newer version.
	 */
	@Override
	public String getUpdateURL()
	{
		return "http://downloads.example/battlegear/version.txt";
	}

	@Override
	public String getModURL()
	{
		return "http://forum.example/topic/battlegear";
	}

	/**
	 * The mod type reported to the update manager.
	 */
	@Override
	public ModType getModType()
	{
		return ModType.UNDEFINED;
	}

	@Override
	public String getModName()
	{
		return "Mine & Blade: Battlegear";
	}

	@Override
	public String getChangelogURL()
	{
		return "http://downloads.example/battlegear/changelog.txt";
	}
}
