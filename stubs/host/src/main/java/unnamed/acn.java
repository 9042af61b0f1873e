// Stand-in for the host's block material (Minecraft 1.2.5): d is cloth; a solid material carries what stands on it.
package unnamed;

public class acn
{
	public static final acn rock = new acn(true), wood = new acn(true), d = new acn(true), circuits = new acn(false);

	public final boolean solid;

	public acn(boolean solid)
	{
		this.solid = solid;
	}
}
