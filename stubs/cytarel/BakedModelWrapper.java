package cytarel;

/**
 * Stands in for the host game's model of several variants, of which a block's position picks
 * the one drawn there, the same each time.
 */
public interface BakedModelWrapper extends BakedModel {
    BakedModel getWrapped(long seed);
}
