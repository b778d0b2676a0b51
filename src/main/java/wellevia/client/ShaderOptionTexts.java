package wellevia.client;

/**
 * The value texts of the built-in shader settings.
 */
public class ShaderOptionTexts {
    public static String getValueText(boolean value) {
        return value ? "ON" : "OFF";
    }

    /** An antialiasing level: OFF, or FXAA and the level. */
    public static String getValueText(int value) {
        // Example: 2 gives "FXAA 2x"; only 0 reads OFF.
        return value == 0 ? "OFF" : "FXAA " + value + "x";
    }

    public static String getValueText(float value) {
        return value + "x";
    }

    /** The hand's depth relative to its default of 0.125. */
    public static String getHandDepthText(float value) {
        // Example: 0.25 gives "2.0x", the float printed the way Java prints it.
        return value / 0.125F + "x";
    }
}
