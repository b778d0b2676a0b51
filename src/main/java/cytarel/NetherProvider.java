/*
 * Sets up a ceilinged dimension with no skylight, biome NETHER and id -1, with a fixed reddish fog
 * colour and a brightness curve that never drops below 0.1. Its chunk generator takes the world's
 * seed and generator settings. Fog start and end are cut to an eighth of the base values.
 */
package cytarel;

public class NetherProvider extends WorldProvider
{
	@Override
    public void configure()
	{
        terrainSettings = new TerrainSettings(Biome.NETHER, 0.0F);
        hasNoSkylight = true;
        hasCeiling = true;
		dimensionId = -1;
    }

    @Override
    public Vec3 getFogColor(float angle, float partialTicks)
    {
        return new Vec3(0.2F, 0.03F, 0.03F);
    }
	
	@Override
	protected void generateLightBrightnessTable() {
		float minBrightness = 0.1F;

        for (int level = 0; level <= 15; ++level)
        {
            float inverted = 1.0F - (float)level / 15.0F;
            // The curve runs from 0.1 at level 0 (inverted 1 gives 0/4·0.9+0.1) to 1.0 at level
            // 15; at level 12, inverted is 0.2, so 0.8/1.6·0.9+0.1 = 0.55.
            this.lightBrightnessTable[level] = (1.0F - inverted) / (inverted * 3.0F + 1.0F) * (1.0F - minBrightness) + minBrightness;
        }
	}

    @Override
    public ChunkGenerator createChunkGenerator()
    {
        return new NetherChunkGenerator(worldObj, worldObj.getWorldInfo().getSeed(), worldObj.getGeneratorSettings());
    }

    @Override
    public boolean isSurfaceWorld()
    {
        return false;
    }

    @Override
    public boolean canSnowAt(int x, int z)
    {
        return false;
    }

    @Override
    public float calculateCelestialAngle(long worldTime, float partialTicks)
    {
        // Constant, so the sky angle never follows world time.
        return 0.5F;
    }

    @Override
    public boolean canRespawnHere()
    {
        return false;
    }

    @Override
    public boolean canDoRainAt(int x, int z)
    {
        return true;
    }

    @Override
    public String getDimensionName()
    {
        return "Nether";
    }

    @Override
    public String getSaveFolder()
    {
        return "_nether";
    }
	
	@Override
	public FogSettings getFogSettings() {
		return new FogSettings() {
			@Override
			public double getFogStart() {
				// Both overrides divide the inherited distance by 8, so fog sits much closer.
				return super.getFogStart() / 8;
			}

			@Override
			public double getFogEnd() {
				return super.getFogEnd() / 8;
			}
		};
	}
}
