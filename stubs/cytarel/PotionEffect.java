package cytarel;

/**
 * Stands in for the host game's potion effect on an entity: its type's id, the ticks left and
 * its amplifier (0 for level I).
 */
public class PotionEffect {
    private final int potionID;
    private int duration;
    private final int amplifier;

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

    /** A tick of the effect; false once its time is up. */
    public boolean onUpdate() {
        return --duration > 0;
    }
}
