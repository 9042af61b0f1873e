// Stand-in for the host's GUI scale (Minecraft 1.2.5).
package unnamed;

public class ScaledResolution
{
	public int scaleFactor = 1;
	private final int width, height;

	/**
	 * The GUI scale option in settings is ignored here.
	 */
	public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight)
	{
		// The largest scale that leaves at least 320 x 240.
		while(displayWidth / (scaleFactor + 1) >= 320 && displayHeight / (scaleFactor + 1) >= 240)
			scaleFactor++;
		width = displayWidth / scaleFactor;
		height = displayHeight / scaleFactor;
	}

	public int getScaledWidth()
	{
		return width;
	}

	public int getScaledHeight()
	{
		return height;
	}
}
