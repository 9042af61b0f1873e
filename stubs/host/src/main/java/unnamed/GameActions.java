// Stand-in for the player's hands (no class of Minecraft 1.2.5): the launcher's and tests' actions in the game.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

import net.minecraft.client.Minecraft;

/** Give, aim, hit, craft, build, save: each through the host's own paths; and the player's description for `show`. */
public class GameActions
{
	/** The container the last craft used: the player's own (2x2) or a crafting table's (3x3). */
	private static y crafting;

	private static Minecraft mc() { return ModLoader.getMinecraftInstance(); }
	private static vq player() { return mc().h; }
	private static xd world() { return mc().f; }

	/** A new stack of the item named by id, or by its name (unlocalized without "item."/"tile.", or display name; '_' for ' '). */
	public static aan stack(String name, int count, int damage)
	{
		String n = name.replace('_', ' ');
		for(yr item : Item.e)
		{
			if(item == null)
				continue;
			aan s = new aan(item, count, damage);
			String key = item.e() == null ? "" : item.e().substring(item.e().indexOf('.') + 1);
			if(n.equals(String.valueOf(item.bQ)) || n.equalsIgnoreCase(key) || n.equalsIgnoreCase(item.d(s)))
				return s;
		}
		throw new IllegalArgumentException("no item " + name);
	}

	/** The player picks the stack up (what does not fit is dropped). */
	public static boolean pickUp(aan stack) { return player().pickUp(stack); }

	/** Sets a cell as the world's own changes do: its neighbours are told. */
	public static void setBlock(int x, int y, int z, int id, int meta)
	{
		world().d(x, y, z, id, meta);
		world().notifyNeighbours(x, y, z);
	}

	/** The player breaks the block: it drops its item (not in creative mode), is removed, and its neighbours are told. */
	public static void breakBlock(int x, int y, int z)
	{
		Block b = Block.m[world().a(x, y, z)];
		if(b == null)
			return;
		if(!player().isCreative())
			b.b(world(), x, y, z, world().e(x, y, z));
		b.b_(world(), x, y, z);
		world().notifyNeighbours(x, y, z);
	}

	/** A creature (a plain living entity, no AI) on the ground at that distance in front of the player. */
	public static acq spawnCreature(double distance)
	{
		acq c = new acq(world());
		bo look = player().k(1F);
		double h = Math.max(Math.sqrt(look.a * look.a + look.c * look.c), 1E-4D);
		c.setPosition(player().o + look.a / h * distance, player().p, player().q + look.c / h * distance);
		world().a(c);
		return c;
	}

