// Stand-in for the host's thrown projectile (Minecraft 1.2.5): the kind of projectile a shield does not send back.
package unnamed;

public class av extends nn
{
	public av(World world)
	{
		super(world);
		I = J = 0.25F;
	}
}
