package cytarel;

/**
 * Free text; a hidden one is left out of the unhidden list.
 */
public class StringSetting extends Setting<StringSetting> {
    private final String defaultValue;
    private String value;

    public StringSetting(String name, String value, boolean hidden) {
        super(name);
        this.value = value;
        this.defaultValue = value;
        this.hidden = hidden;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Back to the value it was made with. */
    public void reset() {
        value = defaultValue;
    }

    @Override
    public String getValueString() {
        return value;
    }

    @Override
    public void setValueString(String value) {
        this.value = value;
    }
}
