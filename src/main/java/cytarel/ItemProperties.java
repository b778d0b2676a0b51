package cytarel;

/**
 * A texture-override entry: its rank (higher first), name and category.
 */
public class ItemProperties {
    public final int rank;
    public final String name;
    public final String category;

    public ItemProperties(int rank, String name, String category) {
        this.rank = rank;
        this.name = name;
        this.category = category;
    }
}
