package cytarel;

/**
 * Stands in for the host game's flower: a bush of one colour.
 */
public abstract class BlockFlower extends BlockBush {
    public abstract FlowerColor getType();

    public enum FlowerColor {
        YELLOW, RED
    }
}
