package cytarel;

/**
 * Combines Updatable and BeamModel and adds an active flag.
 */
public interface TickableSound extends Updatable, BeamModel {
	boolean isActive();
}
