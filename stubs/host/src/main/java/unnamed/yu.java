// Stand-in for the host's container slot under its obfuscated name (Minecraft 1.2.5); Slot holds the work.
package unnamed;

public class yu extends Slot
{
	public yu(io inventory, int index, int x, int y) { super(inventory, index, x, y); }
}
