// Stand-in for the game's client (Minecraft 1.2.5) and its launcher: starts the game with its mods, enters a world, runs input lines.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.*;
import vazkii.updatemanager.UMCore;

public class Minecraft
{
	public static Minecraft theMinecraft;
	/** The local player under both names. */
	public vq thePlayer, h;
	/** The entity the view looks from: the player. */
	public vq i;
	public World theWorld;
	/** The same world as theWorld. */
	public xd f;
	public GameSettings gameSettings = new GameSettings();
	/** The same settings as gameSettings. */
	public GameSettings A = gameSettings;
	public aaw p = new aaw();
	/** The same texture manager as p. */
	public RenderEngine renderEngine = p;
	public FontRenderer fontRenderer = new FontRenderer();
	public EntityRenderer entityRenderer, u;
	public GuiScreen currentScreen;
	/** The same screen as currentScreen. */
	public GuiScreen s;
	public PlayerController c = new PlayerController(this);
	/** What the player aims at: a block face or an entity; null for nothing. */
	public pl z;
	public int displayWidth = 854, displayHeight = 480;
	public boolean running = true;
	/** What the last frame drew, for `show`. */
	public final List<String> frame = new ArrayList<String>();

	/** The game's folder: system property minecraft.dir, default ./minecraft-dir. */
	public static File b()
	{
		// The real client keeps its folder under the user's home or application data; this one
		// takes minecraft.dir or ./minecraft-dir instead.
		File dir = new File(System.getProperty("minecraft.dir", "minecraft-dir"));
		dir.mkdirs();
		return dir;
	}

	public static void drew(String s)
	{
		if(theMinecraft != null)
			theMinecraft.frame.add(s);
	}

	/** Starts the game: ModLoader loads the mods found on the classpath, then a new world is entered with the local player. */
	public static Minecraft start()
	{
		Minecraft mc = theMinecraft = new Minecraft();
		mc.entityRenderer = mc.u = new EntityRenderer(mc);
		RenderManager.instance.init(mc);
		ModLoader.init(mc);
		mc.f = new xd();
		mc.theWorld = mc.f;
		mc.thePlayer = mc.h = mc.i = new vq(mc, mc.f);
		mc.f.a(mc.h);
		return mc;
	}

	/** Opens the screen (null: none), closing the one open; a container screen's container is the player's open one. */
	public void displayGuiScreen(GuiScreen screen)
	{
		// The real client turns null into the main menu when there is no world, or into the
		// game-over screen when the player is dead; this one just opens nothing.
		if(currentScreen != null)
			currentScreen.onGuiClosed();
		currentScreen = s = screen;
		if(screen instanceof GuiContainer)
			thePlayer.openContainer = ((GuiContainer)screen).inventorySlots;
		if(screen != null)
		{
			ScaledResolution r = new ScaledResolution(gameSettings, displayWidth, displayHeight);
			screen.setWorldAndResolution(this, r.getScaledWidth(), r.getScaledHeight());
		}
	}

	public void shutdown()
	{
		running = false;
	}

	/** A tick: the screen, the world (the player's update among it), the item renderer; then a frame: ModLoader's keys and hooks, the drawing. */
	public void runTick()
	{
		// The real client spaces its ticks with a timer and draws frames between them; here each
		// tick draws exactly one frame, at partial tick 1.
		if(currentScreen != null)
			currentScreen.updateScreen();
		f.tick();
		entityRenderer.tick();
		frame.clear();
		GL11.bound.clear();
		ModLoader.onTick(1F, this);
		entityRenderer.updateCameraAndRender(1F);
	}

	public int mouseX()
	{
		return Mouse.getX() * currentScreen.width / displayWidth;
	}

	public int mouseY()
	{
		return currentScreen.height - Mouse.getY() * currentScreen.height / displayHeight - 1;
	}

	private void key(String name, boolean down)
	{
		int key = Keyboard.getKeyIndex(name);
		if(key == 0)
			throw new IllegalArgumentException("no key " + name);
		Keyboard.setKey(key, down);
		if(!down)
			return;
		if(currentScreen != null)
			currentScreen.handleKey(name.length() == 1 ? Character.toLowerCase(name.charAt(0)) : name.equals("SPACE") ? ' ' : (char)0, key);
		else if(key == gameSettings.keyBindInventory.keyCode)
			displayGuiScreen(new GuiInventory(h));
		else if(key == Keyboard.KEY_ESCAPE)
			displayGuiScreen(new GuiIngameMenu());
		else if(key == Keyboard.KEY_F5)
			gameSettings.thirdPersonView = !gameSettings.thirdPersonView;
		else if(key == Keyboard.KEY_F1)
			gameSettings.hideGUI = !gameSettings.hideGUI;
		else if(key >= 2 && key <= 10)
			h.ap.c = key - 2;
	}

