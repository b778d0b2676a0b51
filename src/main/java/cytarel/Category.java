package cytarel;

/**
 * A named node of the options; a hidden one is not shown. Its value is its name unless a subclass
 * holds another.
 */
public class Category {
    protected final String name;
    protected boolean hidden;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The value is the name unless a subclass returns something else.
     */
    public Object getValue() {
        return name;
    }
}
