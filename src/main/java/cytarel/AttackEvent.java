/*
 * Carries the entity the player hit to the event's handlers; the target is fixed at creation.
 */
package cytarel;

/**
 * The player hitting an entity.
 */
public class AttackEvent extends Event<AttackEvent> {
    private final Entity target;

    public AttackEvent(Entity target) {
        this.target = target;
    }

    public Entity getTarget() {
        return target;
    }
}