	private void button(int button, boolean down)
	{
		Mouse.setButton(button, down);
		if(button == 1)
			gameSettings.x.e = down;
		if(currentScreen != null)
		{
			if(down)
				currentScreen.handleClick(mouseX(), mouseY(), button);
		}
		else if(button == 0 && down)
		{
			h.swingItem();
			if(z != null && z.g != null)
				c.attack(h, z.g);
			else if(z != null)
				c.clickBlock(z.b, z.c, z.d);
		}
		else if(button == 1)
		{
			if(down)
				h.useHeldItem();
			else
				h.stopUsingItem();
		}
	}

	/** Runs one input line and returns what it printed. */
	public static String run(String line)
	{
		Minecraft mc = theMinecraft;
		String[] w = line.trim().split("\\s+");
		int n = w.length;
		StringBuilder out = new StringBuilder();
		switch(w[0].startsWith("#") ? "" : w[0])
		{
		case "": break;
		case "down": case "up": mc.key(w[1], w[0].equals("down")); break;
		case "press": mc.key(w[1], true); mc.runTick(); mc.key(w[1], false); break;
		case "mouse": mc.button(Integer.parseInt(w[2]), w[1].equals("down")); break;
		case "click": mc.button(Integer.parseInt(w[1]), true); mc.runTick(); mc.button(Integer.parseInt(w[1]), false); break;
		case "move":
			int sf = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight).scaleFactor;
			Mouse.setPosition(Integer.parseInt(w[1]) * sf, mc.displayHeight - 1 - Integer.parseInt(w[2]) * sf);
			break;
		case "wheel":
			Mouse.addWheel(Integer.parseInt(w[1]));
			if(mc.currentScreen != null)
				mc.currentScreen.handleMouseWheel(Integer.parseInt(w[1]));
			else
				mc.h.ap.c = Math.floorMod(mc.h.ap.c - Integer.signum(Integer.parseInt(w[1])), 9);
			break;
		case "tick": for(int t = n > 1 ? Integer.parseInt(w[1]) : 1; t > 0 && mc.running; t--) mc.runTick(); break;
		case "give": GameActions.pickUp(GameActions.stack(w[1], n > 2 ? Integer.parseInt(w[2]) : 1, n > 3 ? Integer.parseInt(w[3]) : 0)); break;
		case "set": GameActions.setBlock(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), n > 5 ? Integer.parseInt(w[5]) : 0); break;
		case "aim":
			if(w[1].equals("block"))
				GameActions.aimBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
			else if(w[1].equals("creature"))
				GameActions.aimEntity(GameActions.spawnCreature(Double.parseDouble(w[2])));
			else
				mc.z = null;
			break;
		case "hit": GameActions.hit(w[1], w[2].equals("front"), Integer.parseInt(w[3])); break;
		case "craft": GameActions.craft(java.util.Arrays.copyOfRange(w, 1, n)); break;
		case "take": GameActions.takeCraftResult(); break;
		case "creative": GameActions.creative(w[1].equals("on")); break;
		case "save": if(n > 1) GameActions.saveWorld(); else GameActions.savePlayer(); break;
		case "load": if(n > 1) GameActions.loadWorld(); else GameActions.loadPlayer(); break;
		case "respawn": GameActions.respawn(); break;
		case "enchant": GameActions.enchant(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); break;
		case "show":
			out.append("screen ").append(mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName())
				.append(mc.gameSettings.thirdPersonView ? " view third" : " view first").append('\n');
			for(String d : mc.frame)
				out.append(d).append('\n');
			out.append("textures");
			for(int id : GL11.bound)
				out.append(' ').append(mc.renderEngine.path(id));
			out.append("\nmissing textures ").append(mc.renderEngine.missing.size()).append('\n');
			out.append(GameActions.describePlayer()).append('\n');
			break;
		case "mods":
			for(BaseMod m : ModLoader.getLoadedMods())
				out.append("mod ").append(m).append('\n');
			out.append(UMCore.describe());
			for(String e : ModLoader.errors)
				out.append("error ").append(e).append('\n');
			break;
		case "quit": mc.shutdown(); break;
		default: out.append("unknown: ").append(line).append('\n');
		}
		return out.toString();
	}

	/** The launcher: starts the game and runs standard input's lines until the end or quit. */
	public static void main(String[] args) throws Exception
	{
		// The real client's main opens a game window; this one reads commands from standard input
		// and prints what each one outputs.
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; theMinecraft.running && (line = in.readLine()) != null;)
		{
			System.out.print(run(line));
			System.out.flush();
		}
	}
}
