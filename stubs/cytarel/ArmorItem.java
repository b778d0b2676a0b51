package cytarel;

/**
 * Stands in for the host game's armour item: its material (which names its textures), the slot
 * it is worn in (0 helmet to 3 boots), and its colour: the stack's tag "color", or -1 when the
 * stack has none.
 */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    public final int armorType;

    public ArmorItem(ArmorMaterial material, int armorType) {
        this.material = material;
        this.armorType = armorType;
    }

    public ArmorMaterial getArmorMaterial() {
        return material;
    }

    @Override
    public int getMaxDamage() {
        // Always 100 here; the game's depends on material and slot.
        return 100;
    }

    public int getColor(ItemStack stack) {
        return stack.tagCompound != null && stack.tagCompound.hasKey("color") ? stack.tagCompound.getInteger("color") : -1;
    }

    public enum ArmorMaterial {
        LEATHER, CHAIN, IRON, GOLD, DIAMOND;

        public String getName() {
            return this == CHAIN ? "chainmail" : name().toLowerCase();
        }
    }
}
