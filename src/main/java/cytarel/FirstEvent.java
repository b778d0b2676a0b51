package cytarel;

/**
 * Carries no data; handlers are matched on this class alone.
 */
public class FirstEvent extends Event<FirstEvent> {
}
