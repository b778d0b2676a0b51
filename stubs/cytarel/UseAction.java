package cytarel;

/**
 * Stands in for the host game's item use animations.
 */
public enum UseAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
