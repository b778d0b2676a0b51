package cytarel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host game's living entity: its limb swing, body and head yaw, and its sight;
 * the potion effects on it (by id, and each one by its type's id, ticking down until it is gone),
 * and the horizontal face it looks toward.
 */
public class EntityLivingBase extends Entity {
    public float limbSwing;
    public float limbSwingAmount;
    public float renderYawOffset;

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
