/*
 * Base for listeners that join the client's shared event bus when enabled.
 */
package cytarel;

public abstract class Listener<T> {
    public void onEnable()
    {
        // Client.INSTANCE must be set before this, or registration fails.
        Client.INSTANCE.eventBus.register(this);

    }
}
