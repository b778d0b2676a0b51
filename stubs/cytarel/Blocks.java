package cytarel;

import java.lang.reflect.Field;

/**
 * Stands in for the host game's block registry: the project's blocks, and plain blocks for the
 * rest, under the names the project's files use (numbered names are plain entries). Each block is
 * named after its field, in lower case; those without a number get the free ones in field order.
 * The chest is drawn by the game's own code and keeps a tile entity.
 */
public class Blocks {
    public static final Block AIR = Block.register(0, new BlockAir());
    public static final Block STONE = Block.register(1, new Block());
    public static final Block GRASS = Block.register(2, new Block(Material.GRASS, MapColor.GRASS));
    public static final Block DIRT = Block.register(3, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block FARMLAND = Block.register(60, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block SAND = new Block(Material.GROUND), GRAVEL = new Block(Material.GROUND), SNOW = new Block(Material.GROUND),
        SNOW_BLOCK = new Block(Material.GROUND), SOUL_SAND = new Block(Material.GROUND), CLAY = new Block(Material.GROUND),
        MYCELIUM = new Block(Material.GROUND), WATER = new FluidBlock(), BEDROCK = new Block(), BARRIER = new Block(),
        COMMAND_BLOCK = new Block(), END_PORTAL_FRAME = new Block(), IRON_BARS = new Block(), OBSIDIAN = new Block(),
        DROPPED_BLOCK = new Block(), brownMushroom = new Block(Material.PLANTS), redMushroom = new Block(Material.PLANTS),
        melonBlock = new Block(Material.PLANTS), pumpkin = new Block(Material.PLANTS);
    public static final Block BLOCK_1 = new Block(), BLOCK_2 = new Block(), BLOCK_3 = new Block(), BLOCK_4 = new Block(), BLOCK_5 = new Block(),
        BLOCK_6 = new Block(), BLOCK_7 = new Block(), BLOCK_8 = new Block(), BLOCK_9 = new Block();
    public static final Block BLOCK_01 = new Block(), BLOCK_02 = new Block(), BLOCK_03 = new Block(), BLOCK_04 = new Block(),
        BLOCK_05 = new Block(), BLOCK_06 = new Block(), BLOCK_07 = new Block(), BLOCK_08 = new Block(), BLOCK_09 = new Block(),
        BLOCK_10 = new Block(), BLOCK_11 = new Block(), BLOCK_12 = new Block(), BLOCK_13 = new Block(), BLOCK_14 = new Block(),
        BLOCK_15 = new Block(), BLOCK_16 = new Block(), BLOCK_17 = new Block(), BLOCK_18 = new Block(), BLOCK_19 = new Block(),
        BLOCK_20 = new Block(), BLOCK_21 = new Block(), BLOCK_22 = new Block(), BLOCK_23 = new Block(), BLOCK_24 = new Block(),
        BLOCK_25 = new Block(), BLOCK_26 = new Block(), BLOCK_27 = new Block(), BLOCK_28 = new Block();
    public static final Block EFFECTIVE_BLOCK_1 = new Block(Material.WOOD), EFFECTIVE_BLOCK_2 = new Block(Material.WOOD),
        EFFECTIVE_BLOCK_3 = new Block(Material.WOOD), EFFECTIVE_BLOCK_4 = new Block(Material.WOOD), EFFECTIVE_BLOCK_5 = new Block(Material.WOOD),
        EFFECTIVE_BLOCK_6 = new Block(Material.WOOD), EFFECTIVE_BLOCK_7 = new Block(Material.WOOD), EFFECTIVE_BLOCK_8 = new Block(Material.WOOD),
        EFFECTIVE_BLOCK_9 = new Block(Material.WOOD);
    public static final Block STATE_CULLED_BLOCK = new BreakableBlock(Material.GLASS, false), OTHER_STATE_CULLED_BLOCK = new BreakableBlock(Material.GLASS, false);
    public static final Block REDSTONE_WIRE = new RedstoneWire();
    /**
     * The comparator here is a repeater, without the mode and output strength of the host game's
     * comparator.
     */
    public static final RedstoneDiodeBase REPEATER = new Repeater(false), POWERED_REPEATER = new Repeater(true).pair(REPEATER),
        COMPARATOR = new Repeater(false), POWERED_COMPARATOR = new Repeater(true).pair(COMPARATOR);
    public static final Block ENDER_CHEST = new BlockEnderChest();
    public static final Block DOUBLE_PLANT = new BlockDoublePlant();
    public static final Block CHEST = new BlockChest();
    public static final Block FLOWING_WATER = new Block(Material.WATER), LAVA = new Block(Material.WATER), FLOWING_LAVA = new Block(Material.WATER),
        ICE = new Block(), LEAVES = new Block(Material.LEAVES), NETHERRACK = new Block(), endStone = new Block(),
        stoneBlock = new Block(), EMERALD_ORE = new Block(), MONSTER_EGG = new BlockSilverfish(), FILL = new Block(), GROUND = new Block(Material.GROUND),
        SOFT_A = new Block(Material.GROUND), SOFT_B = new Block(), BASE_BLOCK = new Block(), ATTACH_BLOCK = new Block(), PLANT_BLOCK = new BlockPlant();
    public static final Block LOG = new BlockOldLog(), BLOCK_NEW_LOG = new BlockNewLog(), BLOCK_PLANKS = new BlockPlanks(),
        BLOCK_COCOA = new BlockCocoa(), RED_FLOWER_BLOCK = new RedFlowerBlock(), BONUS_CROP_BLOCK = new BonusCropBlock(), CANE_BLOCK = new CaneBlock(),
        BONUS_DROP_BLOCK = new BonusDropBlock(), SLIPPERY_BLOCK = new SlipperyBlock(), RESOURCE_BLOCK = new ResourceBlock(),
        BREAKABLE_BLOCK = new BreakableBlock(Material.GLASS, false), CUTOUT_BLOCK = new CutoutBlock(Material.PLANTS, false),
        SMOKE_EMITTING_BLOCK = new SmokeEmittingBlock(Material.ROCK), RAIL_BLOCK = new RailBlock(),
        LIGHT_EMITTING_BLOCK = new LightEmittingBlock(Material.GLASS, MapColor.AIR);
    public static final Block litFurnace = new Block(), bed = new BedBlock();

    static {
        // Blocks are built here and given ids by this loop, unlike the host game's list, which
        // looks each one up in its registry; past the five fixed ids above, each block gets the
        // lowest free id, not the game's own.
        int id = 2;
        for (Field field : Blocks.class.getFields()) {
            try {
                Block block = ((Block) field.get(null)).setUnlocalizedName(field.getName().toLowerCase());
                while (Block.blockStateIds.getByValue(id << 4) != null) {
                    id++;
                }
                if (Block.blockStateIds.getId(block.getDefaultState()) < 0) {
                    Block.register(id, block);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/** Stands in for the host game's repeater (and comparator): a diode of two ticks, one block off and one on. */
class Repeater extends RedstoneDiodeBase {
    private Repeater other;

    Repeater(boolean powered) {
        super(powered);
    }

    /** This (powered) block and the unpowered one are each other's other state. */
    Repeater pair(RedstoneDiodeBase unpowered) {
        other = (Repeater) unpowered;
        other.other = this;
        return this;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        // Facing is the only property, where the host game's repeater also has its delay and
        // locked state, so the metadata holds just the facing.
        return new BlockStateContainer(this, FACING);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(FACING, EnumFacing.getHorizontal(meta));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return state.getValue(FACING).getHorizontalIndex();
    }

    @Override
    protected int getPowerSignal(BlockState state) {
        // Always 2, where the host game's repeater gives twice its delay setting.
        return 2;
    }

    @Override
    protected BlockState getOnState(BlockState state) {
        return powered ? state : other.getDefaultState().withProperty(FACING, state.getValue(FACING));
    }

    @Override
    protected BlockState getOffState(BlockState state) {
        return powered ? other.getDefaultState().withProperty(FACING, state.getValue(FACING)) : state;
    }
}

/** Stands in for the host game's ender chest block: a right click opens the player's ender chest inventory on it. */
class BlockEnderChest extends TileBlock {
    BlockEnderChest() {
        super(Material.ROCK);
    }

    public TileEntity createTileEntity(World2 worldIn, int meta) {
        return new TileEntityEnderChest();
    }

    @Override
    public boolean onBlockActivated(World2 worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Neither the block above nor the tile entity is checked, unlike the host game's ender
        // chest, which does not open under a solid block.
        playerIn.enderChest.setEnderChest((TileEntityEnderChest) worldIn.getTileEntity(pos));
        playerIn.enderChest.onOpen(playerIn);
        return true;
    }
}

/** Stands in for the host game's plant: it stands on grass or dirt. */
class BlockPlant extends Block {
    BlockPlant() {
        super(Material.PLANTS);
    }

    @Override
    public boolean canPlaceBlockAt(World2 worldIn, BlockPos pos) {
        Block below = worldIn.getBlockState(pos.down()).getBlock();
        return super.canPlaceBlockAt(worldIn, pos) && (below == Blocks.GRASS || below == Blocks.DIRT);
    }
}

/** Stands in for the host game's block of stone with a silverfish in it, of several stones. */
class BlockSilverfish extends Block {
    public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.create("variant", EnumType.class);

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, VARIANT);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return state.get(VARIANT).ordinal();
    }

    public enum EnumType implements NameProvider {
        /**
         * Three stones, where the host game's block has six.
         */
        STONE, COBBLESTONE, STONEBRICK;

        public String getName() {
            return name().toLowerCase();
        }
    }
}
