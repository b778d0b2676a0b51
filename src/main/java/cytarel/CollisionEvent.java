/*
 * An event that carries no data, so firing it is the whole signal.
 */
package cytarel;

public class CollisionEvent extends Event<CollisionEvent> {
}
