package cytarel;

/**
 * Free text.
 */
public class StringSetting extends Setting<StringSetting> {
    private String value;

    public StringSetting(String name, String value) {
        super(name);
        this.value = value;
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
