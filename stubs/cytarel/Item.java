package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stands in for the host game's item: its id and name, stack size, uses (damage) and subtypes;
 * what a right click, a use on a block, and the end of a use (eating, drinking) do; its digging
 * speed and what it harvests; its colour where it is drawn. ItemBlock places its block; the
 * registry names each item of Items, and an item is found by its name or number.
 */
public class Item {
    private static final List<Item> BY_ID = new ArrayList<>();
    public static final NamedRegistry<Item> itemRegistry = new NamedRegistry<>(Items.class);
    protected static final Random itemRand = new Random();

    public final int color;
    private final int useDuration;
    private final int id = BY_ID.size();
    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean hasSubtypes;
    private String unlocalizedName;

    public Item() {
        this(0xFF808080, 0);
    }

    public Item(int color, int useDuration) {
        this.color = color;
        this.useDuration = useDuration;
        BY_ID.add(this);
        StatList.objectUseStats[id] = new StatBase("stat.useItem." + id);
    }

    public static int getIdFromItem(Item item) {
        return item.id;
    }

    public static Item getItemById(int id) {
        // An unknown id throws here; the host game's lookup gives null.
        return BY_ID.get(id);
    }

    /** The block's item: the one the registry gave it, or a plain item block. */
    public static Item getItemFromBlock(Block block) {
        Item item = Items.BY_BLOCK.get(block);
        // A block with no item gets a new ItemBlock, kept in Items.BY_BLOCK; the host game gives
        // null.
        return item != null ? item : new ItemBlock(block);
    }

    /** The item of that registry name, or of that number written as text. */
    public static Item getByNameOrId(String name) {
        Item item = itemRegistry.getObject(new ResourceLocation(name));
        return item != null || !name.matches("\\d+") ? item : getItemById(Integer.parseInt(name));
    }

    public Item setMaxStackSize(int size) {
        maxStackSize = size;
        return this;
    }

    public Item setMaxDamage(int damage) {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item setHasSubtypes(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public Item setCreativeTab(CreativeTabs tab) {
        // The tab is ignored; the host game's item keeps it.
        return this;
    }

    public Item setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + unlocalizedName;
    }

    public String getUnlocalizedName(ItemStack stack) {
        return getUnlocalizedName();
    }

    /** The block metadata an item of this damage places. */
    public int getMetadata(int damage) {
        return 0;
    }

    public void getSubItems(Item itemIn, CreativeTabs tab, List<ItemStack> subItems) {
        subItems.add(new ItemStack(itemIn));
    }

    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        return 0xFFFFFF;
    }

    public boolean isFull3D() {
        return false;
    }

    public boolean isHandheld() {
        return false;
    }

    /** A right click with the item; the stack that is held after it. */
    public ItemStack onItemRightClick(ItemStack stack, World2 worldIn, EntityPlayer playerIn) {
        return stack;
    }

    /** A right click with the item on a block's face; true when it did something. */
    public boolean onItemUse(ItemStack stack, EntityPlayer playerIn, World2 worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return useDuration;
    }

    public UseAction getItemUseAction(ItemStack stack) {
        return UseAction.NONE;
    }

    /** The end of a use (eaten, drunk); the stack that is held after it. */
    public ItemStack onItemUseFinish(ItemStack stack, World2 worldIn, EntityPlayer playerIn) {
        return stack;
    }

    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }

    public boolean canHarvestBlock(Block block) {
        return false;
    }

    public boolean onBlockDestroyed(ItemStack stack, World2 worldIn, Block block, BlockPos pos, EntityLivingBase playerIn) {
        return false;
    }

    @Override
    public String toString() {
        return getUnlocalizedName();
    }

    /** A tool's material: the level of what it harvests, its uses, its digging speed. */
    public enum ToolMaterial {
        WOOD(0, 59, 2.0F), STONE(1, 131, 4.0F), IRON(2, 250, 6.0F), EMERALD(3, 1561, 8.0F), GOLD(0, 32, 12.0F);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
        }

        public int getHarvestLevel() {
            return harvestLevel;
        }

        public int getMaxUses() {
            return maxUses;
        }

        public float getEfficiency() {
            return efficiency;
        }
    }
}

class ItemBlock extends Item {
    public final Block block;

    ItemBlock(Block block) {
        super(0xFF808080, 0);
        this.block = block;
        Items.BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public String getUnlocalizedName() {
        return block.getUnlocalizedName();
    }

    public void placeBlockAt(World2 world, BlockPos pos) {
        world.setBlockState(pos, block.getDefaultState());
    }

    /**
     * Places the block on the clicked face (in the clicked block, when that is air), in the state
     * the block chooses for the face and the item's metadata; the block then hears who placed it.
     */
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer playerIn, World2 worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Only air is built into; the host game also replaces blocks like tall grass and checks
        // that the player may edit there.
        if (worldIn.getBlockState(pos).getBlock() != Blocks.AIR) {
            pos = pos.offset(side);
        }
        if (stack.stackSize == 0 || !block.canPlaceBlockAt(worldIn, pos)) {
            return false;
        }
        BlockState state = block.getStateForPlacement(worldIn, pos, side, hitX, hitY, hitZ, getMetadata(stack.getItemDamage()), playerIn);
        worldIn.setBlockState(pos, state, 3);
        block.onBlockPlacedBy(worldIn, pos, state, playerIn, stack);
        stack.stackSize--;
        return true;
    }
}

class ItemSword extends Item {
    ItemSword() {
        super(0xFF40E0E0, 72000);
    }
}
