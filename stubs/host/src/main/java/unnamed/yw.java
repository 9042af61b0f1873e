// Stand-in for the host's player (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.client.Minecraft;

/** Inventory, attack, armour, damage, death and respawn, item use; vq (the local player) adds PlayerAPI's hooks around these. */
public class yw extends acq
{
	public aak ap;
	/** The player's own container; the open one as mods set it (ar), and the one screens click (openContainer). */
	public y aq;
	public Container ar, openContainer;
	/** Previous and current position of the cape's end. */
	public double aE, aF, aG, aH, aI, aJ;
	public int cc;
	public float renderYawOffset, rotationYawHead, rotationPitch, prevRotationYawHead, yOffset = 1.62F;
	private aan itemInUse;
	private int itemInUseCount;

	public yw(World world)
	{
		super(world);
		ap = new aak(this);
		aq = new y(ap, true);
		ar = openContainer = aq;
	}

	public boolean isCreative()
	{
		Minecraft mc = ModLoader.getMinecraftInstance();
		return mc != null && mc.c.h();
	}

	/** The held stack. */
	public aan av() { return ap.b(); }
	public aan ah() { return itemInUse; }
	/** Ticks of use left. */
	public int ai() { return itemInUse == null ? 0 : itemInUseCount; }
	public void am() { stopUsingItem(); }
	public void an() { clearItemInUse(); }

	public void setItemInUse(aan stack, int ticks)
	{
		itemInUse = stack;
		itemInUseCount = ticks;
	}

	public void clearItemInUse()
	{
		itemInUse = null;
		itemInUseCount = 0;
	}

	/** Lets go of the item in use (a bow shoots). */
	public void stopUsingItem()
	{
		if(itemInUse != null)
			itemInUse.a().onPlayerStoppedUsing(itemInUse, k, this, itemInUseCount);
		clearItemInUse();
		clearHeldIfUsedUp();
	}

	private void clearHeldIfUsedUp()
	{
		if(av() != null && av().a <= 0)
			ap.a(ap.c, null);
	}

	/** The right button: the aimed block's own use, else the held stack on the aimed face, else the held item in the air. */
	public void useHeldItem()
	{
		pl hit = ModLoader.getMinecraftInstance().z;
		aan held = av();
		if(health <= 0)
			return;
		int count = held == null ? 0 : held.a, damage = held == null ? 0 : held.i();
		boolean done = false;
		if(hit != null && hit.a == aat.a)
		{
			Block b = Block.m[k.a(hit.b, hit.c, hit.d)];
			if(b != null && b.b(k, hit.b, hit.c, hit.d, this))
				return;
			done = held != null && held.a(this, k, hit.b, hit.c, hit.d, hit.e);
		}
		if(!done && held != null)
		{
			aan now = held.useItemRightClick(k, this);
			if(now != held)
				ap.a(ap.c, now);
		}
		if(held != null && isCreative())
		{
			held.a = count;
			held.b(damage);
		}
		clearHeldIfUsedUp();
	}

	/** Picks the stack up into the inventory; what does not fit stays in the world. */
	public boolean pickUp(aan stack)
	{
		boolean all = ap.a(stack);
		if(!all && stack.a > 0)
			a(stack, false);
		return all;
	}

	/** Drops the stack into the world. */
	public void a(aan stack, boolean scatter)
	{
		if(stack != null)
			k.drops.add(stack);
	}

	/** Drops a new stack of the item. */
	public void b(int id, int count)
	{
		a(new aan(id, count, 0), false);
	}

	/** One of its stacks broke (the game plays a sound and shows bits; nothing is kept of it). */
	public void c(aan stack) {}

	public Collection getActivePotionEffects()
	{
		// Always empty here; the game returns the player's active effects.
		return new ArrayList();
	}

	/** Attacks the target (both names): damage as the inventory gives it, then the held item's hit. */
	public void k(nn target) { attackTargetEntityWithCurrentItem(target); }

