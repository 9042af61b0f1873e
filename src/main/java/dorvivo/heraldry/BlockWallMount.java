/*
 * A single-cell block that attaches to a wall and shares the banner's material, name and box
 * rules. d(world, x, y, z, side) accepts a side only when the block beyond that face is solid. e
 * allows placement if any of the four horizontal neighbours has a solid facing side. c keeps the
 * existing metadata when the side is supported and otherwise writes 0 and a null entity. Since u_
 * returns null and nothing here creates a TileEntityBanner, the box method falls back to super's
 * box unless such an entity is present.
 */
package dorvivo.heraldry;

import unnamed.acn;
import unnamed.agy;
import unnamed.kw;
import unnamed.mod_MineAndBlade;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class BlockWallMount extends agy
{
	protected BlockWallMount(int id, int texture)
	{
		super(id, texture, acn.d);
		a("Banner");
	}

	@Override
	public int a(int i, int j)
	{
		return mod_MineAndBlade.bannerInvIndex[j];
	}

	@Override
	protected int c(int i)
	{
		return i;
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
        return mod_MineAndBlade.wallMountRenderID;
    }
    
    @Override
    public boolean d(xd world, int x, int y, int z, int side)
    {
		// Side 2 checks z + 1, 3 checks z - 1, 4 checks x + 1 and 5 checks x - 1. Sides 0 and 1
		// match no branch and return false.
		if (side == 2 && world.isBlockSolidOnSide(x, y, z + 1, 2))
			return true;
		if (side == 3 && world.isBlockSolidOnSide(x, y, z - 1, 3))
			return true;
		if (side == 4 && world.isBlockSolidOnSide(x + 1, y, z, 4))
			return true;
		if (side == 5 && world.isBlockSolidOnSide(x - 1, y, z, 5))
			return true;

		return false;
    }
    
    @Override
    public boolean e(xd world, int x, int y, int z)
    {
    	// Checks the same four neighbours without a given side, so any one solid facing side is
    	// enough.
    	return world.isBlockSolidOnSide(x - 1, y, z, 5) || world.isBlockSolidOnSide(x + 1, y, z, 4) ||
    			world.isBlockSolidOnSide(x, y, z - 1, 3) || world.isBlockSolidOnSide(x, y, z + 1, 2);
    }

    @Override
    public void c(xd world, int i, int j, int k, int l)
    {
    	int meta = world.e(i, j, k);
    	// Uses the banner's side mapping (2 to 2, 3 to 4, 4 to 1, 5 to 3), but state is only
    	// compared with -1; the value written back is the existing meta.
    	int state = -1;
    	
		if (l == 2 && world.isBlockSolidOnSide(i, j, k + 1, 2))
			state = 2;
		if (l == 3 && world.isBlockSolidOnSide(i, j, k - 1, 3))
			state = 4;
		if (l == 4 && world.isBlockSolidOnSide(i + 1, j, k, 4))
			state = 1;
		if (l == 5 && world.isBlockSolidOnSide(i - 1, j, k, 5))
			state = 3;
		if (state != -1)
		{
			world.f(i, j, k, meta);
			d(world, i, j, k);
		}
		else
		{
			// When no face supports it, the cell is written with 0, 0 and given a null entity.
			world.d(i, j, k, 0, 0);
			world.a(i, j, k, null);
		}
    }
    
    @Override
    public boolean b(xd world, int i, int j, int k, yw player)
    {
		return true;
    }

    @Override
    public kw u_()
    {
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
		// Uses the same box rules as BlockBanner.d: top halves shift down one cell, ground boxes
		// depend on the angle modulo 180, and wall boxes sit against their state's face.
		TileEntityBanner tileEntity = (TileEntityBanner)world.b(i, j, k);
		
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
			return super.d(world, i, j, k);
		}
	}

}
