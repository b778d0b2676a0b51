/*
 * Items are plain instances unless a subclass gives them behaviour; the golden apple and dye below
 * act more simply than the game's.
 */
package cytarel;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's item registry: the project's items, and plain items for the rest,
 * under the names the project's files use (numbered names are plain entries). Each item is named
 * after its field, in lower case. BY_BLOCK holds each block's item. The double plant is
 * ItemDoublePlant, by its plant's name; the cape is the item a player wears.
 */
public class Items {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public static final Item AIR = new Item(0, 0);
    public static final Item STONE = new ItemBlock(Blocks.STONE);
    public static final Item PUMPKIN = new ItemBlock(Blocks.pumpkin);
    public static final Item CHEST = new ItemBlock(Blocks.CHEST);
    public static final Item DOUBLE_PLANT = new ItemDoublePlant(Blocks.DOUBLE_PLANT, Blocks.DOUBLE_PLANT,
        stack -> BlockDoublePlant.EnumPlantType.getPlantTypeByMeta(stack.getMetadata()).name().toLowerCase());
    public static final Item CAPE = new Item();
    public static final Item LEATHER_HELMET = new ArmorItem(ArmorItem.ArmorMaterial.LEATHER, 0);
    public static final Item IRON_CHESTPLATE = new ArmorItem(ArmorItem.ArmorMaterial.IRON, 1);
    public static final Item LEATHER_LEGGINGS = new ArmorItem(ArmorItem.ArmorMaterial.LEATHER, 2);
    public static final Item GOLDEN_BOOTS = new ArmorItem(ArmorItem.ArmorMaterial.GOLD, 3);
    public static final Item DIAMOND_SWORD = new ItemSword();
    public static final Item GOLDEN_APPLE = new Item(0xFFFFD700, 32) {
        @Override
        public ItemStack onItemUseFinish(ItemStack stack, World2 worldIn, EntityPlayer player) {
            // The game's golden apple feeds the player, gives timed regeneration and absorption
            // and is kept in creative; this one heals 4 at once, sets absorption to 4 and always
            // spends one.
            player.health = Math.min(player.getMaxHealth(), player.health + 4);
            player.absorption = 4;
            stack.stackSize--;
            return stack;
        }
    };
    public static final Item DYE = new ItemDye(), CROP_ITEM = new Item(), BONUS_CROP_ITEM = new Item(), WHEAT_SEEDS = new Item(),
        CARROT_RESIDUE = new Item(), DRINK_RESIDUE = new Item(), bowl = new Item();
    public static final Item ITEM_1 = new Item(), ITEM_2 = new Item(), ITEM_3 = new Item(), ITEM_4 = new Item(), ITEM_5 = new Item(),
        ITEM_6 = new Item(), ITEM_7 = new Item(), ITEM_8 = new Item(), ITEM_9 = new Item(), ITEM_10 = new Item(), ITEM_11 = new Item(),
        ITEM_12 = new Item(), ITEM_13 = new Item(), ITEM_14 = new Item();
    public static final Item FIRST_ARMOR_MATERIAL = new Item(), SECOND_ARMOR_MATERIAL = new Item(), THIRD_ARMOR_MATERIAL = new Item(),
        FOURTH_ARMOR_MATERIAL = new Item(), FIRST_HELMET = new Item(), SECOND_HELMET = new Item(), THIRD_HELMET = new Item(),
        FOURTH_HELMET = new Item(), FIRST_CHESTPLATE = new Item(), SECOND_CHESTPLATE = new Item(), THIRD_CHESTPLATE = new Item(),
        FOURTH_CHESTPLATE = new Item(), FIRST_LEGGINGS = new Item(), SECOND_LEGGINGS = new Item(), THIRD_LEGGINGS = new Item(),
        FOURTH_LEGGINGS = new Item(), FIRST_BOOTS = new Item(), SECOND_BOOTS = new Item(), THIRD_BOOTS = new Item(), FOURTH_BOOTS = new Item();
    public static final Item mushroomStew = new Item(), cookie = new Item(), wheat = new Item(), rabbitStew = new Item(),
        cookedRabbit = new Item(), carrot = new Item(), bakedPotato = new Item(), melon = new Item(), melonSeeds = new Item(),
        pumpkinSeeds = new Item(), pumpkinPie = new Item(), sugar = new Item(), egg = new Item(), fermentedSpiderEye = new Item(),
        spiderEye = new Item(), blazePowder = new Item(), blazeRod = new Item(), magmaCream = new Item(), slimeBall = new Item();
    public static final Item SNOWBALL_ITEM = new SnowballItem(), CARROT_STICK_ITEM = new CarrotStickItem(), DRINK_ITEM = new DrinkItem(),
        FOOD_ITEM = new FoodItem(6), ITEM_COAL = new ItemCoal(), REINFORCED_TOOL_ITEM = new ReinforcedToolItem(),
        SHOVEL_ITEM = new ShovelItem(Item.ToolMaterial.IRON), PICKAXE_ITEM = new PickaxeItem(Item.ToolMaterial.IRON),
        AXE_ITEM = new AxeItem(Item.ToolMaterial.IRON), WOOD_ITEM_BLOCK = new WoodItemBlock(Blocks.BLOCK_PLANKS),
        BLOCK_VARIANT = new BlockVariant(Blocks.LOG, true).setNames(Arrays.stream(BlockPlanks.WoodType.values()).map(BlockPlanks.WoodType::getName).toArray(String[]::new));

    static {
        for (Field field : Items.class.getFields()) {
            try {
                ((Item) field.get(null)).setUnlocalizedName(field.getName().toLowerCase());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/**
 * Stands in for the host game's dye. White dye (bone meal) used on a plant that can grow makes it
 * grow, if the plant allows bone meal (on the server), and is used up.
 */
class ItemDye extends Item {
    ItemDye() {
        setHasSubtypes(true);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer playerIn, World2 worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        BlockState state = worldIn.getBlockState(pos);
        // Only white dye acts; the game also has brown dye plant cocoa and first checks that the
        // player may edit the block.
        if (stack.getItemDamage() != EnumDyeColor.WHITE.getMetadata() || !(state.getBlock() instanceof IGrowable)
                || !((IGrowable) state.getBlock()).canGrow(worldIn, pos, state, worldIn.isRemote)) {
            return false;
        }
        IGrowable plant = (IGrowable) state.getBlock();
        if (!worldIn.isRemote && plant.canUseBonemeal(worldIn, worldIn.rand, pos, state)) {
            plant.grow(worldIn, worldIn.rand, pos, state);
        }
        // The game spends bone meal only on the server; this stub also spends it on the client.
        stack.stackSize--;
        return true;
    }
}