	/** Turns the player to the entity; it is aimed at when the look meets it within 3 blocks. */
	public static void aimEntity(nn e)
	{
		vq p = player();
		double dx = e.o - p.o, dy = e.p + e.J / 2 - (p.p + p.I()), dz = e.q - p.q;
		p.u = (float)(Math.atan2(-dx, dz) * 180D / Math.PI);
		p.v = (float)(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz)) * 180D / Math.PI);
		bo eye = p.j(1F), look = p.k(1F);
		boolean reached = e.y.b(e.j_(), e.j_(), e.j_()).a(eye, eye.c(look.a * 3, look.b * 3, look.c * 3)) != null;
		mc().z = reached ? new pl(e) : null;
	}

	/** Aims at the face (0 bottom, 1 top, 2 north -z, 3 south +z, 4 west -x, 5 east +x) of the block. */
	public static void aimBlock(int x, int y, int z, int side)
	{
		mc().z = new pl(x, y, z, side, new bo(x + 0.5D, y + 0.5D, z + 0.5D));
	}

	/**
	 * The player is hurt through its own path (the PlayerAPI hooks included) by: "mob" (a creature's blow), "arrow",
	 * "fireball" (each shot by a creature), "explosion" or "fire". The creature is put 2 blocks in front of the player or
	 * behind it; it is returned (null for explosion and fire).
	 */
	public static acq hit(String source, boolean front, int amount)
	{
		vq p = player();
		if(source.equals("explosion") || source.equals("fire"))
		{
			p.a(source.equals("fire") ? md.inFire : md.l, amount);
			return null;
		}
		acq attacker = spawnCreature(front ? 2D : -2D);
		if(source.equals("mob"))
			p.a(md.byEntity(attacker), amount);
		else if(source.equals("arrow"))
			p.a(new ft("arrow", new nm(world(), attacker, 1F), attacker), amount);
		else if(source.equals("fireball"))
			p.a(ft.fireball(new bt(world(), attacker, p.o - attacker.o, 0D, p.q - attacker.q), attacker), amount);
		else
			throw new IllegalArgumentException("no damage source " + source);
		return attacker;
	}

	/**
	 * Fills a crafting grid, row by row: 4 cells the player's own 2x2 grid, 9 a crafting table's. A cell is "-" (empty),
	 * "@slot" (one item taken from that inventory slot, 1000+ included), or an item for stack() with an optional
	 * ":damage". What the grid held before goes back to the inventory. Gives the result it shows, or null.
	 */
	public static aan craft(String... cells)
	{
		vq p = player();
		if(crafting != null)
			crafting.onCraftGuiClosed(p);
		if(cells.length != 4 && cells.length != 9)
			throw new IllegalArgumentException("a grid has 4 or 9 cells, not " + cells.length);
		crafting = cells.length == 4 ? p.aq : new y(p.ap, 3);
		for(int i = 0; i < cells.length; i++)
		{
			String c = cells[i];
			aan s = null;
			if(c.startsWith("@"))
				s = p.ap.a(Integer.parseInt(c.substring(1)), 1);
			else if(!c.equals("-"))
			{
				int colon = c.indexOf(':');
				s = colon < 0 ? stack(c, 1, 0) : stack(c.substring(0, colon), 1, Integer.parseInt(c.substring(colon + 1)));
			}
			crafting.craftMatrix.a(i, s);
		}
		return crafting.craftResult.k_(0);
	}

	/** Takes the result as a shift-click on the result slot does (ModLoader hears of it; it goes into the inventory). */
	public static aan takeCraftResult()
	{
		return crafting == null ? null : (aan)crafting.slotClick(0, 0, true, player());
	}

	public static void creative(boolean on) { mc().c.creative = on; }

	public static void respawn() { player().respawnPlayer(); }

	/** Enchants the stack in the inventory slot (1000+ included). */
	public static void enchant(int slot, int id, int level) { player().ap.k_(slot).addEnchantment(jt.a[id], level); }

	/** The player's NBT (written through its PlayerAPI hooks) in player.dat in the game's folder; the world's in world.dat. */
	public static void savePlayer()
	{
		ady tag = new ady();
		player().writeEntityToNBT(tag);
		write(tag, "player.dat");
	}

	public static void loadPlayer() { player().readEntityFromNBT(read("player.dat")); }
	public static void saveWorld() { write(world().save(), "world.dat"); }
	public static void loadWorld() { world().load(read("world.dat")); }

	private static void write(ady tag, String file)
	{
		try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(Minecraft.b(), file))))
		{
			out.writeObject(tag);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static ady read(String file)
	{
		try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(Minecraft.b(), file))))
		{
			return (ady)in.readObject();
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
		catch(ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Name, count, damage, colour tag and enchantments of a stack. */
	public static String describe(aan s)
	{
		if(s == null)
			return "none";
		StringBuilder b = new StringBuilder(s.a().d(s));
		if(s.a != 1)
			b.append(" x").append(s.a);
		if(s.j() > 0)
			b.append(" damage ").append(s.i()).append('/').append(s.j());
		if(s.n() && s.o().c("colour"))
			b.append(" colour ").append(s.o().f("colour"));
		for(int i = 0; s.p() != null && i < s.p().d(); i++)
			b.append(" ench ").append(s.p().a(i).e("id")).append(':').append(s.p().a(i).e("lvl"));
		return b.toString();
	}

	/** For `show`: health, armour, position, motion; held, off-hand and worn stacks; the selected slot; the inventory. */
	public static String describePlayer()
	{
		vq p = player();
		aak inv = p.ap;
		StringBuilder b = new StringBuilder();
		b.append(String.format("player health %d armour %d fire %d pos %.2f,%.2f,%.2f motion %.2f,%.2f,%.2f%s%n", p.health, inv.h(), p.fire, p.o, p.p, p.q, p.r, p.s, p.t, p.health <= 0 ? " dead" : ""));
		b.append("selected ").append(inv.c).append(" held ").append(describe(p.av()));
		Object drawn = field(inv, "weaponsDrawn"), set = field(inv, "currentSet");
		if(set != null)
			b.append(" off-hand ").append(describe(inv.k_(1003 + (Integer)set))).append(" drawn ").append(drawn).append(" set ").append(set);
		if(p.ah() != null)
			b.append(" using ").append(describe(p.ah())).append(" for ").append(72000 - p.ai());
		b.append("\narmour helmet ").append(describe(inv.b[3])).append(", chestplate ").append(describe(inv.b[2]))
			.append(", leggings ").append(describe(inv.b[1])).append(", boots ").append(describe(inv.b[0]));
		b.append("\ninventory");
		for(int i = 0; i < 36; i++)
			if(inv.k_(i) != null)
				b.append(' ').append(i).append(':').append(describe(inv.k_(i))).append(';');
		for(int i = 1000; i <= 1010; i++)
			if(inv.k_(i) != null)
				b.append(' ').append(i).append(':').append(describe(inv.k_(i))).append(';');
		b.append("\ndropped ").append(world().drops.size());
		return b.toString();
	}

	/** A public field of the inventory's class, if it has one (the mod's extended inventory does). */
	private static Object field(Object o, String name)
	{
		try
		{
			return o.getClass().getField(name).get(o);
		}
		catch(ReflectiveOperationException e)
		{
			return null;
		}
	}
}
