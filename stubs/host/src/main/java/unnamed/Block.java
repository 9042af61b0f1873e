// Stand-in for the host's block (Minecraft 1.2.5), written from the mod's callers; every block is a pb (its obfuscated twin).
package unnamed;

import java.util.ArrayList;

public abstract class Block
{
	/** Blocks by id, under both names. */
	public static final pb[] m = new pb[256], blocksList = m;
	public static final pb stone, cobblestone, planks, ab, aq, ba;
	/** The same blocks under their readable names. */
	public static final pb cloth, torch;

	static
	{
		stone = new pb(1, 1, acn.rock).a("stone");
		cobblestone = new pb(4, 16, acn.rock).a("stonebrick");
		planks = new pb(5, 4, acn.wood).a("wood");
		cloth = ab = new pb(35, 64, acn.d).a("cloth");
		torch = aq = new pb(50, 80, acn.circuits).a("torch");
		ba = new pb(86, 102, acn.wood).a("pumpkin");
		for(pb b : m)
			if(b != null)
				Item.registerBlockItem(b);
		Item.e[cloth.bO].a(true);
	}

	/** The id. */
	public final int bO;
	public int blockIndexInTexture;
	public final acn material;
	private String name;

	protected Block(int id, int texture, acn material)
	{
		bO = id;
		blockIndexInTexture = texture;
		this.material = material;
		m[id] = (pb)this;
	}

	public pb a(String s)
	{
		name = "tile." + s;
		return (pb)this;
	}

	public String getBlockName() { return name; }

	/** Texture index for a side and meta. */
	public int a(int side, int meta) { return blockIndexInTexture; }
	/** Damage of the item it drops for this meta. */
	protected int c(int meta) { return 0; }
	/** A whole opaque cube. */
	public boolean a() { return true; }
	public boolean b() { return true; }
	/** Render type; ids from ModLoader.getUniqueBlockModelID are drawn by their mod. */
	public int d() { return 0; }

	/** May stand in this cell. */
	public boolean e(xd world, int x, int y, int z) { return world.a(x, y, z) == 0; }
	/** May be placed here against a face of that side. */
	public boolean d(xd world, int x, int y, int z, int side) { return e(world, x, y, z); }
	/** Has just been placed against a face of that side. */
	public void c(xd world, int x, int y, int z, int side) {}
	/** Has just been placed by the entity. */
	public void a(xd world, int x, int y, int z, acq entity) {}
	/** Removed by a player: takes itself out of the world. */
	public void b_(xd world, int x, int y, int z) { world.g(x, y, z, 0); }
	/** Broken by a player: drops its item. */
	public void b(xd world, int x, int y, int z, int meta) { a(world, x, y, z, meta, 1); }
	/** Drops its item for this meta into the world. */
	public void a(xd world, int x, int y, int z, int meta, int fortune) { world.drops.add(new aan(bO, 1, c(meta))); }
	/** A neighbouring cell changed. */
	public void a(xd world, int x, int y, int z, int neighbourID) {}
	/** Right-clicked by the player; true when it did something (then the held item is not used). */
	public boolean b(xd world, int x, int y, int z, yw player) { return false; }
	/** The tile entity a new cell of it gets, or null. */
	public kw u_() { return null; }
	public wu c(xd world, int x, int y, int z) { return wu.b(x, y, z, x + 1, y + 1, z + 1); }
	public wu d(xd world, int x, int y, int z) { return wu.b(x, y, z, x + 1, y + 1, z + 1); }

	public void addCreativeItems(ArrayList list)
	{
		list.add(new aan(this, 1, 0));
	}
}
