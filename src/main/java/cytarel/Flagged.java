/*
 * Adds to Holder a private done flag that starts false and, once set by markDone, is never
 * cleared.
 */
package cytarel;

public class Flagged<T> extends Holder<T>
{
    private boolean done = false;

    public void markDone()
    {
        this.done = true;
    }

    public boolean isDone()
    {
        return(this.done);
    }
}
