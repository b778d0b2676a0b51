package cytarel;

/**
 * Stands in for the host game's error of a save that another program took over.
 */
public class SessionLockException extends Exception {
    public SessionLockException(String message) {
        super(message);
    }
}
