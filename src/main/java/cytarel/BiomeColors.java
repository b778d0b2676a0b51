/*
 * Blends grass, foliage and water colors across biome borders by resolving a color for each of the
 * nine positions in a 3x3 horizontal square and averaging each channel. The public getters differ
 * only in which stateless resolver they pass in.
 */
package cytarel;

public class BiomeColors {
    private static final ColorResolver GRASS_COLOR_RESOLVER = new ColorResolver() {
        @Override
        public int getColor(Biome biome, BlockPos blockPosition) {
            return biome.getGrassColor(blockPosition);
        }
    };
    private static final ColorResolver FOLIAGE_COLOR_RESOLVER = new ColorResolver() {
        @Override
        public int getColor(Biome biome, BlockPos blockPosition) {
            return biome.getFoliageColorAtPos(blockPosition);
        }
    };
    private static final ColorResolver WATER_COLOR_RESOLVER = new ColorResolver() {
        @Override
        public int getColor(Biome biome, BlockPos blockPosition) {
            // Ignores the position, so only biome changes among the samples vary the water
            // average.
            return biome.waterColor;
        }
    };

    interface ColorResolver {
        int getColor(Biome biome, BlockPos pos);
    }

    // Averages the resolved color over the 3x3 horizontal area centred on pos.
    private static int getAverageColor(WorldAccess world, BlockPos pos, ColorResolver resolver) {
        int i = 0;
        int j = 0;
        int k = 0;

        for (MutableBlockPos mutablePos : BlockPos.getAllInBoxMutable(pos.add(-1, 0, -1), pos.add(1, 0, 1))) {
            int l = resolver.getColor(world.getBiome(mutablePos), mutablePos);
            // Sums each channel of the packed 0xRRGGBB color; a sum peaks at 9 × 255 = 2295.
            i += (l & 16711680) >> 16;
            j += (l & '\uff00') >> 8;
            k += l & 255;
        }

        // Division truncates, so sums of 2295 and 2290 average to 255 and 254; input alpha bits
        // are dropped.
        return (i / 9 & 255) << 16 | (j / 9 & 255) << 8 | k / 9 & 255;
    }



    public static int getWaterColorAt(WorldAccess worldAccess, BlockPos blockPos) {
        return getAverageColor(worldAccess, blockPos, WATER_COLOR_RESOLVER);
    }

    public static int getGrassColorAt(WorldAccess worldAccess, BlockPos blockPos) {
        return getAverageColor(worldAccess, blockPos, GRASS_COLOR_RESOLVER);
    }

    public static int getFoliageColorAt(WorldAccess worldAccess, BlockPos blockPos) {
        return getAverageColor(worldAccess, blockPos, FOLIAGE_COLOR_RESOLVER);
    }

}
