package cytarel;

/**
 * Stands in for the host game's maker of one particle type.
 */
public interface ParticleFactory {
    EntityFX createParticle(int particleID, World2 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... extraArgs);
}
