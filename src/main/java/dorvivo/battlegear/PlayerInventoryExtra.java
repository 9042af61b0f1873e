/*
 * Extends aak with an 11-entry newItems array that holds main weapons, off-hand weapons, arrows
 * and a quiver beside the inherited inventory. Most methods check or change this array first and
 * fall back to the superclass otherwise. Slot numbers 1000–1010 address newItems directly, and
 * save data tags extra stacks with Slot 200–210. While weaponsDrawn is true, currentSet picks the
 * held main weapon and its off-hand partner, and damage and block-strength queries use that
 * weapon.
 */
package dorvivo.battlegear;

import dorvivo.common.MaBHelper;

import unnamed.aak;
import unnamed.aan;
import unnamed.ady;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.no;
import unnamed.pb;
import unnamed.yw;

public class PlayerInventoryExtra extends aak
{
	/**
	 * When true, b(), getCurrentOffItem, a(nn) and a(pb) read newItems, and a(int, int, boolean,
	 * boolean) does nothing.
	 */
	public boolean weaponsDrawn = false;
	/**
	 * Values 0 to 2 keep the main index inside 0–2 and the off-hand index (currentSet + 3) inside
	 * 3–5.
	 */
	public int currentSet = 0;
	/**
	 * 0 - right main weapons
	 * 1 - spare right main weapons
	 * o3 - right off weapons
	 * o4 - spare right off weapons
	 * o6 - arrows
	 * o7 - spare arrows
	 * o8 - spare arrows
	 * o9 - spare arrows
	 * o10 - quiver
	 */
	protected aan[] newItems = new aan[11];
	
	/**
	 * Start index of each group in newItems; the arrow group spans four entries, 6 to 9.
	 */
	public static final int MAIN_WEAPONS = 0;
	public static final int OFF_WEAPONS = 3;
	public static final int ARROWS = 6;
	public static final int QUIVER = 10;
	
	public PlayerInventoryExtra(yw entityplayer)
	{
		super(entityplayer);
	}

	/**
	 * Each extra stack is written with Slot i + 200, so the quiver at index 10 becomes 210. These
	 * entries are appended before super.a adds its own entries and returns the list.
	 */
	public no a(no nbttaglist)
	{
		for(int i = 0; i < newItems.length; i++)
		{
			if(newItems[i] != null)
			{
				ady nbttagcompound = new ady();
				nbttagcompound.a("Slot", (byte)(i + 200));
				newItems[i].b(nbttagcompound);
				nbttaglist.a(nbttagcompound);
			}
		}
        return super.a(nbttaglist);
    }

    public void b(no nbttaglist)
    {
		super.b(nbttaglist);
		// The array is reset so that an entry missing from the saved list ends up empty instead of
		// keeping an earlier stack.
		newItems = new aan[11];
		for(int i = 0; i < nbttaglist.d(); i++)
		{
			ady nbttagcompound = (ady)nbttaglist.a(i);
			// The slot is stored as a byte, so 200 reads back as -56; masking with 0xff restores
			// 200.
			int slot = nbttagcompound.d("Slot") & 0xff;
			aan itemstack = aan.a(nbttagcompound);
			// Only Slot values 200–210 fill newItems; every entry was already passed to super.b.
			if(itemstack != null && slot >= 200 && slot < newItems.length + 200)
			{
				newItems[slot - 200] = itemstack;
			}
		}
	}

