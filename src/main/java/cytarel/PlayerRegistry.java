/*
 * Holds per-player data keyed by UUID alongside one shared settings, tracker and handler instance,
 * and passes each incoming packet on to every player's data.
 */
package cytarel;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerRegistry {
    /**
     * A concurrent map, so players can be added or removed while handle is iterating over it.
     */
    private final Map<UUID, PlayerData> players = new ConcurrentHashMap<>();
    private final Settings settings = new Settings();
    private final Tracker tracker = new Tracker();
    private final Handlers handler = new Handlers();

    public PlayerRegistry() {
        Handlers.handle();
    }

    public void handle(PacketVisitor<?> packet) {
        this.players.values().forEach((playerData) -> {
            playerData.handle(packet);
        });
    }

    public Map<UUID, PlayerData> getPlayers() {
        // Returns the live map rather than a copy.
        return this.players;
    }

    public Settings getSettings() {
        return this.settings;
    }

    public Tracker getTracker() {
        return this.tracker;
    }

    /** What is done with a failed check. */
    public Handlers getHandler() {
        return this.handler;
    }
}
