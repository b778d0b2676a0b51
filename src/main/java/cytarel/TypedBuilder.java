/*
 * Fixes AbstractBuilder's type parameter to this class itself and adds no members.
 */
package cytarel;

public class TypedBuilder extends AbstractBuilder<TypedBuilder> {
}
