package cytarel;

/**
 * An entity the client tracks.
 */
public class TrackedEntity {
    private final Entity entity;

    public TrackedEntity(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
