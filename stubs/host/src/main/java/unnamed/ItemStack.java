// Stand-in for the host's item stack (Minecraft 1.2.5), written from the mod's callers; aan is its obfuscated twin.
package unnamed;

public class ItemStack
{
	/** The count (stackSize). */
	public int a;
	/** Ticks left of the pick-up animation. */
	public int b;
	/** The item id, under both names; set together. */
	public int c, itemID;
	private int damage;
	public ady stackTagCompound;

	public ItemStack(Item item) { this(item.bQ, 1, 0); }
	public ItemStack(Item item, int count) { this(item.bQ, count, 0); }
	public ItemStack(Item item, int count, int damage) { this(item.bQ, count, damage); }
	public ItemStack(Block block, int count, int damage) { this(block.bO, count, damage); }

	public ItemStack(int id, int count, int damage)
	{
		c = itemID = id;
		a = count;
		this.damage = damage;
	}

	public yr a() { return Item.e[c]; }
	public yr getItem() { return a(); }

	/** Splits n off into a new stack. */
	public aan a(int n)
	{
		aan s = new aan(c, n, damage);
		if(stackTagCompound != null)
			s.stackTagCompound = stackTagCompound.copy();
		a -= n;
		return s;
	}

	/** Damage against the entity. */
	public int a(nn entity) { return a().a(entity); }
	/** Dig speed on the block. */
	public float a(pb block) { return a().a((aan)this, block); }

	/** Wear: past the maximum one item of the stack breaks and the next starts unworn. */
	public void a(int amount, acq entity)
	{
		if(j() <= 0)
			return;
		damage += amount;
		// No breaking effect is shown here, where the game has the entity render the broken stack.
		if(damage > j())
		{
			a = Math.max(a - 1, 0);
			damage = 0;
		}
	}

	/** The inventory's tick for a stack it holds. */
	public void a(World world, nn owner, int slot, boolean current)
	{
		// Only the counter drops here; the game then also calls the item's own update.
		if(b > 0)
			b--;
	}

	/** Used on the face of a block. */
	public boolean a(yw player, xd world, int x, int y, int z, int side) { return a().a((aan)this, player, world, x, y, z, side); }

	/** Used in the air. */
	public aan useItemRightClick(World world, yw player) { return a().onItemRightClick((aan)this, (xd)world, player); }

	public void b(ady tag)
	{
		tag.a("id", (short)c);
		tag.a("Count", (byte)a);
		tag.a("Damage", (short)damage);
		if(stackTagCompound != null)
			tag.a("tag", stackTagCompound);
	}

	/** Reads a stack; null when its item does not exist. */
	public static aan a(ady tag)
	{
		int id = tag.e("id");
		if(id <= 0 || id >= Item.e.length || Item.e[id] == null)
			return null;
		aan s = new aan(id, tag.d("Count"), tag.e("Damage"));
		if(tag.c("tag"))
			s.stackTagCompound = tag.getCompoundTag("tag");
		return s;
	}

	/** A copy (tag included) as an aan; null for null. */
	public static aan b(ItemStack s)
	{
		if(s == null)
			return null;
		aan r = new aan(s.c, s.a, s.damage);
		r.b = s.b;
		if(s.stackTagCompound != null)
			r.stackTagCompound = s.stackTagCompound.copy();
		return r;
	}

	/** The stack itself when it is an aan, else an aan copy of it. */
	public static aan of(ItemStack s)
	{
		return s == null || s instanceof aan ? (aan)s : b(s);
	}

	public void b(int d) { damage = d; }
	public int i() { return damage; }
	public int j() { return a().h(); }
	/** The largest count a stack of it holds. */
	public int c() { return a().f(); }
	/** Same item and damage. */
	public boolean c(aan s) { return s != null && s.c == c && s.i() == damage; }
	/** Several fit in one stack. */
	public boolean d() { return c() > 1 && (j() <= 0 || damage == 0); }

	public boolean n() { return stackTagCompound != null; }
	public ady o() { return stackTagCompound; }
	public void d(ady tag) { setTagCompound(tag); }
	/** The enchantment list ("ench"), null when there is none. */
	public no p() { return stackTagCompound != null && stackTagCompound.c("ench") ? stackTagCompound.n("ench") : null; }
	public boolean u() { return p() != null; }
	/** Drawn with the glint. */
	public boolean r() { return u(); }

	public void addEnchantment(jt e, int level)
	{
		if(stackTagCompound == null)
			stackTagCompound = new ady();
		no list = stackTagCompound.n("ench");
		ady t = new ady();
		t.a("id", (short)e.w);
		t.a("lvl", (short)level);
		list.a(t);
		stackTagCompound.a("ench", list);
	}

	public boolean hasTagCompound() { return n(); }
	public NBTTagCompound getTagCompound() { return stackTagCompound; }
	public void setTagCompound(NBTTagCompound tag) { stackTagCompound = tag == null ? null : tag.toAdy(); }
	public no getEnchantmentTagList() { return p(); }
	public boolean isItemEnchanted() { return u(); }
	public boolean isItemDamaged() { return j() > 0 && damage > 0; }
	public int getItemDamage() { return damage; }
	public void setItemDamage(int d) { b(d); }
	public int getMaxDamage() { return j(); }

	/** Same item, damage and tag: the two may be one stack. */
	boolean stacksWith(ItemStack s)
	{
		return s != null && s.c == c && s.damage == damage && (stackTagCompound == null ? s.stackTagCompound == null : stackTagCompound.equals(s.stackTagCompound));
	}
}
