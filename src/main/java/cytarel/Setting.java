package cytarel;

/**
 * A named module option. Settings can hang under a parent setting and can be hidden from the
 * unhidden list.
 */
public abstract class Setting<T> {
    private String name;
    private Setting<?> parent;
    public boolean hidden;

    public Setting(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Setting<?> getParent() {
        return parent;
    }

    public void setParent(Setting<?> parent) {
        this.parent = parent;
    }

    /** The value as text, as the get command prints it and configs store it. */
    public abstract String getValueString();

    /** Sets the value from text, as the set command and configs give it. */
    public abstract void setValueString(String value);
}
