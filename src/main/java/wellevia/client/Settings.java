package wellevia.client;

import cytarel.Config;

/**
 * The shadow pass's settings: how far it draws, in blocks, and the tilt of the sun's path, in
 * degrees.
 */
public class Settings
{
    public static float distance = 80.0F;
    public static float pitch = 0.0F;

    /** The shadow distance while the shaders are on; 0, none, while they are off. */
    public static float getDistance()
    {
        // Reads Config at each call, so turning the shaders off takes effect at once without
        // touching distance.
        return Config.isShaders() ? distance : 0.0F;
    }
}
