// Stand-in for the host's block under its obfuscated name (Minecraft 1.2.5); Block holds the work.
package unnamed;

public class pb extends Block
{
	public pb(int id, int texture, acn material) { super(id, texture, material); }
}
