// Stand-in for the host's world (Minecraft 1.2.5), written from the mod's callers; xd is its obfuscated twin.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** A flat world (stone below y 64) with blocks, tile entities, entities and dropped items. */
public class World implements IBlockAccess
{
	public Random r = new Random();
	public fc worldInfo = new fc();
	/** Cells set since the world began: "x,y,z" to {x, y, z, id, meta}. */
	private final Map<String, int[]> cells = new LinkedHashMap<String, int[]>();
	private final Map<String, kw> tiles = new LinkedHashMap<String, kw>();
	private final List<nn> entities = new ArrayList<nn>();
	/** Items dropped into the world, in order. */
	public final List<aan> drops = new ArrayList<aan>();

	protected World() {}

	private int[] cell(int x, int y, int z)
	{
		int[] c = cells.get(x + "," + y + "," + z);
		return c != null ? c : new int[] {x, y, z, y >= 0 && y < 64 ? Block.stone.bO : 0, 0};
	}

	/** Block id. */
	public int a(int x, int y, int z) { return cell(x, y, z)[3]; }
	/** Meta. */
	public int e(int x, int y, int z) { return cell(x, y, z)[4]; }
	public void d(int x, int y, int z, int id, int meta) { set(x, y, z, id, meta); }
	public void f(int x, int y, int z, int meta) { set(x, y, z, a(x, y, z), meta); }
	public void g(int x, int y, int z, int id) { set(x, y, z, id, 0); }

	/** Sets a cell; a cell that changes block loses its tile entity and gets the new block's own. */
	private void set(int x, int y, int z, int id, int meta)
	{
		// No neighbour is told of the change here, unlike the game's notifying setters;
		// notifyNeighbours must be called for that.
		int old = a(x, y, z);
		cells.put(x + "," + y + "," + z, new int[] {x, y, z, id, meta & 15});
		if(old != id)
		{
			tiles.remove(x + "," + y + "," + z);
			kw t = Block.m[id] == null ? null : Block.m[id].u_();
			if(t != null)
				a(x, y, z, t);
		}
	}

	/** Sets (null: removes) the cell's tile entity. */
	public void a(int x, int y, int z, kw tile)
	{
		if(tile == null)
		{
			tiles.remove(x + "," + y + "," + z);
			return;
		}
		tile.worldObj = this;
		tile.l = x;
		tile.m = y;
		tile.n = z;
		tiles.put(x + "," + y + "," + z, tile);
	}

	public kw b(int x, int y, int z) { return tiles.get(x + "," + y + "," + z); }

	/** A whole solid cube is there: things can stand on it and hang from it. */
	public boolean h(int x, int y, int z)
	{
		Block b = Block.m[a(x, y, z)];
		return b != null && b.a() && b.material.solid;
	}

	public boolean isBlockSolidOnSide(int x, int y, int z, int side) { return h(x, y, z); }

	/** Tells the six neighbours of a changed cell. */
	public void notifyNeighbours(int x, int y, int z)
	{
		int id = a(x, y, z);
		int[][] d = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
		for(int[] o : d)
		{
			Block b = Block.m[a(x + o[0], y + o[1], z + o[2])];
			if(b != null)
				b.a((xd)this, x + o[0], y + o[1], z + o[2], id);
		}
	}

	/** Brightness and packed light: the flat world is lit everywhere. */
	public float c(int x, int y, int z) { return 1F; }
	public int b(int x, int y, int z, int minLight) { return 15 << 20 | 15 << 4; }

	/** Sounds and particles are not kept. */
	public void a(nn entity, String sound, float volume, float pitch) {}
	public void a(String particle, double x, double y, double z, double dx, double dy, double dz) {}

	/** Spawns the entity. */
	public boolean a(nn entity)
	{
		entity.k = (xd)this;
		if(!entities.contains(entity))
			entities.add(entity);
		// Always true here; the game's spawn returns false when the entity's chunk is not loaded.
		return true;
	}

	/** The entities other than this one whose boxes meet the box. */
	public List b(nn except, wu box)
	{
		List l = new ArrayList();
		for(nn e : entities)
			if(e != except && !e.isDead && e.y.intersects(box))
				l.add(e);
		return l;
	}

	public List getLoadedEntities() { return new ArrayList<nn>(entities); }
	public List getLoadedTileEntities() { return new ArrayList<kw>(tiles.values()); }

	/** The cells set to a block: {x, y, z} each. */
	public List<int[]> blockCells()
	{
		List<int[]> l = new ArrayList<int[]>();
		for(int[] c : cells.values())
			if(c[3] != 0)
				l.add(new int[] {c[0], c[1], c[2]});
		return l;
	}

	/** A tick: every entity updates; the dead leave the world. */
	public void tick()
	{
		for(nn e : new ArrayList<nn>(entities))
			if(!e.isDead)
				e.onUpdate();
		for(nn e : new ArrayList<nn>(entities))
			if(e.isDead)
				entities.remove(e);
	}

	/** The set cells and the tile entities (saved by their registered names). */
	public ady save()
	{
		ady tag = new ady();
		no blocks = new no(), tileList = new no();
		for(int[] c : cells.values())
		{
			ady t = new ady();
			t.a("x", c[0]);
			t.a("y", c[1]);
			t.a("z", c[2]);
			t.a("id", c[3]);
			t.a("meta", c[4]);
			blocks.a(t);
		}
		for(kw t : tiles.values())
		{
			ady d = new ady();
			t.b(d);
			tileList.a(d);
		}
		tag.a("Blocks", blocks);
		tag.a("TileEntities", tileList);
		return tag;
	}

	public void load(ady tag)
	{
		cells.clear();
		tiles.clear();
		no blocks = tag.n("Blocks"), tileList = tag.n("TileEntities");
		for(int i = 0; i < blocks.d(); i++)
		{
			ady t = blocks.a(i);
			cells.put(t.f("x") + "," + t.f("y") + "," + t.f("z"), new int[] {t.f("x"), t.f("y"), t.f("z"), t.f("id"), t.f("meta")});
		}
		for(int i = 0; i < tileList.d(); i++)
		{
			kw t = kw.createAndLoadEntity(tileList.a(i));
			if(t != null)
				a(t.l, t.m, t.n, t);
		}
	}
}
