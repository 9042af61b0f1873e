// Stand-in for the host's player under its readable name (Minecraft 1.2.5); yw holds the work.
package unnamed;

public class EntityPlayer extends yw
{
	public EntityPlayer(World world) { super(world); }
}
