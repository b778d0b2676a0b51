/*
 * Extends Identifiable and adds no members, so it serves only as a type tag.
 */
package cytarel;

public interface SpawnableEntity extends Identifiable {
}
