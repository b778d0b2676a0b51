package cytarel;

/**
 * Stands in for the host game's pathing mob: its chase target is its attack target, its entity
 * instance is its navigator, and aiController keeps its owner's order to sit.
 */
public class AbstractFleeingMob extends LivingEntity {
    public final Orders aiController = new Orders();

    public AbstractFleeingMob() {
    }

    public AbstractFleeingMob(World2 world) {
        super(world);
    }

    public EntityLivingBase getChaseTarget() {
        return getAttackTarget();
    }

    public TameableEntity getEntityInstance() {
        return getNavigator();
    }

    /** What its owner tells it. */
    public static class Orders {
        private boolean sitting;

        public boolean isSitting() {
            return sitting;
        }

        public void setSitting(boolean sitting) {
            this.sitting = sitting;
        }
    }
}
