// Stand-in for the host's item-use poses (Minecraft 1.2.5): a none, d a bow being drawn.
package unnamed;

public enum aaq
{
	a, d
}
