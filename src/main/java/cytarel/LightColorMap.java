package cytarel;

/**
 * Get the color for a light value
 *
 */
public class LightColorMap
{
	/**
	 * The 256x256 colormap
	 */
	private static int[] colorMap = new int[65536];

	/**
	 * Set the colormap
	 *
	 * @param colors 256x256 item colormap
	 */
	public static void setColorMap(int[] colors)
	{
		// The array is kept by reference, not copied.
		colorMap = colors;
	}

	/**
	 * Get a color from the colormap
	 *
	 * @param blockLight The block light level, expected between 0 and 1
	 * @param dayLight The day light level, expected between 0 and 1
	 * @return Color code, or magenta if the index is outside the colormap
	 */
	public static int getColor(double blockLight, double dayLight)
	{
		// Day light only counts as far as block light allows.
		dayLight *= blockLight;
		final int x = (int) ((1-blockLight) * 255);
		final int y = (int) ((1-dayLight) * 255);
		// Row is inverted day light and column is inverted block light. For example, both at 1.0
		// give index 0, and both at 0.0 give 255<<8|255 = 65535.
		final int index = y << 8 | x;

		return index >= colorMap.length ? 0xFFFF00FF : colorMap[index];
	}
}
