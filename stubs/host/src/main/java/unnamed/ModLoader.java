// Stand-in for ModLoader (for Minecraft 1.2.5): finds the mods on the classpath and keeps their registrations and hooks.
package unnamed;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class ModLoader
{
	private static final List<BaseMod> mods = new ArrayList<BaseMod>();
	private static final Map<KeyBinding, BaseMod> keys = new LinkedHashMap<KeyBinding, BaseMod>();
	private static final Set<KeyBinding> repeating = new HashSet<KeyBinding>(), held = new HashSet<KeyBinding>();
	private static final Set<BaseMod> inGame = new LinkedHashSet<BaseMod>(), inGUI = new LinkedHashSet<BaseMod>();
	private static final Map<Integer, BaseMod> blockModels = new HashMap<Integer, BaseMod>();
	private static final Set<Integer> full3D = new HashSet<Integer>();
	private static final Map<String, Integer> freeIcons = new HashMap<String, Integer>();
	/** Errors handed to throwException; the game goes on. */
	public static final List<String> errors = new ArrayList<String>();
	/** Armour texture prefixes by render index. */
	public static final List<String> armour = new ArrayList<String>(Arrays.asList("cloth", "chain", "iron", "diamond", "gold"));
	private static int nextBlockModel = 1000, nextEntityId = 200;

	/** Finds every class named mod_* in the classpath's folders and jars, then loads the mods. */
	public static void init(Minecraft mc)
	{
		Set<String> names = new TreeSet<String>();
		// Only the classpath is searched here; ModLoader also loads mods from the game's mods
		// folder.
		for(File f : classpath())
			scan(f, f, names);
		try
		{
			for(String n : names)
			{
				Class<?> c = Class.forName(n, true, ModLoader.class.getClassLoader());
				if(BaseMod.class.isAssignableFrom(c))
					mods.add((BaseMod)c.newInstance());
			}
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot start a mod", e);
		}
		for(BaseMod m : mods)
			m.load();
		for(BaseMod m : mods)
			m.modsLoaded();
		for(BaseMod m : mods)
			m.addRenderer(RenderManager.instance.entityRenderMap);
	}

	private static List<File> classpath()
	{
		List<File> files = new ArrayList<File>();
		ClassLoader l = ModLoader.class.getClassLoader();
		try
		{
			if(l instanceof URLClassLoader)
				for(URL u : ((URLClassLoader)l).getURLs())
					files.add(new File(u.toURI()));
			else
				for(String p : System.getProperty("java.class.path").split(File.pathSeparator))
					files.add(new File(p));
			// A jar's manifest may name more of the classpath (as test runners' launcher jars do).
			for(int i = 0; i < files.size(); i++)
				if(files.get(i).isFile())
				{
					JarFile jar = new JarFile(files.get(i));
					String more = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Class-Path");
					jar.close();
					if(more != null)
						for(String u : more.trim().split(" +"))
							files.add(new File(new URL(files.get(i).toURI().toURL(), u).toURI()));
				}
		}
		catch(Exception e)
		{
			throw new RuntimeException("cannot read the classpath", e);
		}
		return files;
	}

	private static void scan(File root, File f, Set<String> names)
	{
		if(f.isDirectory())
		{
			for(File c : f.listFiles())
				scan(root, c, names);
			return;
		}
		List<String> entries = new ArrayList<String>();
		if(f == root && f.getName().endsWith(".jar"))
		{
			try
			{
				JarFile jar = new JarFile(f);
				for(Enumeration<?> e = jar.entries(); e.hasMoreElements();)
					entries.add(e.nextElement().toString());
				jar.close();
			}
			catch(java.io.IOException e)
			{
				throw new RuntimeException("unreadable jar " + f, e);
			}
		}
		else
			entries.add(root.toURI().relativize(f.toURI()).getPath());
		for(String e : entries)
		{
			String simple = e.substring(e.lastIndexOf('/') + 1);
			if(simple.startsWith("mod_") && simple.endsWith(".class") && simple.indexOf('$') < 0)
				names.add(e.substring(0, e.length() - 6).replace('/', '.'));
		}
	}

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.theMinecraft;
	}

	public static List<BaseMod> getLoadedMods()
	{
		return Collections.unmodifiableList(mods);
	}

	/** Reports the error; the game goes on. */
	public static void throwException(Exception e)
	{
		errors.add(e.getMessage());
		System.err.println("ModLoader: " + e);
	}

	public static void registerKey(BaseMod mod, KeyBinding key, boolean repeat)
	{
		// The key is not added to the game settings here, so the controls screen never lists it;
		// ModLoader adds it there.
		keys.put(key, mod);
		if(repeat)
			repeating.add(key);
	}

	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock)
	{
		// useClock is ignored: every hook runs each frame, where ModLoader runs a clocked hook
		// once per game tick.
		if(enable) inGame.add(mod); else inGame.remove(mod);
	}

	public static void setInGUIHook(BaseMod mod, boolean enable, boolean useClock)
	{
		if(enable) inGUI.add(mod); else inGUI.remove(mod);
	}

	/** Each frame: the tick hooks; then a registered key seen going down (every frame while down, if it repeats) goes to its mod. */
	public static void onTick(float partialTicks, Minecraft mc)
	{
		if(mc.theWorld != null)
			for(BaseMod m : new ArrayList<BaseMod>(inGame))
				m.onTickInGame(partialTicks, mc);
		if(mc.currentScreen != null)
			for(BaseMod m : new ArrayList<BaseMod>(inGUI))
				m.onTickInGUI(partialTicks, mc, mc.currentScreen);
		for(Map.Entry<KeyBinding, BaseMod> k : new ArrayList<Map.Entry<KeyBinding, BaseMod>>(keys.entrySet()))
		{
			boolean down = k.getKey().keyCode > 0 && Keyboard.isKeyDown(k.getKey().keyCode);
			if(down && (held.add(k.getKey()) || repeating.contains(k.getKey())))
				k.getValue().keyboardEvent(k.getKey());
			if(!down)
				held.remove(k.getKey());
		}
	}

	public static void addName(Object o, String name)
	{
		String key;
		if(o instanceof ItemStack)
			key = ((ItemStack)o).getItem().b(aan.b((ItemStack)o));
		else if(o instanceof Item)
			key = ((Item)o).e();
		else
			key = ((Block)o).getBlockName();
		StringTranslate.names.put(key + ".name", name);
	}

	/** An icon of its own on a sheet of the game: the sheet's free slots are handed out from the end. */
	public static int addOverride(String sheet, String file)
	{
		getMinecraftInstance().renderEngine.getTexture(file);
		Integer i = freeIcons.get(sheet);
		// Slots are counted down from 255 without checking which are free; ModLoader picks from
		// its record of the sheet's unused slots.
		freeIcons.put(sheet, i = i == null ? 255 : i - 1);
		return i;
	}

	public static void addRecipe(ItemStack result, Object... spec)
	{
		CraftingManager.getInstance().addRecipe(result, spec);
	}

	public static void addShapelessRecipe(ItemStack result, Object... spec)
	{
		CraftingManager.getInstance().addShapelessRecipe(result, spec);
	}

	public static int addArmor(String prefix)
	{
		armour.add(prefix);
		return armour.size() - 1;
	}

	public static void registerBlock(Block block)
	{
		Item.registerBlockItem(block);
	}

	public static void registerTileEntity(Class c, String id, TileEntitySpecialRenderer renderer)
	{
		kw.addMapping(c, id);
		TileEntitySpecialRenderer.renderers.put(c, renderer);
	}

	public static void registerEntityID(Class c, String name, int id)
	{
		EntityList.addMapping(c, name, id);
	}

	public static int getUniqueEntityId()
	{
		return nextEntityId++;
	}

	public static int getUniqueBlockModelID(BaseMod mod, boolean renderAsFull3DItem)
	{
		blockModels.put(nextBlockModel, mod);
		if(renderAsFull3DItem)
			full3D.add(nextBlockModel);
		return nextBlockModel++;
	}

	public static boolean renderBlockIsItemFull3D(int modelID)
	{
		return full3D.contains(modelID);
	}

	public static boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelID)
	{
		BaseMod mod = blockModels.get(modelID);
		return mod != null && mod.renderWorldBlock(renderer, world, x, y, z, block, modelID);
	}

	/** Opens the screen for the player (a container screen's container becomes the open one). */
	public static void openGUI(EntityPlayer player, GuiScreen screen)
	{
		getMinecraftInstance().displayGuiScreen(screen);
	}

	public static void takenFromCrafting(yw player, ItemStack result, IInventory grid)
	{
		for(BaseMod m : mods)
			m.takenFromCrafting((EntityPlayer)player, result, grid);
	}
}
