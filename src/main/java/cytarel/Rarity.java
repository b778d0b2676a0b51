package cytarel;

/**
 * A pet rarity: its name and the name of its color.
 */
public interface Rarity {
    String getName();

    /**
     * The name of a colour, not a colour value.
     */
    String getColor();
}
