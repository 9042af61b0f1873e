// Stand-in for the host's kind of hit (Minecraft 1.2.5): a a block face, b an entity.
package unnamed;

public enum aat
{
	a, b
}
