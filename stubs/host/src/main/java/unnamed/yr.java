// Stand-in for the host's item under its obfuscated name (Minecraft 1.2.5); Item holds the work.
package unnamed;

public class yr extends Item
{
	public yr(int id) { super(id); }
}
