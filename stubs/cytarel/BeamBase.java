package cytarel;

/**
 * Stands in for the host game's moving sound: a sound at a location that updates itself each
 * tick (update, or tick under its other name). The project's sounds set its fields under several
 * names; the getters of Sound read them: whether it repeats (canUse, started, initialized)
 * and its delay (attackTime, ticks), its volume (spikeScale, gain, drag) and pitch (glowScale),
 * where it is heard (firstAnimation or motionX, and so on), its attenuation (mode or model), and
 * whether it is done (idle, onRails).
 */
public abstract class BeamBase implements Sound {
    private final ResourceLocation location;
    protected Sound.Mode mode = Sound.Mode.LINEAR;
    protected Sound.Mode model = Sound.Mode.LINEAR;
    protected boolean canUse;
    protected boolean started;
    protected boolean initialized;
    protected int attackTime;
    protected int ticks;
    protected float spikeScale;
    protected float gain;
    protected float drag;
    protected float glowScale = 1.0F;
    protected float firstAnimation;
    protected float secondAnimation;
    protected float thirdAnimation;
    protected float motionX;
    protected float motionY;
    protected float motionZ;
    protected boolean idle;
    protected boolean onRails;

    protected BeamBase(ResourceLocation location) {
        this.location = location;
    }

    public void update() {
        tick();
    }

    public void tick() {
    }

    public boolean isDonePlaying() {
        return idle || onRails;
    }

    public boolean isAnimated() {
        return canUse || started || initialized;
    }

    public int getSegments() {
        return attackTime + ticks;
    }

    public float getBeamWidth() {
        return Math.max(spikeScale, Math.max(gain, drag));
    }

    public float getGlowRadius() {
        return glowScale;
    }

    public float getHeight() {
        return firstAnimation + motionX;
    }

    public float getOffset() {
        return secondAnimation + motionY;
    }

    public float getSpeed() {
        return thirdAnimation + motionZ;
    }

    public Sound.Mode getMode() {
        return mode == Sound.Mode.LINEAR ? model : mode;
    }

    public ResourceLocation getTexture() {
        return location;
    }
}
