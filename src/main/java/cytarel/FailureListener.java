package cytarel;

/**
 * Told the outcome of a ResourceLoader's download: the data, or the exception that stopped it.
 */
public interface FailureListener {
    void onResult(String name, byte[] data, Exception exception);
}
