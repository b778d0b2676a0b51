package cytarel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The entities the client tracks, by their unique id.
 */
public class EntityManager {
    private final Map<UUID, TrackedEntity> entities = new HashMap<>();

    /**
     * This is the live map, not a copy, so a caller's changes change what is tracked.
     */
    public Map<UUID, TrackedEntity> getEntities() {
        return entities;
    }
}
