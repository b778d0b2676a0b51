package cytarel;

/**
 * Stands in for the host game's dragon of the end.
 */
public class DragonEntity extends EntityLivingBase {
    public DragonEntity(World2 world) {
        this.world = world;
    }
}
