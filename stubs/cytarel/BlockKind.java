package cytarel;

/**
 * Stands in for the host game's kinds of block that the pickaxe-type tool is made for.
 */
public enum BlockKind {
    KIND_ONE, KIND_TWO, KIND_THREE
}
