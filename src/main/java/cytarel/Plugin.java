/*
 * Base for runnable plugins with an author, "Anonymous" when unnamed, and shared GameClient
 * access.
 */
package cytarel;

public abstract class Plugin implements Handler {

    public static final GameClient mc = GameClient.getInstance();

    public final String author;

    public Plugin(final String author) {
        this.author = author;
    }

    public Plugin() {
        this.author = "Anonymous";
    }

    public abstract void run();

}