    /**
     * Adds the stack to the first possible place in the inventory, returns true if the whole stack was stored
     *
     * @param itemStack The stack to add
     */
    public boolean a(aan itemStack)
    {
    	int itemID = itemStack.c;
    	int stackSize = itemStack.a;
    	
    	// When itemStack.d() is false, the stack skips newItems entirely.
    	if(itemStack == null || !itemStack.d()) return super.a(itemStack);
    	
    	// Try stacking in the already existing stacks
    	if(itemStack.a().bQ == pb.aq.bO)
    	{
			for(int i = OFF_WEAPONS; i < OFF_WEAPONS + 3; i++)
			{
				if (this.newItems[i] != null && newItems[i].a() != null && newItems[i].a().bQ == pb.aq.bO && itemStack.a > 0)
				{
					int currentStackSize = this.newItems[i].a;
					int maxStack = itemStack.c();
					
					if (currentStackSize < maxStack)
					{
						this.newItems[i].b = 5;
						
						if (currentStackSize + stackSize <= maxStack)
						{
							this.newItems[i].a += stackSize;
							itemStack.a = 0;
							stackSize = 0;
							return true;
						}
						else
						{
							this.newItems[i].a = maxStack;
							itemStack.a = currentStackSize + stackSize - maxStack;
							stackSize = itemStack.a;
						}
					}
				}
				if (itemStack.a <= 0)
				{
					return true;
				}
			}
		}
    	else if(MaBHelper.isArrow(itemStack) && this.newItems[QUIVER] != null)
    	{
			for(int i = ARROWS; i < ARROWS + 4; i++)
			{
				// Entries match on the id c alone.
				if (this.newItems[i] != null && newItems[i].a() != null && newItems[i].c == itemID && itemStack.a > 0)
				{
					int currentStackSize = this.newItems[i].a;
					int maxStack = itemStack.c();
					
					if (currentStackSize < maxStack)
					{
						this.newItems[i].b = 5;
						
						if (currentStackSize + stackSize <= maxStack)
						{
							this.newItems[i].a += stackSize;
							itemStack.a = 0;
							stackSize = 0;
							return true;
						}
						else
						{
							this.newItems[i].a = maxStack;
							itemStack.a = currentStackSize + stackSize - maxStack;
							stackSize = itemStack.a;
						}
					}
				}
				if (itemStack.a <= 0)
				{
					return true;
				}
			}
			
			// The second pass moves the whole remaining count into the first empty arrow entry.
			for(int i = ARROWS; i < ARROWS + 4; i++)
			{
				if(this.newItems[i] == null && itemStack.a > 0)
				{
					this.newItems[i] = new aan(itemStack.a(), itemStack.a);
					itemStack.a = 0;
					stackSize = 0;
					return true;
				}
				if (itemStack.a <= 0)
				{
					return true;
				}
			}
    	}
		// Anything not stored, including a remainder left after merging, goes to the inherited
		// inventory.
		return super.a(itemStack);
	}

	/**
	 * Each extra stack gets its index and whether that index equals c, and then the superclass
	 * runs.
	 */
	public void g()
	{
		for(int i = 0; i < newItems.length; i++)
		{
			if(newItems[i] != null) newItems[i].a(this.d.k, this.d, i, this.c == i);
		}
		super.g();
	}

	/**
	 * Removes one item from the lowest-indexed entry holding the id and clears that entry once it
	 * reaches zero. The superclass is used only when no entry holds the id.
	 */
	public boolean d(int itemId)
	{
		int index = getInventorySlotContainItem(itemId);
		if (index < 0) return super.d(itemId);
		else
		{
			if(--newItems[index].a <= 0) newItems[index] = null;
			return true;
		}
	}

	private int getInventorySlotContainItem(int itemId)
	{
		for (int index = 0; index < newItems.length; ++index) if(newItems[index] != null && newItems[index].c == itemId) return index;
		return -1;
	}

	/**
	 * Copies every entry through aan.b from another PlayerInventoryExtra; any other aak clears the
	 * extras.
	 */
	public void a(aak inventoryplayer)
	{
		if(inventoryplayer instanceof PlayerInventoryExtra)
		{
			for(int i = 0; i < newItems.length; i++)
			{
				newItems[i] = aan.b(((PlayerInventoryExtra)inventoryplayer).newItems[i]);
			}
		}
		else
		{
			newItems = new aan[11];
		}
		super.a(inventoryplayer);
	}

	/**
	 * Slot 1006, for example, is newItems[6]. Asking for at least the whole count removes the
	 * entry and returns it.
	 */
	public aan a(int slot, int amount)
	{
		if(slot >= 1000 && slot < 1000 + newItems.length)
		{
			if(newItems[slot - 1000] != null)
			{
				if(newItems[slot - 1000].a <= amount)
				{
					aan wholeStack = newItems[slot - 1000];
					newItems[slot - 1000] = null;
					return wholeStack;
				}
				aan splitStack = newItems[slot - 1000].a(amount);
				if(newItems[slot - 1000].a == 0)
				{
					newItems[slot - 1000] = null;
				}
				return splitStack;
			}
			else
			{
				return null;
			}
		}
		else
		{
			return super.a(slot, amount);
		}
	}

	/**
	 * Hands each extra stack to this.d.a(stack, true) and empties its entry before the superclass
	 * runs.
	 */
	public void i()
	{
		for(int i = 0; i < this.newItems.length; i++)
		{
			if(this.newItems[i] != null)
			{
				this.d.a(this.newItems[i], true);
				this.newItems[i] = null;
			}
		}
		super.i();
	}

