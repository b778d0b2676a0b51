package cytarel;

/**
 * Stands in for the host game's tameable animal: its owner (tamed when it has one), whether it
 * sits, and its sit goal (getAISit) through which the owner orders it to sit. It fights for its
 * owner (isAngy, canTarget) when tamed and not sitting, and never attacks its owner or the
 * owner's other pets.
 */
public class EntityTameable extends Animal {
    private final SitGoal aiSit = new SitGoal(this);
    private LivingEntity owner;
    private boolean sitting;

    public EntityTameable() {
    }

    public EntityTameable(World2 world) {
        super(world);
    }

    public LivingEntity getOwner() {
        return owner;
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
    }

    /**
     * Tamed here means an owner is set; the game keeps a separate tamed flag.
     */
    public boolean isTamed() {
        return owner != null;
    }

    public boolean isSitting() {
        return sitting;
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    public SitGoal getAISit() {
        return aiSit;
    }

    public boolean isAngy() {
        return isTamed() && !sitting;
    }

    public boolean canTarget() {
        return isAngy();
    }

    public boolean shouldAttackEntity(EntityLivingBase target, EntityLivingBase owner) {
        return target != owner && !(target instanceof EntityTameable && ((EntityTameable) target).getOwner() == owner);
    }

    public boolean canAttackTarget(EntityLivingBase target, EntityLivingBase owner) {
        return shouldAttackEntity(target, owner);
    }
}
