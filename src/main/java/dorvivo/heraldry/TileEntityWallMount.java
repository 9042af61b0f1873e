/*
 * Keeps up to three item stacks along with a state and a meta value, and exposes them through the
 * methods it overrides with a fixed size of 3. Stacks are saved as an Items list in which each
 * entry carries a Slot byte. Loading rebuilds the array at size a() and skips entries whose slot
 * falls outside it.
 */
package dorvivo.heraldry;

import unnamed.aan;
import unnamed.ady;
import unnamed.io;
import unnamed.kw;
import unnamed.no;
import unnamed.yw;

public class TileEntityWallMount extends kw implements io
{
	public int state;
	public int meta;
	
	public static final int ON_GROUND = 0;
	public static final int WALL_NORTH = 1;
	public static final int WALL_EAST = 2;
	public static final int WALL_SOUTH = 3;
	public static final int WALL_WEST = 4;
	
	private aan[] weapons;
	
	public TileEntityWallMount(int state, int meta)
	{
		weapons = new aan[3]; //Max 3 weapons
		
		this.state = state;
		this.meta = meta;
	}
	
	@Override
	public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        state = nbttagcompound.f("state");
        meta = nbttagcompound.f("meta");
        
        no nbttaglist = nbttagcompound.n("Items");
        // The array is recreated on load, so earlier stacks are discarded and slots missing from
        // the list stay null.
        weapons = new aan[a()];
        
        for (int i = 0; i < nbttaglist.d(); i++)
        {
            ady slotTag = (ady)nbttaglist.a(i);
            // Masking maps the byte into 0 to 255, so a stored -1 becomes 255 and fails the range
            // check.
            int slot = slotTag.d("Slot") & 0xff;
            
            if (slot >= 0 && slot < weapons.length)
            {
                weapons[slot] = aan.a(slotTag);
            }
        }
    }

	@Override
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("state", state);
        nbttagcompound.a("meta", meta);
        
        no nbttaglist = new no();
        
        // Only non-null slots are written, each tagged with its index as a byte.
        for (int i = 0; i < weapons.length; i++)
        {
            if (weapons[i] != null)
            {
                ady slotTag = new ady();
                slotTag.a("Slot", (byte)i);
                weapons[i].b(slotTag);
                nbttaglist.a(slotTag);
            }
        }
        
        nbttagcompound.a("Items", nbttaglist);
    }

	@Override
	public int a()
	{
		return 3;
	}

	@Override
	public aan k_(int slot)
	{
		// Returns the stack without removing it; the slot must be 0 to 2 or indexing throws.
		return weapons[slot];
	}

	@Override
	public aan a(int slot, int amount)
	{
		return null;
	}
	
	@Override
	public aan b(int slot)
	{
		return weapons[slot];
	}
	
	@Override
	public void a(int slot, aan itemstack)
	{
		// Replaces the slot outright, and passing null empties it.
		weapons[slot] = itemstack;
	}

	@Override
	public String c()
	{
		return "WallMount";
	}

	@Override
	public int d()
	{
		return 1;
	}

	@Override
	public boolean a_(yw entityplayer)
	{
		return true;
	}

	@Override
	public void e()
	{

	}

	@Override
	public void f()
	{

	}

}
