package cytarel;

/**
 * Stands in for the host game's error of a save folder that cannot be read.
 */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
