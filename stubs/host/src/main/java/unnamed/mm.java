// Stand-in for the host's bow under its obfuscated name (Minecraft 1.2.5); ItemBow holds the work.
package unnamed;

public class mm extends ItemBow
{
	public mm(int id) { super(id); }
}
