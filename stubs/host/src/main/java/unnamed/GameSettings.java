// Stand-in for the host's game settings (Minecraft 1.2.5): the few the game and the mod read.
package unnamed;

import org.lwjgl.input.Keyboard;

public class GameSettings
{
	public boolean hideGUI;
	public boolean thirdPersonView;
	public KeyBinding keyBindInventory = new KeyBinding("key.inventory", Keyboard.KEY_E);
	/** Use item (the right button). */
	public KeyBinding x = new KeyBinding("key.use", -99);
}
