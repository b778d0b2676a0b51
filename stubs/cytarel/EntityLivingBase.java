package cytarel;

/**
 * Stands in for the host game's living entity: its limb swing, body and head yaw, its sight, its
 * held item and armour (equipment 0 is the held item, 1 to 4 the boots to the helmet), and the
 * ticks it has been dying. Its tick turns the body and head to its yaw and swings its limbs by
 * how far it moved.
 */
public class EntityLivingBase extends Entity {
    public float limbSwing;
    public float limbSwingAmount;
    public float prevLimbSwingAmount;
    public float renderYawOffset;
    public float prevRenderYawOffset;
    public float prevRotationYawHead;
    public float prevRotationPitch;
    public int deathTime;
    public final ItemStack[] equipment = new ItemStack[5];

    public ItemStack getHeldItem() {
        return equipment[0];
    }

    public ItemStack getCurrentArmor(int slot) {
        return equipment[slot + 1];
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        onLivingUpdate();
    }

    public void onLivingUpdate() {
        prevRenderYawOffset = renderYawOffset;
        prevRotationYawHead = rotationYawHead;
        prevRotationPitch = rotationPitch;
        prevLimbSwingAmount = limbSwingAmount;
        renderYawOffset = rotationYaw;
        rotationYawHead = rotationYaw;
        double dx = posX - prevPosX;
        double dz = posZ - prevPosZ;
        limbSwingAmount += (Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F) - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;
    }

    /** Whether no opaque block lies on the line from its eyes to the other's eyes. */
    public boolean canEntityBeSeen(Entity other) {
        double dx = other.posX - posX;
        double dy = other.posY + other.getEyeHeight() - posY - getEyeHeight();
        double dz = other.posZ - posZ;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(new Vec3(posX + dx * t, posY + getEyeHeight() + dy * t, posZ + dz * t));
            if (world.getBlockState(pos).getBlock().isOpaqueCube()) {
                return false;
            }
        }
        return true;
    }
}
