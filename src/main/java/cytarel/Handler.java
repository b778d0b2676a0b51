package cytarel;

/**
 * What a Plugin is to the client: something it can hand work to.
 */
public interface Handler {
}
