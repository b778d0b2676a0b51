package cytarel;

import java.util.Random;

/**
 * Stand-ins for the host game's world-generation features that the project's biomes and
 * decorators use: trees, ore veins, ice mounds and the end's pillars.
 */
class TreeFeatureGenerator extends AbstractFeature {
    protected int minHeight = 4;

    TreeFeatureGenerator(boolean notify) {
        super(notify);
    }

    /** On grass or dirt, with room: a trunk of logs, leaves around its top two layers and over it, dirt under it. */
    @Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position) {
        int height = minHeight + rand.nextInt(3);
        Block ground = worldIn.getBlockState(position.down()).getBlock();
        if (ground != Blocks.GRASS && ground != Blocks.DIRT || position.getY() + height + 1 >= 256) {
            return false;
        }
        for (int y = 0; y <= height; y++) {
            if (!isReplaceable(worldIn.getBlockState(position.add(0, y, 0)).getBlock())) {
                return false;
            }
        }
        placeBlockIfDifferent(worldIn, position.down());
        // Leaves make a three-layer diamond; the host game's tree has four square layers with
        // chance-cut corners.
        for (BlockPos pos : BlockPos.getAllInBox(position.add(-2, height - 2, -2), position.add(2, height, 2))) {
            if (Math.abs(pos.getX() - position.getX()) + Math.abs(pos.getZ() - position.getZ()) <= (pos.getY() - position.getY() == height ? 1 : 3)
                    && worldIn.isAirBlock(pos)) {
                setBlock(worldIn, pos, Blocks.LEAVES.getDefaultState());
            }
        }
        for (int y = 0; y < height; y++) {
            setBlock(worldIn, position.add(0, y, 0), Blocks.LOG.getDefaultState());
        }
        return true;
    }
}

/** A taller tree. */
class RandomTreeFeature extends TreeFeatureGenerator {
    RandomTreeFeature(boolean notify) {
        super(notify);
        minHeight = 7;
    }
}

/** A vein of the state in stone: a walk of that many blocks. */
class OreFeature extends FeatureGenerator {
    private final BlockState state;
    private final int size;

    OreFeature(BlockState state, int size) {
        this.state = state;
        this.size = size;
    }

    @Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < size; i++) {
            if (worldIn.getBlockState(position).getBlock() == Blocks.STONE) {
                setBlock(worldIn, position, state);
            }
            // A random walk; the host game's vein fills blobs along a line.
            position = position.offset(EnumFacing.values()[rand.nextInt(6)]);
        }
        return true;
    }
}

/** A cone of ice on grass, dirt or ice. */
class DiscMoundFeature extends FeatureGenerator {
    @Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position) {
        Block ground = worldIn.getBlockState(position.down()).getBlock();
        if (ground != Blocks.GRASS && ground != Blocks.DIRT && ground != Blocks.ICE) {
            return false;
        }
        int height = 4 + rand.nextInt(5);
        for (int y = 0; y < height; y++) {
            int radius = 2 * (height - y) / height;
            for (BlockPos pos : BlockPos.getAllInBox(position.add(-radius, y, -radius), position.add(radius, y, radius))) {
                setBlock(worldIn, pos, Blocks.ICE.getDefaultState());
            }
        }
        return true;
    }
}

/** A round pillar of the block, 6 to 37 high, on end stone. */
class WorldGenCircleFeature extends FeatureGenerator {
    private final Block block;

    WorldGenCircleFeature(Block block) {
        this.block = block;
    }

    @Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position) {
        if (worldIn.getBlockState(position.down()).getBlock() != Blocks.endStone) {
            return false;
        }
        int height = 6 + rand.nextInt(32);
        // Radius 1 to 3 here; the host game's pillar goes up to 4.
        int radius = 1 + rand.nextInt(3);
        for (BlockPos pos : BlockPos.getAllInBox(position.add(-radius, 0, -radius), position.add(radius, height - 1, radius))) {
            if (pos.distanceSq(new BlockPos(position.getX(), pos.getY(), position.getZ())) <= radius * radius) {
                setBlock(worldIn, pos, block.getDefaultState());
            }
        }
        return true;
    }
}
