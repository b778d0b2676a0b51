/*
 * Defines a planks block with one state per wood type, where the metadata value is simply the wood
 * type's number. The nested WoodType enum supplies each type's metadata, name, translation name
 * and map color, and its static lookup table turns metadata back into a type. The block's
 * conversion, drop, color and creative-list methods all delegate to it. BlockOldLog reuses
 * WoodType, so both blocks share its numbering.
 */
package cytarel;

import java.util.List;

public class BlockPlanks
        extends Block
{
    /**
     * The property has no filter, so all six wood types are valid states.
     */
    public static final PropertyEnum<WoodType> VARIANT = PropertyEnum.create("variant", WoodType.class);
    
    public BlockPlanks() {
        super(Material.WOOD);
        this.setDefaultState(this.blockState.getBaseState().withProperty(BlockPlanks.VARIANT, WoodType.OAK));
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }
    
    @Override
    public int getMetaFromState(final BlockState state) {
        return state.getValue(BlockPlanks.VARIANT).getMetadata();
    }
    
    @Override
    public void getSubBlocks(final Item itemIn, final CreativeTabs tab, final List<ItemStack> list) {
        // Lists every wood type in declaration order, as one stack each with its metadata as the
        // damage value.
        for (final WoodType woodType : WoodType.values()) {
            list.add(new ItemStack(itemIn, 1, woodType.getMetadata()));
        }
    }

    @Override
    public BlockState getStateFromMeta(final int meta) {
        // Meta is not masked here; an out-of-range value falls back to OAK inside fromMetadata.
        return this.getDefaultState().withProperty(BlockPlanks.VARIANT, WoodType.fromMetadata(meta));
    }

    @Override
    public MapColor getMapColor(final BlockState state) {
        return state.getValue(BlockPlanks.VARIANT).getMapColor();
    }
    
    @Override
    public int damageDropped(final BlockState state) {
        // The dropped item's damage equals the state's metadata, so dropped planks keep their wood
        // type.
        return state.getValue(BlockPlanks.VARIANT).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, BlockPlanks.VARIANT);
    }
    
    public enum WoodType implements NameProvider
    {
        /**
         * Metadata numbers must be distinct and run from 0 to values().length - 1, because they
         * index META_LOOKUP directly.
         */
        OAK(0, "oak", MapColor.OAK_WOOD),
        SPRUCE(1, "spruce", MapColor.SPRUCE_WOOD),
        BIRCH(2, "birch", MapColor.BIRCH_WOOD),
        JUNGLE(3, "jungle", MapColor.JUNGLE_WOOD),
        ACACIA(4, "acacia", MapColor.ACACIA_WOOD),
        /**
         * DARK_OAK is the only type whose unlocalized name differs from its name.
         */
        DARK_OAK(5, "dark_oak", "big_oak", MapColor.DARK_OAK_WOOD);
        
        private static final WoodType[] META_LOOKUP;
        private final int meta;
        private final String name;
        private final String unlocalizedName;
        private final MapColor mapColor;
        
        static {
            // Fills the table so that META_LOOKUP[m] is the type with metadata m; a number outside
            // the array's range would throw during class initialization.
            META_LOOKUP = new WoodType[values().length];
            for (final WoodType woodType : values()) {
                WoodType.META_LOOKUP[woodType.getMetadata()] = woodType;
            }
        }
        
        /**
         * Uses the name as the unlocalized name as well.
         */
        private WoodType(final int meta, final String name, final MapColor mapColor) {
            this(meta, name, name, mapColor);
        }
        
        private WoodType(final int meta, final String name, final String unlocalizedName, final MapColor mapColor) {
            this.meta = meta;
            this.name = name;
            this.unlocalizedName = unlocalizedName;
            this.mapColor = mapColor;
        }
        
        public int getMetadata() {
            return this.meta;
        }

        
        public MapColor getMapColor() {
            return this.mapColor;
        }
        
        @Override
        public String toString() {
            return this.name;
        }
        
        public static WoodType fromMetadata(int meta) {
            // Negative or too-large values become 0, so fromMetadata(7) returns OAK instead of
            // throwing.
            if (meta < 0 || meta >= WoodType.META_LOOKUP.length) {
                meta = 0;
            }
            return WoodType.META_LOOKUP[meta];
        }
        
        @Override
        public String getName() {
            // Returns the lower-case name, the same string as toString; getUnlocalizedName can
            // differ, as it does for DARK_OAK.
            return this.name;
        }
        
        public String getUnlocalizedName() {
            return this.unlocalizedName;
        }
    }
}
