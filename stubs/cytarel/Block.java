package cytarel;

import java.util.List;
import java.util.Random;

/**
 * Stands in for the host game's block: its material, states (from its state container), shape,
 * light and hardness, and what the world calls on it (ticks, neighbour changes, placement,
 * activation, breaking, drops, redstone power, entities inside it). Each block state has a
 * number in blockStateIds: the block's id times 16, plus the state's metadata. The registry names
 * each block of Blocks. A block is drawn by its model (render type 3) in its own colour, the
 * grass's by the biomes.
 */
public class Block {
    public static final IdMap<BlockState> blockStateIds = new IdMap<>();
    public static final NamedRegistry<Block> blockRegistry = new NamedRegistry<>(Blocks.class);

    private final Material material;
    private final MapColor mapColor;
    private boolean tickRandomly;
    private SoundType soundType = SoundType.STONE;
    private AxisAlignedBB bounds = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    protected BlockStateContainer blockState;
    private BlockState defaultState;
    private String unlocalizedName;
    protected boolean hasTileEntity;
    protected boolean opaque;
    protected int lightValue;
    protected float blockHardness = 1.0F;
    protected float blockResistance;
    protected float slipperiness = 0.6F;
    protected BlockKind kind;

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

    /** The renderer's name for getOpacity. */
    public int getRenderType() {
        return getOpacity();
    }

    public BlockState getActualState(BlockState state, WorldAccess world, BlockPos pos) {
        return state;
    }

    public int colorMultiplier(WorldAccess world, BlockPos pos) {
        return material == Material.GRASS ? BiomeColors.getGrassColorAt(world, pos) : 0xFFFFFF;
    }

