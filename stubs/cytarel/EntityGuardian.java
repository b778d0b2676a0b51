package cytarel;

/**
 * Stands in for the host game's guardian; initialize() makes it the elder guardian, 2.35 times
 * the size. While it sees its attack target it charges a beam for 80 ticks (getAttackScale goes
 * from 0 to 1), which then hits for 6; it rests (isCharging) 20 ticks before the next. Status 21
 * starts a beam and its sound; the sound is heard from firstAnimation, secondAnimation and
 * thirdAnimation, the guardian's eyes.
 */
public class EntityGuardian extends LivingEntity {
    public boolean elder;
    public boolean isCharging;
    public double firstAnimation;
    public double secondAnimation;
    public double thirdAnimation;
    private int attackTime;
    private int rest;

    public EntityGuardian(World2 world) {
        this.world = world;
        width = height = 0.85F;
    }

    public void initialize() {
        elder = true;
        width = height = 0.85F * 2.35F;
    }

    public boolean hasLineOfSight() {
        return getAttackTarget() != null && getAttackTarget().isAlive() && canEntityBeSeen(getAttackTarget());
    }

    public float getAttackScale(float partialTicks) {
        return (attackTime + partialTicks) / 80.0F;
    }

    @Override
    public void handleStatusUpdate(byte id) {
        super.handleStatusUpdate(id);
        if (id == 21 && GameClient.getInstance() != null) {
            GameClient.getInstance().getSoundHandler().playSound(new GuardianSound(this));
        }
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        firstAnimation = posX;
        secondAnimation = posY + getEyeHeight();
        thirdAnimation = posZ;
        isCharging = rest > 0;
        if (isCharging) {
            rest--;
        } else if (!hasLineOfSight()) {
            attackTime = 0;
        } else if (attackTime == 0) {
            handleStatusUpdate((byte) 21);
            attackTime = 1;
        } else if (++attackTime >= 80) {
            getAttackTarget().attackEntityFrom(DamageSource.causeMobDamage(this), 6.0F);
            attackTime = 0;
            rest = 20;
        }
    }
}
