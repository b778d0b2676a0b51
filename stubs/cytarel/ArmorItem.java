package cytarel;

/**
 * Stands in for the host game's armour item: its colour is the stack's tag "color", or -1 when
 * the stack has none. Its type is the slot it is worn in: 0 head, 1 chest, 2 legs, 3 feet.
 */
public class ArmorItem extends Item {
    public int armorType;

    public int getColor(ItemStack stack) {
        return stack.tagCompound != null && stack.tagCompound.hasKey("color") ? stack.tagCompound.getInteger("color") : -1;
    }
}
