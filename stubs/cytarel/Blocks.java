package cytarel;

import java.lang.reflect.Field;

/**
 * Stands in for the host game's block registry: plain blocks under the names the project's files
 * use. Each block is named after its field, in lower case; those without a number get the free
 * ones in field order.
 */
public class Blocks {
    public static final Block AIR = Block.register(0, new BlockAir());
    public static final Block STONE = Block.register(1, new Block());
    public static final Block GRASS = Block.register(2, new Block(Material.GRASS, MapColor.GRASS));
    public static final Block DIRT = Block.register(3, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block FARMLAND = Block.register(60, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block GRAVEL = new Block(Material.GROUND), SNOW = new Block(Material.GROUND), WATER = new Block(Material.WATER),
        BEDROCK = new Block();
    public static final Block FLOWING_WATER = new Block(Material.WATER), LAVA = new Block(Material.WATER), FLOWING_LAVA = new Block(Material.WATER),
        ICE = new Block(), LOG = new Block(Material.WOOD), LEAVES = new Block(Material.LEAVES), NETHERRACK = new Block(), endStone = new Block(),
        stoneBlock = new Block(), EMERALD_ORE = new Block(), MONSTER_EGG = new BlockSilverfish(), FILL = new Block(), GROUND = new Block(Material.GROUND),
        SOFT_A = new Block(Material.GROUND), SOFT_B = new Block(), BASE_BLOCK = new Block(), ATTACH_BLOCK = new Block(), PLANT_BLOCK = new BlockPlant();

    static {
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
        STONE, COBBLESTONE, STONEBRICK;

        public String getName() {
            return name().toLowerCase();
        }
    }
}
