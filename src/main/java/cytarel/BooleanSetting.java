package cytarel;

/**
 * Holds one on/off value, false until setValue is called.
 */
public class BooleanSetting extends Setting<BooleanSetting> {
    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean safe) {
        this.value = safe;
    }
}
