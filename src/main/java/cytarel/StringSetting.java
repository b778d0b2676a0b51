package cytarel;

/**
 * Free text; a hidden one is left out of the unhidden list.
 */
public class StringSetting extends Setting<StringSetting> {
    private String value;

    public StringSetting(String name, String value, boolean hidden) {
        super(name);
        this.value = value;
        this.hidden = hidden;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
