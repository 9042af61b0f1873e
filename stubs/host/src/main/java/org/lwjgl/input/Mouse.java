// Stand-in for LWJGL's mouse: buttons, pointer (pixels, origin bottom left) and wheel set by the stand-in's input.
package org.lwjgl.input;

public class Mouse
{
	private static final boolean[] buttons = new boolean[3];
	private static int x, y, dWheel;

	public static boolean isButtonDown(int button)
	{
		// A button past 2 throws here; LWJGL gives false.
		return buttons[button];
	}

	/** The wheel movement since the last call, 120 a notch. */
	public static int getDWheel()
	{
		int d = dWheel;
		dWheel = 0;
		return d;
	}

	public static int getX()
	{
		return x;
	}

	public static int getY()
	{
		return y;
	}

	public static void setButton(int button, boolean isDown)
	{
		buttons[button] = isDown;
	}

	public static void setPosition(int px, int py)
	{
		x = px;
		y = py;
	}

	public static void addWheel(int d)
	{
		dWheel += d;
	}
}
