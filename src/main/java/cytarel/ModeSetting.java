package cytarel;

import java.util.Arrays;
import java.util.List;

/**
 * One of a fixed list of modes; the first mode is the default.
 */
public class ModeSetting extends Setting<ModeSetting> {
    private final List<String> modes;
    private String value;

    public ModeSetting(String name, String... modes) {
        super(name);
        this.modes = Arrays.asList(modes);
        this.value = modes.length > 0 ? modes[0] : "";
    }

    public String getValue() {
        return value;
    }

    /** Only a listed mode is taken, matched ignoring case; anything else is refused. */
    public void setValue(String mode) {
        for (String m : modes) {
            if (m.equalsIgnoreCase(mode)) {
                value = m;
                return;
            }
        }
        throw new IllegalArgumentException("No mode " + mode + " in " + modes);
    }

    public List<String> getModes() {
        return modes;
    }

    @Override
    public String getValueString() {
        return value;
    }

    @Override
    public void setValueString(String value) {
        setValue(value);
    }
}
