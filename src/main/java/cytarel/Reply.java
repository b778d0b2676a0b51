/*
 * Declares two accessors, a title and summary, that implementers supply.
 */
package cytarel;

public interface Reply
{

    public String getTitle();

    public String getSummary();
}
