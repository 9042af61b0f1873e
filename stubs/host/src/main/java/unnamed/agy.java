// Stand-in for the host's block base that mods extend (Minecraft 1.2.5); Block holds the work.
package unnamed;

public class agy extends pb
{
	public agy(int id, int texture, acn material) { super(id, texture, material); }
}
