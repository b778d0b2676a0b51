package cytarel;

/**
 * An entry of a TransferListScreen: told when it is moved into the target list (true) or out of it.
 */
public interface TransferItem {
    void moveItem(boolean moved);
}
