// Stand-in for the host's player inventory under its obfuscated name (Minecraft 1.2.5); InventoryPlayer holds the work.
package unnamed;

public class aak extends InventoryPlayer
{
	public aak(yw player) { super(player); }
}
