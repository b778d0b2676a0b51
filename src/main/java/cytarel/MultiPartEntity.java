package cytarel;

public interface MultiPartEntity {

    public World2 getWorld();

    /**
     * Count is a float, so callers may pass fractional amounts. The boolean result is defined by
     * each implementation.
     */
    public boolean attackFrom(final EntityPart type, final DamageSource summon, final float count);
}
