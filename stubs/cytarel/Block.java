package cytarel;

import java.util.Collection;
import java.util.Random;
import java.util.Collections;

import com.google.common.collect.ImmutableMap;

/**
 * Stands in for the host game's block. Each block state has a number in blockStateIds: the
 * block's id times 16, plus the state's metadata. The registry names each block of Blocks. A
 * block is drawn by its model (render type 3) in its own colour, the grass's by the biomes.
 */
public class Block {
    public static final IdMap<BlockState> blockStateIds = new IdMap<>();
    public static final NamedRegistry<Block> blockRegistry = new NamedRegistry<>(Blocks.class);

    private final BlockState defaultState = new BlockState() {
        public Collection<Property> getProperties() {
            return Collections.emptyList();
        }

        public <T extends Comparable<T>> T get(Property<T> property) {
            throw new IllegalArgumentException("No property " + property);
        }

        public <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value) {
            throw new IllegalArgumentException("No property " + property);
        }

        public <T extends Comparable<T>> BlockState cycleProperty(Property<T> property) {
            throw new IllegalArgumentException("No property " + property);
        }

        public ImmutableMap<Property, Comparable> getValues() {
            return ImmutableMap.of();
        }

        public Block getBlock() {
            return Block.this;
        }
    };

    private final Material material;
    private final MapColor mapColor;
    private boolean tickRandomly;
    private SoundType soundType = SoundType.STONE;
    private AxisAlignedBB bounds = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    public Block() {
        this(Material.ROCK, Material.ROCK.getColor());
    }

    public Block(Material material, MapColor mapColor) {
        this.material = material;
        this.mapColor = mapColor;
    }

    public Material getMaterial() {
        return material;
    }

    public void setTickRandomly(boolean tickRandomly) {
        this.tickRandomly = tickRandomly;
    }

    public void setSoundType(SoundType soundType) {
        this.soundType = soundType;
    }

    /** The block's box within its cube, from 0 to 1. */
    public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        bounds = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Where nothing but air or a non-solid block is. */
    public boolean canPlaceBlockAt(World2 world, BlockPos pos) {
        return !world.getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    /** A neighbour changed; a plain block stays as it is. */
    public void neighborChanged(World2 world, BlockPos pos, BlockState state, Block neighbor) {
    }

    /** A random tick; a plain block stays as it is. */
    public void updateTick(World2 world, BlockPos pos, BlockState state, Random random) {
    }

    /** The stand-in world holds no item entities, so the drops go nowhere. */
    public void dropBlockAsItem(World2 world, BlockPos pos, BlockState state, int fortune) {
    }

    public AxisAlignedBB getCollisionBoundingBox(World2 world, BlockPos pos, BlockState state) {
        return new AxisAlignedBB(pos.getX() + bounds.minX, pos.getY() + bounds.minY, pos.getZ() + bounds.minZ, pos.getX() + bounds.maxX, pos.getY() + bounds.maxY, pos.getZ() + bounds.maxZ);
    }

    public boolean isFullCube() {
        return true;
    }

    /** Whether it fills its cube and hides what is behind it. */
    public boolean isOpaqueCube() {
        return true;
    }

    public BlockRenderLayer getBlockLayer() {
        return BlockRenderLayer.SOLID;
    }

    /** Whether the block keeps a tile entity, as containers do. */
    protected boolean isBlockContainer;

    public boolean hasTileEntity() {
        return isBlockContainer;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    /** -1 not drawn, 1 a liquid, 2 drawn by the game's own code (the chest), 3 by its model. */
    public int getRenderType() {
        return 3;
    }

    public BlockState getActualState(BlockState state, WorldAccess world, BlockPos pos) {
        return state;
    }

    public int getMetaFromState(BlockState state) {
        return Math.max(0, blockStateIds.getId(state)) & 15;
    }

    public int colorMultiplier(WorldAccess world, BlockPos pos) {
        return material == Material.GRASS ? BiomeColors.getGrassColorAt(world, pos) : 0xFFFFFF;
    }

    public int getRenderColor(BlockState state) {
        return 0xFFFFFF;
    }

    static Block register(int id, Block block) {
        blockStateIds.put(block.getDefaultState(), id << 4);
        return block;
    }
}
