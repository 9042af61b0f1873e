// Stand-in for the host's model part (Minecraft 1.2.5): boxes, a rotation point and angles; nothing is drawn.
package unnamed;

public class qp
{
	/** Rotation point x, y, z. */
	public float c, d, e;
	/** Rotation angles about x, y, z in radians. */
	public float f, g, h;
	/** Shown; hidden. */
	public boolean j = true, k;

	public qp(ho model, int textureX, int textureY) {}

	/** Adds a box of w x h x d at x, y, z. */
	public void a(float x, float y, float z, int w, int h, int d) {}

	public void a(float x, float y, float z)
	{
		c = x;
		d = y;
		e = z;
	}

	/** Draws the part at the scale. */
	public void a(float scale) {}

	/** Moves the GL matrix onto the part, so what follows is drawn on it. */
	public void c(float scale) {}
}
