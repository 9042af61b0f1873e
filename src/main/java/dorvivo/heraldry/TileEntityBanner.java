/*
 * Holds the data for one banner half: whether it is the top, its colour, an angle and a state
 * (ON_GROUND or one of the four walls). The constructor normalises the angle so the block code can
 * switch on it. The NBT methods write and read the same four keys, storing colour by its enum
 * ordinal.
 */
package dorvivo.heraldry;

import dorvivo.common.EnumColour;

import unnamed.ady;
import unnamed.kw;

public class TileEntityBanner extends kw
{
	private boolean isTop;
	private EnumColour colour;
	public float angle;
	public int state;
	
	public static final int ON_GROUND = 0;
	public static final int WALL_NORTH = 1;
	public static final int WALL_EAST = 2;
	public static final int WALL_SOUTH = 3;
	public static final int WALL_WEST = 4;
	
	public TileEntityBanner() {}
	
	public TileEntityBanner(float angle, int state, boolean isTop, EnumColour colour)
	{
		this.isTop = isTop;
		this.colour = colour;
		this.angle = angle;
		this.state = state;
		// Ground angles are wrapped into [0, 360) and then snapped to a multiple of 45, which can
		// reach 360. For example, 200 gives 200 / 45 = 4.44, which rounds to 180, and 350 rounds
		// to 360. Wall states ignore the given angle and use state * 90.
		if (state == ON_GROUND)
		{
			while (this.angle >= 360) this.angle -= 360;
			while (this.angle < 0) this.angle += 360;
			this.angle = Math.round(this.angle / 45F) * 45;
		}
		else this.angle = state * 90;
	}
	
	@Override
	public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        
        nbttagcompound.a("isTop", this.isTop);
        nbttagcompound.a("colour", this.colour.ordinal());
        nbttagcompound.a("angle", this.angle);
        nbttagcompound.a("state", this.state);
    }
	
	@Override
	public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        
        this.isTop = nbttagcompound.o("isTop");
        // The stored ordinal indexes EnumColour.values(), so it must be within that enum's range.
        this.colour = EnumColour.values()[nbttagcompound.f("colour")];
        this.angle = nbttagcompound.h("angle");
        this.state = nbttagcompound.f("state");
    }
	
	public boolean isTop()
	{
		return this.isTop;
	}
	
	public EnumColour getColour()
	{
		return this.colour;
	}

}
