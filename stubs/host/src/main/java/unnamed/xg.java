// Stand-in for the host's biped model (Minecraft 1.2.5): head c, body e, right arm f, left arm g; r poses the left arm.
package unnamed;

public class xg extends ho
{
	public qp c = new qp(this, 0, 0), e = new qp(this, 16, 16), f = new qp(this, 40, 16), g = new qp(this, 40, 16);
	/** The left arm's pose: 0 down, 1 holding something out. */
	public int r;

	public xg(float inflate) {}

	/** Poses the parts: the head follows yaw and pitch (degrees), the arms swing opposite ways. */
	public void a(float swing, float swingAmount, float age, float headYaw, float headPitch, float scale)
	{
		c.g = headYaw / 57.29578F;
		c.f = headPitch / 57.29578F;
		e.g = f.g = g.g = f.h = g.h = 0F;
		f.a(-5F, 2F, 0F);
		g.a(5F, 2F, 0F);
		// The game multiplies swing by 0.6662 before taking the cosine.
		f.f = gk.b(swing) * swingAmount;
		g.f = -f.f - 0.3F * r;
	}

	/** Poses and draws the model. */
	public void a(nn entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale)
	{
		a(swing, swingAmount, age, headYaw, headPitch, scale);
		c.a(scale);
		e.a(scale);
		f.a(scale);
		g.a(scale);
	}
}
