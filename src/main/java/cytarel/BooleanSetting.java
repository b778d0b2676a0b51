/*
 * Keeps one named on/off value; getValue and isEnabled return the same field, and the string
 * methods convert it to and from text.
 */
package cytarel;

/**
 * Holds one on/off value.
 */
public class BooleanSetting extends Setting<BooleanSetting> {
    private boolean value;

    public BooleanSetting(String name, boolean value) {
        super(name);
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    /** The value, as the modules read it. */
    public boolean isEnabled() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String getValueString() {
        return String.valueOf(value);
    }

    @Override
    public void setValueString(String value) {
        // Any text other than "true" (case ignored), null included, sets false instead of
        // throwing.
        this.value = Boolean.parseBoolean(value);
    }
}
