// Stand-in for the host's item (Minecraft 1.2.5), written from the mod's callers; every item is a yr (its obfuscated twin).
package unnamed;

import java.util.ArrayList;

public abstract class Item
{
	/** Items by id (a new Item(id) sits at 256 + id), under both names. */
	public static final yr[] e = new yr[32000], itemsList = e;
	public static final yr z, bow, arrow, diamond, ironIngot, goldIngot, stick, Z, aa, ab, ac, ad, ae, af, ag, bucketWater, leather, aW;
	/** The same items under their readable names. */
	public static final yr helmetChain, plateChain, legsChain, bootsChain, dye;

	/**
	 * Only these items are made here, while the game's list holds all of its items; the water
	 * bucket is a plain item that places nothing, unlike the game's.
	 */
	static
	{
		z = new ItemSword(11, 6, 250).a("swordIron");
		bow = new mm(5).a("bow");
		arrow = new yr(6).a("arrow");
		diamond = new yr(8).a("diamond");
		ironIngot = new yr(9).a("ingotIron");
		goldIngot = new yr(10).a("ingotGold");
		stick = new yr(24).a("stick");
		helmetChain = Z = new ql(46, cg.b, 1, 0).a("helmetChain");
		plateChain = aa = new ql(47, cg.b, 1, 1).a("chestplateChain");
		legsChain = ab = new ql(48, cg.b, 1, 2).a("leggingsChain");
		bootsChain = ac = new ql(49, cg.b, 1, 3).a("bootsChain");
		ad = new ql(50, cg.c, 2, 0).a("helmetIron");
		ae = new ql(51, cg.c, 2, 1).a("chestplateIron");
		af = new ql(52, cg.c, 2, 2).a("leggingsIron");
		ag = new ql(53, cg.c, 2, 3).a("bootsIron");
		bucketWater = new yr(70).a("bucketWater");
		bucketWater.bR = 1;
		leather = new yr(78).a("leather");
		dye = aW = new yr(95).a(true).a("dyePowder");
	}

	/** The id (256 above the constructor's), under both names. */
	public final int bQ, shiftedIndex;
	/** Largest count in a stack. */
	public int bR = 64;
	/** Icon index. */
	public int bS;
	public boolean hasSubtypes;
	private int maxDamage;
	String name;

	protected Item(int id)
	{
		bQ = shiftedIndex = 256 + id;
		// A taken id is replaced silently here; the game prints a conflict message first.
		e[bQ] = (yr)this;
	}

	/** Gives a block the item that stands for it in stacks (an ItemBlock), unless it has one. */
	public static void registerBlockItem(Block block)
	{
		if(e[block.bO] == null)
			new ItemBlock(block.bO - 256);
	}

	public yr a(String s)
	{
		name = "item." + s;
		return (yr)this;
	}

	public yr setUnlocalizedName(String s) { return a(s); }
	public String e() { return name; }

	public yr e(int icon)
	{
		bS = icon;
		return (yr)this;
	}

	public yr setIconIndex(int icon) { return e(icon); }

	public yr g(int d)
	{
		maxDamage = d;
		return (yr)this;
	}

	public int h() { return maxDamage; }

	/** Stacks of other damage are other kinds (dye colours, wool). */
	public yr a(boolean subtypes)
	{
		hasSubtypes = subtypes;
		return (yr)this;
	}

	public int f() { return bR; }
	/** The stack's name key; the display name is found under key + ".name". */
	public String b(aan stack) { return e(); }
	public String d(aan stack) { return StringTranslate.get(b(stack) + ".name"); }

	/** Damage against an entity. */
	public int a(nn entity) { return 1; }
	/** Dig speed on a block. */
	public float a(aan stack, pb block) { return 1F; }
	/** After the holder hit a living target. */
	public boolean a(aan stack, acq target, acq attacker) { return false; }
	/** Used on a block face; true when something was done. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) { return false; }
	/** Used in the air; gives the stack that is held afterwards. */
	public aan onItemRightClick(aan stack, xd world, yw player) { return stack; }
	/** Let go after being used for a while (remaining ticks of use left). */
	public void onPlayerStoppedUsing(aan stack, xd world, yw player, int remaining) {}

	public boolean a() { return false; }
	public boolean A_() { return false; }
	public int b(int damage, int pass) { return 0xFFFFFF; }
	public boolean c() { return false; }
	/** The pose of use. */
	public aaq c(aan stack) { return aaq.a; }
	public int getRenderPasses(int damage) { return c() ? 2 : 1; }
	public int getIconIndex(aan stack, int renderPass, yw player, aan usingItem, int useRemaining) { return bS; }
	public boolean isRepairable() { return maxDamage > 0; }

	public void addCreativeItems(ArrayList list)
	{
		list.add(new aan(this, 1));
	}
}
