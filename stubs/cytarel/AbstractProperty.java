package cytarel;

/**
 * Stands in for the host game's base of block-state properties: a name and a value class.
 */
public abstract class AbstractProperty<T extends Comparable<T>> implements Property<T> {
    private final String name;
    private final Class<T> valueClass;

    protected AbstractProperty(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    @Override
    public String toString() {
        return name;
    }
}
