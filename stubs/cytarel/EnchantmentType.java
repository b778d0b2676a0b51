package cytarel;

/**
 * Stands in for the host game's kinds of enchantable items: all, armour, boots, weapons.
 */
public enum EnchantmentType {
    ALL, ARMOR, ARMOR_FEET, WEAPON;

    public boolean canEnchantItem(Item item) {
        return this == ALL || (this == WEAPON ? item instanceof ItemSword
            : item instanceof ArmorItem && (this == ARMOR || ((ArmorItem) item).armorType == 3));
    }
}