	/**
	 * Can return null when the current main-weapon entry is empty.
	 */
	public aan b()
	{
		if(weaponsDrawn)
		{
			return newItems[currentSet];
		}
		else
		{
			return super.b();
		}
	}
	
	public aan getCurrentOffItem()
	{
		if(weaponsDrawn)
		{
			return newItems[currentSet + OFF_WEAPONS];
		}
		else
		{
			return super.b();
		}
	}

	/**
	 * The multiplier starts at 1, so an empty main-weapon entry yields 1.
	 */
	public int a(nn entity)
	{
		if(weaponsDrawn)
		{
			int damage = 1;
			if(newItems[currentSet] != null)
			{
				damage *= newItems[currentSet].a(entity);
			}
			return damage;
		}
		else
		{
			return super.a(entity);
		}
	}

	public aan k_(int slot)
	{
		if(slot >= 1000 && slot < 1000 + newItems.length)
		{
			if(newItems[slot - 1000] != null)
			{
				return newItems[slot - 1000];
			}
			else
			{
				return null;
			}
		}
		else
		{
			return super.k_(slot);
		}
	}

	/**
	 * Starts at 1F, so an empty main-weapon entry yields 1F.
	 */
	public float a(pb block)
	{
		if(weaponsDrawn)
		{
			float strength = 1F;
			if(newItems[currentSet] != null)
			{
				strength *= newItems[currentSet].a(block);
			}
			return strength;
		}
		else
		{
			return super.a(block);
		}
	}

	/**
	 * Adds 2 while the player hooks report matchedKnightSet.
	 */
	public int h()
	{
		if (mod_MineAndBlade.getPlayerHooks().matchedKnightSet)
		{
			return super.h() + 2;
		}
		return super.h();
	}

	public boolean e(int itemId)
	{
		int index = getInventorySlotContainItem(itemId);
		if(index >= 0)
		{
			return true;
		}
		else
		{
			return super.e(itemId);
		}
	}

	public boolean c(aan stack)
	{
		for(int i = 0; i < newItems.length; i++)
		{
			if(newItems[i] != null && newItems[i].c(stack))
			{
				return true;
			}
		}
		return super.c(stack);
	}

	public void a(int itemId, int damage, boolean anyDamage, boolean creative)
	{
		if(!weaponsDrawn)
		{
			super.a(itemId, damage, anyDamage, creative);
		}
	}

	/**
	 * Stores the stack as given into newItems[slot - 1000] for slots 1000–1010.
	 */
	public void a(int slot, aan stack)
	{
		if(slot >= 1000 && slot - 1000 < newItems.length)
		{
			newItems[slot - 1000] = stack;
		}
		else
		{
			super.a(slot, stack);
		}
	}
	
	
	
	
	/**
	 * Indexes are relative to each group, so setOffHandWeapon(1, s) writes entry 4.
	 */
	public void setMainWeapon(int slot, aan stack) { newItems[slot] = stack; }
	public void setOffHandWeapon(int slot, aan stack) { newItems[slot + OFF_WEAPONS] = stack; }
	
	public aan getMainWeapon(int slot) { return newItems[slot]; }
	public aan getOffHandWeapon(int slot) { return newItems[slot + OFF_WEAPONS]; }
	
	public aan getCurrentMainWeapon() { return newItems[currentSet]; }
	public aan getCurrentOffHandWeapon() { return newItems[currentSet + OFF_WEAPONS]; }
	
	public aan getQuiver() { return newItems[QUIVER]; }
	/**
	 * Sums the counts in entries 6–9.
	 */
	public int countArrows()
	{
		int count = 0;
		for(int i = 0; i < 4; ++i)
		{
			if(newItems[i + ARROWS] != null) count += newItems[i + ARROWS].a;
		}
		return count;
	}
	/**
	 * This calls super.a, so only the inherited inventory is tried. When it returns false,
	 * player.b(id, count) receives the stack, and the entry is cleared in both cases.
	 */
	public void removeArrows(yw player)
	{
		for(int i = ARROWS; i < ARROWS + 4; ++i)
		{
			if(newItems[i] != null)
			{
				if(!super.a(newItems[i])) player.b(newItems[i].c, newItems[i].a);
				newItems[i] = null;
			}
		}
	}
}
