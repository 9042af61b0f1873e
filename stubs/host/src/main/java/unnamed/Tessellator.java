// Stand-in for the host's tessellator (Minecraft 1.2.5): takes quads and draws nothing.
package unnamed;

public class Tessellator
{
	public static Tessellator instance;

	static
	{
		adz.a = new adz();
		instance = adz.a;
	}

	public void startDrawingQuads() {}

	public void b() { startDrawingQuads(); }

	public void addVertexWithUV(double x, double y, double z, double u, double v) {}

	public void a(double x, double y, double z, double u, double v) { addVertexWithUV(x, y, z, u, v); }

	public void b(float x, float y, float z) {}

	public void draw() {}

	public void a() { draw(); }
}
