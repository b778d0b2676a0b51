package cytarel;

/**
 * Combines Updatable and BeamModel and adds an active flag.
 */
public interface BeamEntity extends Updatable, BeamModel {
	boolean isActive();
}
