// Stand-in for the host's player inventory (Minecraft 1.2.5), written from the mod's callers; aak is its obfuscated twin.
package unnamed;

/** Every read and change goes through the obfuscated methods, which a subclass may override. */
public class InventoryPlayer implements io
{
	/** Main inventory (0-8 the hotbar), under both names: slots 0-35. */
	public aan[] a = new aan[36], mainInventory = a;
	/** Worn armour (0 boots, 1 leggings, 2 chestplate, 3 helmet), under both names: slots 36-39. */
	public aan[] b = new aan[4], armorInventory = b;
	/** The selected hotbar slot. */
	public int c;
	/** The owner. */
	public yw d;
	/** The stack held on the cursor in a screen. */
	private aan itemStack;

	public InventoryPlayer(yw player)
	{
		d = player;
	}

	public int a() { return a.length + b.length; }

	public aan k_(int slot)
	{
		// A slot out of range gives null here, where the game indexes its arrays unchecked and
		// throws.
		return slot >= 0 && slot < a.length ? a[slot] : slot >= a.length && slot < a() ? b[slot - a.length] : null;
	}

	public void a(int slot, aan stack)
	{
		// A slot out of range is ignored here, where the game throws.
		if(slot >= 0 && slot < a.length)
			a[slot] = stack;
		else if(slot >= a.length && slot < a())
			b[slot - a.length] = stack;
	}

	public aan a(int slot, int amount)
	{
		aan s = k_(slot);
		if(s == null)
			return null;
		if(s.a > amount)
			return s.a(amount);
		a(slot, null);
		return s;
	}

	public aan b(int slot) { return k_(slot); }
	public String c() { return "Inventory"; }
	public int d() { return 64; }
	/**
	 * Here only the owner's health counts and the player argument is ignored; the game checks that
	 * the owner is not dead and the player is within eight blocks.
	 */
	public boolean a_(yw player) { return d.health > 0; }
	public void e() {}
	public void f() {}

	/** The held stack. */
	public aan b() { return c >= 0 && c < 9 ? a[c] : null; }
	/** The worn piece in armour slot i. */
	public aan f(int i) { return b[i]; }

	/** The armour value: the worn pieces' points. */
	public int h()
	{
		int points = 0;
		for(aan s : b)
			if(s != null && s.a() instanceof ItemArmor)
				points += ((ItemArmor)s.a()).b;
		return points;
	}

	/** The attack's damage against the entity: the held item's, 1 by hand. */
	public int a(nn entity) { return b() == null ? 1 : b().a(entity); }
	public float a(pb block) { return b() == null ? 1F : b().a(block); }

	/** Adds the stack (it is left with what did not fit); true when all of it went in. */
	public boolean a(aan stack)
	{
		for(int i = 0; i < a.length && stack.a > 0; i++)
			if(a[i] != null && a[i].stacksWith(stack))
			{
				int n = Math.min(stack.a, Math.min(a[i].c(), d()) - a[i].a);
				if(n > 0)
				{
					a[i].a += n;
					a[i].b = 5;
					stack.a -= n;
				}
			}
		for(int i = 0; i < a.length && stack.a > 0; i++)
			if(a[i] == null)
			{
				a[i] = stack.a(Math.min(stack.a, Math.min(stack.c(), d())));
				a[i].b = 5;
			}
		return stack.a <= 0;
	}

	/** Ticks each stack. */
	public void g()
	{
		for(int i = 0; i < a(); i++)
			if(k_(i) != null)
				k_(i).a(d.k, d, i, c == i);
	}

	/** Uses up one item of this id; false when there is none. */
	public boolean d(int id)
	{
		for(int i = 0; i < a.length; i++)
			if(a[i] != null && a[i].c == id)
			{
				if(--a[i].a <= 0)
					a[i] = null;
				return true;
			}
		return false;
	}

	/** Holds an item of this id. */
	public boolean e(int id)
	{
		for(int i = 0; i < a(); i++)
			if(k_(i) != null && k_(i).c == id)
				return true;
		return false;
	}

	/** Holds a stack of the same item and damage. */
	public boolean c(aan stack)
	{
		for(int i = 0; i < a(); i++)
			if(k_(i) != null && k_(i).c(stack))
				return true;
		return false;
	}

	/** Selects the hotbar slot holding this item (and damage); nothing when none does. */
	public void a(int id, int damage, boolean anyDamage, boolean creative)
	{
		for(int i = 0; i < 9; i++)
			if(a[i] != null && a[i].c == id && (anyDamage || a[i].i() == damage))
			{
				c = i;
				return;
			}
	}

	/** Takes on copies of the other inventory's stacks and its selection. */
	public void a(aak other)
	{
		for(int i = 0; i < a.length; i++)
			a[i] = ItemStack.b(other.a[i]);
		for(int i = 0; i < b.length; i++)
			b[i] = ItemStack.b(other.b[i]);
		c = other.c;
	}

	/** Drops everything into the world. */
	public void i()
	{
		for(int i = 0; i < a(); i++)
			if(k_(i) != null)
			{
				d.a(k_(i), true);
				a(i, null);
			}
	}

	/** Writes the stacks to the list, main slots as 0-35 and armour as 100-103. */
	public no a(no list)
	{
		for(int i = 0; i < a(); i++)
		{
			aan s = i < a.length ? a[i] : b[i - a.length];
			if(s == null)
				continue;
			ady tag = new ady();
			tag.a("Slot", (byte)(i < a.length ? i : i - a.length + 100));
			s.b(tag);
			list.a(tag);
		}
		return list;
	}

	/** Reads the stacks back; other slot numbers are left alone. */
	public void b(no list)
	{
		// Clears the arrays in place, where the game replaces both with new ones; this keeps
		// mainInventory and armorInventory the same arrays as a and b.
		java.util.Arrays.fill(a, null);
		java.util.Arrays.fill(b, null);
		for(int i = 0; i < list.d(); i++)
		{
			ady tag = list.a(i);
			int slot = tag.d("Slot") & 0xff;
			aan s = ItemStack.a(tag);
			if(s != null && slot < a.length)
				a[slot] = s;
			else if(s != null && slot >= 100 && slot < 100 + b.length)
				b[slot - 100] = s;
		}
	}

	public aan getItemStack() { return itemStack; }
	public void setItemStack(ItemStack stack) { itemStack = ItemStack.of(stack); }
	public boolean addItemStackToInventory(ItemStack stack) { return a(ItemStack.of(stack)); }
}
