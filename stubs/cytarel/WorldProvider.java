package cytarel;

/**
 * Stands in for the host game's dimension of a world: its biome source, sky, light table, sun,
 * fog, border, chunk generator, spawn and respawn rules. getProviderForDimension is the
 * dimension registry: the nether (-1), the overworld (0) and the end (1).
 */
public abstract class WorldProvider {
    public World2 worldObj;
    public ChunkManager terrainSettings;
    public boolean hasNoSkylight;
    public boolean hasCeiling;
    public int dimensionId;
    /** The brightness of each light level, 0 to 15. */
    public final float[] lightBrightnessTable = new float[16];

    public static WorldProvider getProviderForDimension(int dimension) {
        return dimension == -1 ? new NetherProvider() : dimension == 1 ? new EndProvider() : new OverworldProvider();
    }

    public final void registerWorld(World2 world) {
        worldObj = world;
        configure();
        generateLightBrightnessTable();
    }

    /** The biomes of the overworld's layout. */
    public void configure() {
        terrainSettings = new ChunkManager(worldObj.getSeed());
    }

    /** Level 0 is dark, 15 full; the brightness rises slowly at first. */
    protected void generateLightBrightnessTable() {
        for (int level = 0; level <= 15; ++level) {
            float inverted = 1.0F - level / 15.0F;
            lightBrightnessTable[level] = (1.0F - inverted) / (inverted * 3.0F + 1.0F);
        }
    }

    /** Sky blue, darker as the sun goes down. */
    public Vec3 getFogColor(float angle, float partialTicks) {
        float brightness = MathHelper.clamp(MathHelper.cos(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F, 0.0F, 1.0F);
        return new Vec3(0.75F * brightness, 0.85F * brightness, brightness);
    }

    public ChunkGenerator createChunkGenerator() {
        return new ChunkGenerator(worldObj, worldObj.getSeed());
    }

    /** Whether players spawn and sleep here and the sun moves. */
    public boolean isSurfaceWorld() {
        return true;
    }

    public boolean canSnowAt(int x, int z) {
        return worldObj.getBiome(new BlockPos(x, 64, z)).snowy;
    }

    public boolean canDoRainAt(int x, int z) {
        return !canSnowAt(x, z);
    }

    /** The sun's angle as a fraction of a turn: 0 at noon, 0.25 at sunset, 0.75 at sunrise (time 0). */
    public float calculateCelestialAngle(long worldTime, float partialTicks) {
        float angle = ((worldTime % 24000) + partialTicks) / 24000.0F - 0.25F;
        return angle < 0 ? angle + 1 : angle;
    }

    /** Whether a player who dies here comes back here. */
    public boolean canRespawnHere() {
        return true;
    }

    public abstract String getDimensionName();

    /** The folder of the save that holds the dimension's files. */
    public abstract String getSaveFolder();

    public FogSettings getFogSettings() {
        return new FogSettings();
    }

    public boolean hasSkyLight() {
        return !hasNoSkylight;
    }
}

/** Stands in for the host game's end dimension: one biome, no sky light, no respawn. */
class EndProvider extends WorldProvider {
    @Override
    public void configure() {
        terrainSettings = new TerrainSettings(Biome.SKY, 0.0F);
        dimensionId = 1;
        hasNoSkylight = true;
    }

    @Override
    public boolean canRespawnHere() {
        return false;
    }

    @Override
    public String getDimensionName() {
        return "The End";
    }

    @Override
    public String getSaveFolder() {
        return "DIM1";
    }
}
