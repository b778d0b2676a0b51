package cytarel;

/**
 * Stands in for the host game's difficulty: its number, which also multiplies the local
 * difficulty.
 */
public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int getMultiplier() {
        return ordinal();
    }
}
