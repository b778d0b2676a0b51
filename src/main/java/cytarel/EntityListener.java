package cytarel;

/**
 * getTracker takes the player whose tracker is wanted, and getPlayer takes no argument.
 */
public interface EntityListener {
    public void onPlayerAdded(final EntityPlayer playerAdded);

    public EntityPlayer getPlayer();

    public EntityTracker getTracker(final EntityPlayer players);

    public void onTrackerUpdate(final EntityTracker tracker);

    public void onChunkEvent(final ChunkEvent chunkEvent);

    public void onItem(final ItemStack item);

    public ChatComponent getChatComponent();
}
