package cytarel;

/**
 * Stands in for the host game's biome, by id.
 */
public class Biome {
    public final int biomeID;

    public Biome(int id) {
        this.biomeID = id;
    }
}
