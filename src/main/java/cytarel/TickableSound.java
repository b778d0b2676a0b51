package cytarel;

/**
 * Combines Updatable and Sound and adds an active flag.
 */
public interface TickableSound extends Updatable, Sound {
	boolean isActive();
}
