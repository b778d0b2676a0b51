/*
 * Contract for any object that can report a name as a string.
 */
package cytarel;

public interface NameProvider {
    String getName();
}