    /** Numbers each of the block's states: its id times 16, plus the state's metadata. */
    static Block register(int id, Block block) {
        for (BlockState state : block.blockState.getValidStates()) {
            blockStateIds.put(state, id << 4 | block.getMetaFromState(state));
        }
        return block;
    }

    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this);
    }

    protected void setDefaultState(BlockState state) {
        defaultState = state;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    public BlockState getStateFromMeta(int meta) {
        return getDefaultState();
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public Material getMaterial() {
        return material;
    }

    public MapColor getMapColor(BlockState state) {
        return mapColor;
    }

    public BlockKind getKind() {
        return kind;
    }

    public Block setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    /** The block's name in the chosen language. */
    public String getLocalizedName() {
        return I18n.format(getUnlocalizedName() + ".name");
    }

    public String getUnlocalizedName() {
        return "tile." + unlocalizedName;
    }

    public void setTickRandomly(boolean tickRandomly) {
        this.tickRandomly = tickRandomly;
    }

    public boolean getTickRandomly() {
        return tickRandomly;
    }

    /** The block's box within its cube, from 0 to 1. */
    public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        bounds = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void setSoundType(SoundType soundType) {
        this.soundType = soundType;
    }

    public Block setCreativeTab(CreativeTabs tab) {
        return this;
    }

    protected Block setLightLevel(float level) {
        lightValue = (int) (15.0F * level);
        return this;
    }

    public Block setHardness(float hardness) {
        blockHardness = hardness;
        return this;
    }

    protected Block setResistance(float resistance) {
        blockResistance = resistance;
        return this;
    }

    /** Makes the block unbreakable: digging it never ends. */
    protected Block initBlock() {
        return setHardness(-1.0F);
    }

    /** Leaves the block out of the statistics; the stand-in keeps none for blocks. */
    protected Block initProperties() {
        return this;
    }

    public boolean isOpaqueCube() {
        return true;
    }

    public boolean isFullCube() {
        return true;
    }

    public BlockRenderLayer getBlockLayer() {
        return BlockRenderLayer.SOLID;
    }

    /** How the block is drawn: -1 not at all, 1 a liquid, 2 by the game's own code (the chest), 3 by its model. */
    public int getOpacity() {
        return 3;
    }

    public float getAmbientOcclusion() {
        return 0.2F;
    }

    public int getRenderColor(BlockState state) {
        return 0xFFFFFF;
    }

    /** A face is drawn unless the neighbour at pos is an opaque cube. */
    public boolean shouldSideBeRendered(WorldAccess worldIn, BlockPos pos, EnumFacing side) {
        return !worldIn.getBlockState(pos).getBlock().isOpaqueCube();
    }

    public int getPackedLightmapCoords(WorldAccess worldIn, BlockPos pos, int renderPass) {
        return worldIn.getCombinedLight(pos, lightValue);
    }

    public boolean emitsLight() {
        return lightValue > 0;
    }

    public int getLightValue(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing facing) {
        return lightValue;
    }

    public void setBlockBoundsBasedOnState(WorldAccess worldIn, BlockPos pos) {
    }

    public AxisAlignedBB getBoundingBox(World2 worldIn, BlockPos pos, BlockState state) {
        return bounds.offset(pos.getX(), pos.getY(), pos.getZ());
    }

    /** The box entities run into; null when they pass through. */
    public AxisAlignedBB getCollisionBoundingBox(World2 worldIn, BlockPos pos, BlockState state) {
        return getBoundingBox(worldIn, pos, state);
    }

    public void addCollisionBoxesToList(World2 worldIn, BlockPos pos, BlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity collidingEntity) {
        AxisAlignedBB box = getCollisionBoundingBox(worldIn, pos, state);
        if (box != null && mask.intersectsWith(box)) {
            list.add(box);
        }
    }

    public void randomDisplayTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
    }

    public void randomTick(World2 worldIn, BlockPos pos, BlockState state, Random random) {
        updateTick(worldIn, pos, state, random);
    }

    public void updateTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
    }

    /** A neighbour changed; neighborBlock is the block that changed it. */
    protected void neighborChanged(World2 worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
    }

    /** After a player broke the block (it is air by then). */
    public void onNeighborChange(World2 worldIn, BlockPos pos, BlockState state) {
    }

    /** The block was set where another block was. */
    public void onBlockAdded(World2 worldIn, BlockPos pos, BlockState state) {
    }

    /** The block was replaced by another. */
    public void breakBlock(World2 worldIn, BlockPos pos, BlockState state) {
    }

    /** Where nothing but air or a non-solid block is. */
    public boolean canPlaceBlockAt(World2 worldIn, BlockPos pos) {
        return !World2.isSolidMaterial(worldIn, pos);
    }

    public BlockState getStateForPlacement(World2 worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return getStateFromMeta(meta);
    }

    public void onBlockPlacedBy(World2 worldIn, BlockPos pos, BlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    /** A right click on the block; true when it did something. */
    public boolean onBlockActivated(World2 worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onEntityCollidedWithBlock(World2 worldIn, BlockPos pos, BlockState state, Entity entityIn) {
    }

    public boolean eventReceived(World2 worldIn, BlockPos pos, BlockState state, int eventID, int eventParam) {
        return false;
    }

    /** Whether the block gives redstone power. */
    public boolean isSolidSide() {
        return false;
    }

    public boolean isSolidTo(Block other) {
        return this == other;
    }

    public boolean canConnectTo(WorldAccess worldIn, BlockPos pos, EnumFacing side) {
        return isSolidSide();
    }

    /** The power the block at pos gives toward side. */
    public int getWeakPower(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing side) {
        return 0;
    }

    public int getStrongPower(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing side) {
        return 0;
    }

    /** Whether the block keeps a tile entity, as containers do. */
    public boolean hasTileEntity() {
        return hasTileEntity;
    }

    public int getComparatorInputOverride() {
        return 0;
    }

    /**
     * The share of the block one tick of digging takes: the held item's speed over the hardness,
     * over 30, or over 100 when it can't harvest the block. Nothing for a hardness below 0.
     */
    public float getPlayerRelativeBlockHardness(EntityPlayer player, World2 worldIn, BlockPos pos) {
        ItemStack held = player.getHeldItem();
        float speed = held == null ? 1.0F : held.getItem().getStrVsBlock(held, this);
        return blockHardness < 0 ? 0 : speed / blockHardness / (canHarvestWith(held) ? 30 : 100);
    }

    /** Dug with this stack (or bare-handed, null), the block drops its items. */
    public boolean canHarvestWith(ItemStack held) {
        return !material.isToolRequired() || held != null && held.getItem().canHarvestBlock(this);
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return Item.getItemFromBlock(this);
    }

    public int damageDropped(BlockState state) {
        return 0;
    }

    public void dropBlockAsItem(World2 worldIn, BlockPos pos, BlockState state, int fortune) {
        dropBlockAsItemWithChance(worldIn, pos, state, 1.0F, fortune);
    }

    /** On the server, each of quantityDropped items drops at the chance, as an item entity. */
    public void dropBlockAsItemWithChance(World2 worldIn, BlockPos pos, BlockState state, float chance, int fortune) {
        for (int i = worldIn.isRemote ? 0 : quantityDropped(worldIn.rand); i > 0; i--) {
            Item item = getItemDropped(state, worldIn.rand, fortune);
            if (item != null && worldIn.rand.nextFloat() <= chance) {
                spawnAsEntity(worldIn, pos, new ItemStack(item, 1, damageDropped(state)));
            }
        }
    }

    public static void spawnAsEntity(World2 worldIn, BlockPos pos, ItemStack stack) {
        worldIn.spawnEntityInWorld(new EntityItem(worldIn, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }

    /** The item a middle click picks from the block, and its damage. */
    public Item getItem(World2 worldIn, BlockPos pos) {
        return Item.getItemFromBlock(this);
    }

    public int getDamageValue(World2 worldIn, BlockPos pos) {
        return damageDropped(worldIn.getBlockState(pos));
    }

    protected ItemStack getSilkTouchDrop(BlockState state) {
        return new ItemStack(Item.getItemFromBlock(this));
    }

    public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list) {
        list.add(new ItemStack(itemIn));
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
}

/** The host game's block type of this obfuscated name, which GameEventHandler's experiment clicks; its use shows only that it is a block. */
class db extends Block {
}
