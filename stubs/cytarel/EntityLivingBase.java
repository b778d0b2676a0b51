package cytarel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host game's living entity: its limb swing, body and head yaw, and its sight;
 * the potion effects on it (by id, and each one by its type's id, ticking down until it is gone),
 * the horizontal face it looks toward, its held item and armour (equipment 0 is the held item, 1
 * to 4 the boots to the helmet), and the ticks it has been dying. Each tick, before the entity's
 * own, turns the body and head to its yaw and swings its limbs by how far it moved the last tick.
 */
public class EntityLivingBase extends Entity {
    public float limbSwing;
    public float limbSwingAmount;
    public float renderYawOffset;
    public float prevLimbSwingAmount;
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
        onLivingUpdate();
        super.onUpdate();
    }

    public void onLivingUpdate() {
        prevRenderYawOffset = renderYawOffset;
        prevRotationYawHead = rotationYawHead;
        prevRotationPitch = rotationPitch;
        prevLimbSwingAmount = limbSwingAmount;
        renderYawOffset = rotationYaw;
        rotationYawHead = rotationYaw;
        double dx = posX - lastTickPosX;
        double dz = posZ - lastTickPosZ;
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

    public void clearEffects() {
        activePotionsMap.clear();
    }

    /** From its yaw: 0 south, 90 west, 180 north, 270 east. */
    public EnumFacing getHorizontalFacing() {
        return EnumFacing.getHorizontal(MathHelper.floor(rotationYaw * 4.0F / 360.0F + 0.5D));
    }

    protected final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<>();

    public Collection<PotionEffect> getActivePotionEffects() {
        return activePotionsMap.values();
    }

    public void addPotionEffect(PotionEffect effect) {
        activePotionsMap.put(effect.getPotion(), effect);
    }

    protected void updatePotionEffects() {
        activePotionsMap.values().removeIf(effect -> !effect.onUpdate());
    }
}
