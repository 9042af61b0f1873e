// Stand-in for the host's hit result (Minecraft 1.2.5), written from the mod's callers: a block face or an entity.
package unnamed;

public class pl
{
	public aat a;
	/** The block's x, y, z and the face's side. */
	public int b, c, d, e;
	public bo f;
	public nn g;

	public pl(int x, int y, int z, int side, bo hit)
	{
		a = aat.a;
		b = x;
		c = y;
		d = z;
		e = side;
		f = hit;
	}

	public pl(nn entity)
	{
		a = aat.b;
		g = entity;
		f = new bo(entity.o, entity.p, entity.q);
	}

	/** A point hit (a box's intercept). */
	pl(bo hit)
	{
		a = aat.b;
		f = hit;
	}
}
