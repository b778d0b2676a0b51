package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's block: its material, states (from its state container), shape
 * and light. Each block state has a number in blockStateIds: the block's id times 16, plus the
 * state's metadata.
 */
public class Block {
    public static final IdMap<BlockState> blockStateIds = new IdMap<>();

    private final Material material;
    private final MapColor mapColor;
    private boolean tickRandomly;
    private SoundType soundType = SoundType.STONE;
    private AxisAlignedBB bounds = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    protected BlockStateContainer blockState;
    private BlockState defaultState;
    private String unlocalizedName;
    protected int lightValue;

    public Block() {
        this(Material.ROCK, Material.ROCK.getColor());
    }

    public Block(Material material) {
        this(material, material.getColor());
    }

    public Block(Material material, MapColor mapColor) {
        this.material = material;
        this.mapColor = mapColor;
        blockState = createBlockState();
        defaultState = blockState.getBaseState();
    }

    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this);
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public Block setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "tile." + unlocalizedName;
    }

    /** The same block. */
    public static boolean areBlocksEqual(Block a, Block b) {
        return a == b;
    }

    /** The name the registry gives the block. */
    public static String getBlockName(Block block) {
        return block.unlocalizedName;
    }

    /** A solid full cube is solid on each side. */
    public boolean isSideSolid(WorldAccess worldIn, BlockPos pos, EnumFacing side) {
        return isFullCube() && material.isSolid();
    }

    public int getLightValue(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing facing) {
        return lightValue;
    }

    /** The power the block at pos gives toward side. */
    public int getWeakPower(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing side) {
        return 0;
    }

    public int getStrongPower(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing side) {
        return 0;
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

    /** Numbers each of the block's states: its id times 16, plus the state's metadata. */
    static Block register(int id, Block block) {
        for (BlockState state : block.blockState.getValidStates()) {
            blockStateIds.put(state, id << 4 | block.getMetaFromState(state));
        }
        return block;
    }
}
