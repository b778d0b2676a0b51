package cytarel;

/**
 * An ARGB colour; a rainbow one runs through the hues over three seconds.
 */
public class ColorSetting extends Setting<ColorSetting> {
    private int value = 0xFFFFFFFF;
    private final boolean rainbow;

    public ColorSetting(String name, boolean rainbow) {
        super(name);
        this.rainbow = rainbow;
    }

    public int getValue() {
        // The hue is the time within a 3000 ms cycle, so at 1500 ms it is 0.5.
        return rainbow ? java.awt.Color.HSBtoRGB(System.currentTimeMillis() % 3000 / 3000F, 0.8F, 1.0F) : value;
    }

    @Override
    public String getValueString() {
        // This is always the stored value, so a rainbow setting saves its fixed colour, not the
        // current hue.
        return String.format("#%08X", value);
    }

    /** Takes the colour as hexadecimal ARGB, with or without a leading #. */
    @Override
    public void setValueString(String value) {
        // Values up to FFFFFFFF are accepted; bad text throws NumberFormatException, which is an
        // IllegalArgumentException.
        this.value = Integer.parseUnsignedInt(value.startsWith("#") ? value.substring(1) : value, 16);
    }
}
