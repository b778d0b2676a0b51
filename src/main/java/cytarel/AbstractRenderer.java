package cytarel;

/**
 * Base of the static draw helpers.
 */
public abstract class AbstractRenderer {
}
