/*
 * Declares a contract pairing a text description with a Result value.
 */
package cytarel;

public interface Describable {
    public String getDescription();

    public Result getResult();
}
