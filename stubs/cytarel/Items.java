package cytarel;

/**
 * Stands in for the host game's item registry: the items that the launcher's world shows, the
 * block items, the double plant (BlockTallGrass, by its plant's name), the cape that a player
 * wears, and armour.
 */
public class Items {
    public static final Item STONE = new ItemBlock(Blocks.STONE);
    public static final Item PUMPKIN = new ItemBlock(Blocks.PUMPKIN);
    public static final Item CHEST = new ItemBlock(Blocks.CHEST);
    public static final Item DOUBLE_PLANT = new BlockTallGrass(Blocks.DOUBLE_PLANT, Blocks.DOUBLE_PLANT,
        stack -> BlockDoublePlant.EnumPlantType.getPlantTypeByMeta(stack.getMetadata()).name().toLowerCase());
    public static final Item CAPE = new Item();
    public static final Item LEATHER_HELMET = new ArmorItem(ArmorItem.ArmorMaterial.LEATHER, 0);
    public static final Item IRON_CHESTPLATE = new ArmorItem(ArmorItem.ArmorMaterial.IRON, 1);
    public static final Item LEATHER_LEGGINGS = new ArmorItem(ArmorItem.ArmorMaterial.LEATHER, 2);
    public static final Item GOLDEN_BOOTS = new ArmorItem(ArmorItem.ArmorMaterial.GOLD, 3);
}
