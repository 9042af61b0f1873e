// Stand-in for LWJGL's keyboard: key state set by the stand-in's input, read by the game and the mod.
package org.lwjgl.input;

public class Keyboard
{
	public static final int KEY_ESCAPE = 1, KEY_E = 18, KEY_R = 19, KEY_I = 23, KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_F1 = 59, KEY_F5 = 63;
	/** Names by key code, as LWJGL names them (without KEY_). */
	private static final String[] names = new String[256];
	private static final boolean[] down = new boolean[256];

	static
	{
		String[] row = ("ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P LBRACKET RBRACKET RETURN LCONTROL"
			+ " A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M COMMA PERIOD SLASH RSHIFT MULTIPLY"
			+ " LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10").split(" ");
		// Codes past F10 stay unnamed here, unlike LWJGL.
		System.arraycopy(row, 0, names, 1, row.length);
	}

	public static boolean isKeyDown(int key)
	{
		// LWJGL throws when the keyboard is not created; this never does.
		return down[key];
	}

	public static int getKeyIndex(String name)
	{
		for(int i = 1; i < names.length; i++)
			if(name.equals(names[i])) return i;
		return 0;
	}

	public static String getKeyName(int key)
	{
		return names[key];
	}

	/** The stand-in's input: a key goes down or up. */
	public static void setKey(int key, boolean isDown)
	{
		down[key] = isDown;
	}
}
