package cytarel;


/**
 * Stands in for the host game's living entity under the name most of the project's files use:
 * the same thing as EntityLivingBase, which holds its health, absorption, the hurt time after a
 * hit (no damage is taken while it runs) and the potion effects on it. Here: the arm swing over
 * six ticks, the slot an item is worn in and the kinds of spawn placement.
 */
public class LivingEntity extends EntityLivingBase {
    private boolean swinging;
    private int swingProgressInt;

    public LivingEntity() {
    }

    public LivingEntity(World2 world) {
        super(world);
    }

    /** Starts a swing, unless one is in its first half. */
    public void swingItem() {
        if (!swinging || swingProgressInt >= 3 || swingProgressInt < 0) {
            swingProgressInt = -1;
            swinging = true;
        }
    }

    public boolean isSwingInProgress() {
        return swinging;
    }

    /** How far the swing is, from 0 to 1, between this tick and the next. */
    public float getSwingProgress(float partialTicks) {
        return swinging ? Math.max(0, (swingProgressInt + partialTicks) / 6.0F) : 0;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (swinging && ++swingProgressInt >= 6) {
            swinging = false;
            swingProgressInt = 0;
        }
    }

    /** 1 to 4 for armour from the feet up, 0 for anything held. */
    public static int getEquipmentSlot(ItemStack stack) {
        // A pumpkin or skull gives 0 here, while the host game puts both in the helmet slot (4).
        return stack != null && stack.getItem() instanceof ArmorItem ? 4 - ((ArmorItem) stack.getItem()).armorType : 0;
    }

    /** Where a kind of creature spawns. */
    public enum EntityLocation {
        ON_GROUND, IN_WATER
    }
}
