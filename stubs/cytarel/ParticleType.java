package cytarel;

/**
 * Stands in for the host game's particle types.
 */
public enum ParticleType {
    SMOKE_NORMAL
}
