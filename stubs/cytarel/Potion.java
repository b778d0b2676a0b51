package cytarel;

/**
 * Stands in for the host game's potion effect types, by id.
 */
public class Potion {
    public static final Potion jump = new Potion(8);

    public final int id;

    public Potion(int id) {
        this.id = id;
    }
}
