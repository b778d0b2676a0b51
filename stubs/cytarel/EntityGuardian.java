package cytarel;

/**
 * Stands in for the host game's guardian; initialize() makes it the elder guardian, 2.35 times
 * the size.
 */
public class EntityGuardian extends EntityLivingBase {
    public boolean elder;

    public EntityGuardian(World2 world) {
        this.world = world;
        width = height = 0.85F;
    }

    public void initialize() {
        elder = true;
        width = height = 0.85F * 2.35F;
    }
}
