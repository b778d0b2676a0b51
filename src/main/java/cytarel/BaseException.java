package cytarel;

/**
 * The API client's failures: a bad status code or a reply that did not succeed.
 */
public class BaseException extends RuntimeException {

    /**
     * Unchecked, so it reaches callers wrapped in the future's CompletionException.
     */
    public BaseException(String message) {
        super(message);
    }
}