	public void attackTargetEntityWithCurrentItem(nn target)
	{
		// No critical hits, enchantment bonus or knockback here, which the game's attack adds.
		if(!target.a(md.byEntity(this), ap.a(target)))
			return;
		aan held = av();
		if(held != null && target instanceof acq)
		{
			held.a().a(held, (acq)target, this);
			if(held.a <= 0)
			{
				c(held);
				ap.a(ap.c, null);
			}
		}
	}

	protected void damageEntity(md source, int amount)
	{
		super.damageEntity(source, source.e() ? amount : armour(source, amount));
	}

	/**
	 * What is left of a hit after the armour (each worn piece wears by a quarter of the hit): without Forge's special
	 * armour it takes ap.h()/25 of the hit; a special piece takes its own share (AbsorbRatio) instead of its points.
	 */
	private int armour(md source, int amount)
	{
		// The game carries the remainder of damage times (25 - armour) over 25 into the next hit;
		// here the result is rounded.
		double share = 0, plain = ap.h() / 25D;
		int points = 0, wear = Math.max(amount / 4, 1);
		boolean special = false;
		for(int i = 0; i < 4; i++)
		{
			aan st = ap.b[i];
			Object props = st == null ? null : forgeArmour(st, "getProperties", this, st, source, (double)amount, i);
			special |= props != null;
			if(props != null)
				try
				{
					share += props.getClass().getField("AbsorbRatio").getDouble(props);
				}
				catch(ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
			else if(st != null && st.a() instanceof ItemArmor)
				points += ((ItemArmor)st.a()).b;
			if(st != null && forgeArmour(st, "damageArmor", this, st, source, wear, i) == null && st.a() instanceof ItemArmor)
				st.a(wear, this);
			if(st != null && st.a <= 0)
				ap.b[i] = null;
		}
		share = special ? share + points / 25D : plain;
		return (int)Math.round(amount * Math.max(1 - share, 0));
	}

	/** Calls the method of Forge's ISpecialArmor when Forge is there and the stack's item is one (non-null then); else null. */
	private static Object forgeArmour(aan stack, String method, Object... args)
	{
		try
		{
			Class special = Class.forName("forge.ISpecialArmor");
			if(!special.isInstance(stack.a()))
				return null;
			for(Method m : special.getMethods())
				if(m.getName().equals(method))
				{
					Object r = m.invoke(stack.a(), args);
					return r == null ? special : r;
				}
			return null;
		}
		catch(ClassNotFoundException e)
		{
			return null;
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Death: the inventory falls out; the player stays until it respawns. */
	public void onDeath(md source)
	{
		clearItemInUse();
		ap.i();
	}

	/** Back at the spawn with full health and a new, empty inventory. */
	public void respawnPlayer()
	{
		// The game builds a new player entity on respawn; here the same object is reset, so
		// references to it stay in use.
		health = 20;
		fire = 0;
		r = s = t = 0;
		setPosition(0.5D, 64D, 0.5D);
		clearItemInUse();
		ap = new aak(this);
		aq = new y(ap, true);
		ar = openContainer = aq;
	}

	public void onUpdate()
	{
		super.onUpdate();
		aE = aH;
		aF = aI;
		aG = aJ;
		aH = o;
		aI = p;
		aJ = q;
		if(health <= 0)
			return;
		if(itemInUse != null)
		{
			if(av() != itemInUse)
				clearItemInUse();
			else
				itemInUseCount--;
		}
		ap.g();
	}

	public void readEntityFromNBT(ady tag)
	{
		super.readEntityFromNBT(tag);
		ap.b(tag.n("Inventory"));
		ap.c = tag.f("SelectedItemSlot");
	}

	public void writeEntityToNBT(ady tag)
	{
		super.writeEntityToNBT(tag);
		tag.a("Inventory", ap.a(new no()));
		tag.a("SelectedItemSlot", ap.c);
	}
}
