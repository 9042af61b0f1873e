// Stand-in for the host's key binding (Minecraft 1.2.5): a named key code and whether it is held.
package unnamed;

public class KeyBinding
{
	public String keyDescription;
	/** Key code; mouse buttons are -100 + button. */
	public int keyCode;
	/** Held down. */
	public boolean e;

	/**
	 * Not put in the game's list of all bindings here.
	 */
	public KeyBinding(String description, int code)
	{
		keyDescription = description;
		keyCode = code;
	}
}
