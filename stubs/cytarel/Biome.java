package cytarel;

/**
 * Stands in for the host game's biome: its id, its temperature and rainfall (0 to 1), which pick
 * its grass and leaf colour from the grass colormap, and its water colour.
 */
public class Biome {
    public final int biomeID;
    public final float temperature;
    public final float rainfall;
    public final int waterColor;

    public Biome(int id, float temperature, float rainfall, int waterColor) {
        this.biomeID = id;
        this.temperature = temperature;
        this.rainfall = rainfall;
        this.waterColor = waterColor;
    }

    public int getGrassColorAtPos(BlockPos pos) {
        return ColorizerGrass.getGrassColor(temperature, rainfall);
    }

    public int getFoliageColorAtPos(BlockPos pos) {
        return ColorizerGrass.getGrassColor(temperature, rainfall);
    }
}
