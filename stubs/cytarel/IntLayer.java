package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's world-generation layer of ints for a biome: getInt gives a value
 * per position, pick chooses among values by the layer's seeded random.
 */
public abstract class IntLayer {
    private final Random random;

    public IntLayer(long seed, Biome biome) {
        // One Random for the whole layer; the host game's layer reseeds per position.
        this.random = new Random(seed);
    }

    protected abstract int getInt(int x, int y, int z, int w);

    protected int pick(int[] values) {
        return values[random.nextInt(values.length)];
    }
}
