package cytarel;

/**
 * Stands in for the host game's named things (inventories): a name, and the text shown for it.
 */
public interface Nameable {
    String getName();

    boolean hasCustomName();

    ChatComponent getDisplayName();
}
