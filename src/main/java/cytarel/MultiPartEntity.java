package cytarel;

public interface MultiPartEntity {

    public World2 getWorld();

    /**
     * Amount is a float, so callers may pass fractional amounts. The boolean result is defined by
     * each implementation.
     */
    public boolean attackFrom(final EntityPart part, final DamageSource source, final float amount);
}
