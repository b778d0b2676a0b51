/*
 * Base for providers with a renamable name, a label fixed at construction, an optional parent and
 * a public enabled flag; subclasses supply build.
 */
package cytarel;

public abstract class BaseProvider {
    private String name;
    private final String label;

    private BaseProvider parent;
    public boolean enabled;

    public BaseProvider(String name) {
        this.name = name;
        // The label keeps this first name even after setName changes name.
        this.label = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BaseProvider getParent() {
        return parent;
    }

    public String getLabel() {
        return label;
    }

    public abstract <T> T build();

    public void reset() {

    }

    // A null parent leaves the current one in place
    public <T> T withParent(BaseProvider parent) {
        if (parent != null) {
            this.parent = parent;
        }

        // Unchecked cast; a wrong target type fails with ClassCastException where the caller
        // assigns the result.
        return (T) this;
    }
}
