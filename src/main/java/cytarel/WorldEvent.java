/*
 * An event type with no state of its own, keyed by itself.
 */
package cytarel;

public class WorldEvent extends Event<WorldEvent> {
}
