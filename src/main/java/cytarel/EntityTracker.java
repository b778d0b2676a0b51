/*
 * Adds and removes entries in the entity map held by the client singleton, keyed by each entity's
 * unique ID.
 */
package cytarel;

import java.util.UUID;

public final class EntityTracker {
    public void track(Entity entity) {
        Client.INSTANCE.getEntityManager().getEntities().put(entity.getUniqueID(), new TrackedEntity(entity));
    }

    public void untrack(UUID uuid) {
        Client.INSTANCE.getEntityManager().getEntities().remove(uuid);
    }

}
