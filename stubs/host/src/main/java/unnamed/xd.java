// Stand-in for the host's world under its obfuscated name (Minecraft 1.2.5); World holds the work.
package unnamed;

public class xd extends World
{
	public xd() {}
}
