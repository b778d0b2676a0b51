package cytarel;

/**
 * Stands in for the host game's potion effect: which potion, for how many more ticks, and its
 * amplifier (level minus one).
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

    public int getPotionID() {
        return potionID;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** The same potion again: a higher level wins, and a longer time at the same level. */
    public void combine(PotionEffect other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
        }
    }

    /** A tick: the potion acts when it is ready for it; the ticks left. */
    public int onUpdate(EntityLivingBase entity) {
        Potion potion = Potion.potionTypes[potionID];
        if (potion.canApply(duration, amplifier)) {
            potion.performEffect(entity, amplifier);
        }
        return --duration;
    }
}
