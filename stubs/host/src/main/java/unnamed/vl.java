// Stand-in for the host's block renderer under its obfuscated name; RenderBlocks holds the work.
package unnamed;

public class vl extends RenderBlocks
{
	public vl(IBlockAccess world)
	{
		super(world);
	}

	public static boolean a(int renderType)
	{
		return renderItemIn3d(renderType);
	}
}
