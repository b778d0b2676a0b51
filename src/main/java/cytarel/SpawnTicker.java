package cytarel;

public interface SpawnTicker {

    public World getWorld();

    /**
     * Count is a float, so callers may pass fractional amounts. The boolean result is defined by
     * each implementation.
     */
    public boolean tick(final EntityMultiPart type, final DamageSource summon, final float count);
}
