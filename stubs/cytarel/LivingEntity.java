package cytarel;


/**
 * Stands in for the host game's living entity: health and absorption, the hurt time after a hit
 * (no damage is taken while it runs), the arm swing over six ticks and the potion effects on it.
 */
public class LivingEntity extends EntityLivingBase {
    public float health = 20.0F;
    public float absorption;
    public int hurtTime;
    private boolean swinging;
    private int swingProgressInt;

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public float getAbsorptionRatio() {
        return absorption;
    }

    public boolean isPotionActive(int id) {
        return activePotionsMap.containsKey(id);
    }

    /** Absorption takes the damage first; the entity dies at no health. */
    public boolean attackEntityFrom(float damage) {
        if (hurtTime > 0 || isDead()) {
            return false;
        }
        float absorbed = Math.min(absorption, damage);
        absorption -= absorbed;
        health = Math.max(0, health - (damage - absorbed));
        hurtTime = 10;
        if (health <= 0) {
            setDead();
        }
        return true;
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
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (swinging && ++swingProgressInt >= 6) {
            swinging = false;
            swingProgressInt = 0;
        }
    }
}
