// Stand-in for the host's entity renderer base (Minecraft 1.2.5).
package unnamed;

public abstract class Render
{
	/** Set when the render manager takes the renderer. */
	public RenderManager renderManager;

	/** Draws the entity at x, y, z relative to the view. */
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);
}
