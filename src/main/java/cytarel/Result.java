package cytarel;

/**
 * What a Describable hands back as its result.
 */
public interface Result {
}
