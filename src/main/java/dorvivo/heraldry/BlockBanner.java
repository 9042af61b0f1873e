/*
 * Models a banner that fills two stacked cells, each holding a TileEntityBanner with the same
 * colour and the same angle or state; only the top one has isTop set. A banner can be placed in
 * two ways. c hangs it on a wall, with the lower half one cell below the clicked cell. The entity
 * overload stands it on the ground, facing away from the entity, with the top half one cell above.
 * b_ clears the partner cell, the neighbour overload breaks the pair when its support goes, and d
 * gives one box covering both cells. Metadata is always used as an index into EnumColour.values().
 */
package dorvivo.heraldry;

import dorvivo.common.EnumColour;

import unnamed.aan;
import unnamed.acn;
import unnamed.acq;
import unnamed.agy;
import unnamed.kw;
import unnamed.mod_MineAndBlade;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class BlockBanner extends agy
{
	public BlockBanner(int i, int j)
	{
		super(i, j, acn.d);
		a("Banner");
	}

	@Override
	public int a(int i, int j)
	{
		// The side i is ignored; metadata j must be a valid index into bannerInvIndex.
		return mod_MineAndBlade.bannerInvIndex[j];
	}

	@Override
	protected int c(int i)
	{
		return i;
	}
	
	@Override
    public void c(xd world, int i, int j, int k, int l)
    {
		int meta = world.e(i, j, k);
    	
    	// A wall hanging goes ahead only when the cell below reads 0, because that cell takes the
    	// lower half and the clicked cell becomes the top.
    	if (world.a(i, j - 1, k) == 0)
    	{
    		int metaTop = -1;
    		
    		// Each side maps to a state only if the block beyond the opposite face is solid: 2
    		// gives WALL_EAST, 3 gives WALL_WEST, 4 gives WALL_NORTH and 5 gives WALL_SOUTH.
    		if (l == 2 && world.isBlockSolidOnSide(i, j, k + 1, 2)) metaTop = 2;
    		if (l == 3 && world.isBlockSolidOnSide(i, j, k - 1, 3)) metaTop = 4;
    		if (l == 4 && world.isBlockSolidOnSide(i + 1, j, k, 4)) metaTop = 1;
    		if (l == 5 && world.isBlockSolidOnSide(i - 1, j, k, 5)) metaTop = 3;
    		
    		if (metaTop != -1)
    		{
    			// The cell below gets bO with the same meta. The two entities differ only in
    			// isTop, which is how d and the neighbour check tell the halves apart.
    			world.d(i, j - 1, k, bO, meta);
    	        world.a(i, j - 1, k, new TileEntityBanner(0.0F, metaTop, false, EnumColour.values()[meta]));
				world.a(i, j, k, new TileEntityBanner(0.0F, metaTop, true, EnumColour.values()[meta]));
				this.d(world, i, j, k);
    		}
    		else
    		{
    			// With no supported face, the cell is written with 0, 0 and given a null entity.
    			world.d(i, j, k, 0, 0);
                world.a(i, j, k, null);
    		}
    	}
    }
	
	@Override
	public void a(xd world, int i, int j, int k, acq entity)
    {
		super.a(world, i, j, k, entity);
		
    	// Acts only when the cell below is neither 0 nor bO. This cell becomes the lower half and
    	// j + 1 the top.
    	if (world.a(i, j - 1, k) != 0 && world.a(i, j - 1, k) != bO)
    	{
    		// Colour index 0 is the default unless the entity is a yw whose av() stack is
    		// non-null, in which case that stack's i() value is used.
    		int meta = 0;
			
			if (entity instanceof yw)
			{
				aan stack = ((yw)entity).av();
				if (stack != null) meta = stack.i();
			}
    		
    		world.d(i, j + 1, k, bO, meta);
    		world.f(i, j, k, meta);
    		
    		// The angle faces away from the entity: an entity.u of 30 gives -150, which the
    		// constructor wraps to 210 and rounds to 225.
    		world.a(i, j, k, new TileEntityBanner(entity.u - 180.0F, 0, false, EnumColour.values()[meta]));
    		world.a(i, j + 1, k, new TileEntityBanner(entity.u - 180.0F, 0, true, EnumColour.values()[meta]));
    	}
    }
	
	@Override
	public void b_(xd world, int i, int j, int k)
    {
    	// Whichever neighbour reads bO is cleared first, with the one above checked first, so
    	// breaking either half takes its partner. If both neighbours read bO, only the upper one
    	// is cleared.
    	if (world.a(i, j + 1, k) == bO) world.g(i, j + 1, k, 0);
    	else if (world.a(i, j - 1, k) == bO) world.g(i, j - 1, k, 0);
        
        super.b_(world, i, j, k);
    }
	
    @Override
    public void b(xd world, int i, int j, int k, int l)
    {
        super.b(world, i, j, k, l);
    }

    @Override
    public boolean a()
    {
        return false;
    }

    @Override
    public boolean b()
    {
        return false;
    }
    
    @Override
    public int d()
    {
        return mod_MineAndBlade.bannerRenderID;
    }
    
    @Override
    public boolean e(xd world, int i, int j, int k)
    {
        // Rejects any j of 255 or more. Otherwise neither the cell above nor the cell below may be
        // bO, and at least one of them must read 0 to leave room for the second half.
        if (j >= 255) return false;
        return (world.a(i, j - 1, k) != bO && world.a(i, j + 1, k) != bO && (world.a(i, j + 1, k) == 0 || world.a(i, j - 1, k) == 0));
    }

    @Override
    public kw u_()
    {
        // No entity is supplied here; c and the entity overload place TileEntityBanner instances
        // themselves.
        return null;
    }
	
	@Override
    public wu c(xd world, int i, int j, int k)
    {
		//No collision box
		return null;
    }
	
	@Override
	public wu d(xd world, int i, int j, int k)
	{
		TileEntityBanner tileEntity = (TileEntityBanner)world.b(i, j, k);
		
		// A lower half spans j to j + 1.8. A top half shifts down one cell, giving j - 1 to j +
		// 0.8, so both halves report the same box.
		double minY = j;
		double maxY = j + 1.8D;
		
		if (tileEntity != null)
		{
			if (tileEntity.isTop())
			{
				minY = j - 1.0D;
				maxY = j + 0.8D;
			}
			
			switch (tileEntity.state)
			{
				case TileEntityBanner.ON_GROUND:
					
					// Modulo 180 folds opposite facings together. For example, 225 gives 45 and
					// the diagonal box, 270 gives 90, and 360 gives 0.
					switch ((int)tileEntity.angle % 180)
					{
						case 0:
							return wu.b((double)i + 0.1D, minY, (double)k + 0.3D, (double)i + 0.9D, maxY, (double)k + 0.7D);
						case 45:
						case 135:
							return wu.b((double)i + 0.25D, minY, (double)k + 0.25D, (double)i + 0.75D, maxY, (double)k + 0.75D);
						case 90:
							return wu.b((double)i + 0.3D, minY, (double)k + 0.1D, (double)i + 0.7D, maxY, (double)k + 0.9D);
						default:
							break;
					}
					//Other angles fall through to the north wall box
				case TileEntityBanner.WALL_NORTH:
					
					// Wall boxes start 0.5 above minY and sit against the supporting side. For
					// WALL_NORTH that is the high-x edge, matching the x + 1 support check in c.
					return wu.b((double)i + 0.75D, minY + 0.5D, (double)k + 0.1D, (double)(i + 1), maxY, (double)k + 0.9D);
					
				case TileEntityBanner.WALL_EAST:
					
					return wu.b((double)i + 0.1D, minY + 0.5D, (double)k + 0.75D, (double)i + 0.9D, maxY, (double)(k + 1));
					
				case TileEntityBanner.WALL_SOUTH:
					
					return wu.b((double)i, minY + 0.5D, (double)k + 0.1D, (double)i + 0.25D, maxY, (double)k + 0.9D);
					
				case TileEntityBanner.WALL_WEST:
					
					return wu.b((double)i + 0.1D, minY + 0.5D, (double)k, (double)i + 0.9D, maxY, (double)k + 0.25D);
					
				default:
					
					return super.d(world, i, j, k);
			}
		}
		else
		{
			// If the cell has no entity, super's box is used instead.
			return super.d(world, i, j, k);
		}
	}

    @Override
    public void a(xd world, int x, int y, int z, int neighbourID)
    {
        super.a(world, x, y, z, neighbourID);
        
        TileEntityBanner tileEntity = (TileEntityBanner)world.b(x, y, z);
        TileEntityBanner nextEntity = null;
        int nextY = 0;
        
        if (tileEntity != null)
        {
	        // nextY is always the top half's y: y for a top cell and y + 1 for a lower one. So
	        // nextY - 1 is the lower half and nextY - 2 is the cell beneath it.
	        if (tileEntity.isTop())
	        {
	        	nextEntity = (TileEntityBanner)world.b(x, y - 1, z);
	        	nextY = y;
	        }
	        else
	        {
	        	nextEntity = (TileEntityBanner)world.b(x, y + 1, z);
	        	nextY = y + 1;
	        }
	        
	        boolean destroy = false;
	        
	        switch (tileEntity.state)
	        {
	        	case TileEntityBanner.ON_GROUND:
	        		
	        		// A ground banner needs the cell under its lower half to pass world.h and be
	        		// nonzero. Wall states check their support at the top half's height, which is
	        		// where c tested it.
	        		if (!world.h(x, nextY - 2, z) || world.a(x, nextY - 2, z) == 0)
	        			destroy = true;
	        		break;
	        		
	        	case TileEntityBanner.WALL_NORTH:
	        		
	        		if (!world.h(x + 1, nextY, z) || world.a(x + 1, nextY, z) == 0)
	        			destroy = true;
	        		break;
	        		
	        	case TileEntityBanner.WALL_EAST:
	        		
	        		if (!world.h(x, nextY, z + 1) || world.a(x, nextY, z + 1) == 0)
	        			destroy = true;
	        		break;
	        		
	        	case TileEntityBanner.WALL_SOUTH:
	        		
	        		if (!world.h(x - 1, nextY, z) || world.a(x - 1, nextY, z) == 0)
	        			destroy = true;
	        		break;
	        		
	        	case TileEntityBanner.WALL_WEST:
	
	        		if (!world.h(x, nextY, z - 1) || world.a(x, nextY, z - 1) == 0)
	        			destroy = true;
	        		break;
	        }
	
	        if (destroy)
	        {
	        	// Breaking calls a with this cell's meta, writes 0 at the lower half via world.g,
	        	// then runs b_ at the top half's position.
	        	a(world, x, y, z, world.e(x, y, z), 1);
	        	world.g(x, nextY - 1, z, 0);
	            this.b_(world, x, nextY, z);
	        }
        }
    }
    
    @Override
    public boolean b(xd world, int i, int j, int k, yw player)
    {
    	EnumColour colour = EnumColour.values()[world.e(i, j, k)];
        
		return true;
    }
}
