package cytarel;

/**
 * Stands in for the host game's potion effect on an entity: its type's id, the ticks left and
 * its amplifier (0 for level I). The same potion given again joins it: a higher level wins, and
 * a longer time at the same level.
 */
public class PotionEffect {
    private final int potionID;
    private int duration;
    private int amplifier;

    public PotionEffect(int potionID, int duration, int amplifier) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getPotion() {
        return potionID;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public void combine(PotionEffect other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
        }
    }

    /** A tick of the effect: the potion acts on the entity when it is ready to; false once its time is up. */
    public boolean onUpdate(EntityLivingBase entity) {
        Potion potion = Potion.potionTypes[potionID];
        // Unlike the host game, this acts and counts down even when no time is left.
        if (potion.canApply(duration, amplifier)) {
            potion.performEffect(entity, amplifier);
        }
        return --duration > 0;
    }
}
