/*
 * Drives a short task for a child merchant: when picked, it walks toward the nearest other child
 * merchant that is not already mating, or wanders at random if there is none. shouldExecute
 * chooses the target. startExecuting sets the mating flag and a 1000-update timer. updateTask
 * counts the timer down and steers on each update, and resetTask clears the flag and the target.
 * Whether the task continues depends only on the timer.
 */
package cytarel;

import java.util.List;

public class VillagerBreedAi extends MutexHolder {

    private Merchant villager;

    private EntityLivingBase target;

    private double speed;

    private int cooldown;

    public VillagerBreedAi(Merchant villagerObjIn, double speedIn) {
        this.villager = villagerObjIn;
        this.speed = speedIn;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // only run while still a child
        if (villager.getAge() >= 0) {
            return false;
        }
        // Passes on average once in 400 calls, so the nearby search runs rarely.
        if (villager.getRandom().nextInt(400) != 0) {
            return false;
        }
        // find a valid target
        List<Merchant> list = villager.world.getEntitiesWithin(Merchant.class,
                villager.getBoundingBox().grow(6.0D, 3.0D, 6.0D));
        double d0 = Double.MAX_VALUE;

        for (Merchant candidate : list) {
            // ensure candidate hasnt been claimed or grown up
            if (candidate != villager && !candidate.isMating() && candidate.getAge() < 0) {
                double d1 = candidate.getDistanceSq(villager);
                // Because the test is <=, a tie in distance goes to the candidate later in the
                // list.
                if (d1 <= d0) {
                    d0 = d1;
                    this.target = candidate;
                }
            }
        }
        /**
         * no candidates found, wander around instead
         */
        if (target == null) {
            Vec3 vec3 = RandomPositionGenerator.findRandomTarget(villager, 16, 3);
            if (vec3 == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        // keep running while the timer lasts
        if (cooldown > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void startExecuting() {
        // only flag as mating when there is a target
        if (target != null){
            villager.setMating(true);
        }
        // The timer is set whether or not there is a target, so wandering also ends after 1000
        // updates.
        cooldown = 1000;
    }

    @Override
    public void resetTask() {
        villager.setMating(false);
        // Clearing the target here lets the next shouldExecute start without the previous partner.
        target = null;
    }

    @Override
    public void updateTask() {
        cooldown--;
        if (target != null) {
            // 4.0 is a squared distance, so pathing stops once the merchant is within distance 2
            // of the target.
            if (villager.getDistanceSq(target) > 4.0D) {
                this.villager.getNavigator().tryMoveToEntityLiving(target, speed);
            } 
        } else {        
            // A new random point is picked only after the previous path has finished.
            if (villager.getNavigator().noPath()) {
                Vec3 vec3 = RandomPositionGenerator.findRandomTarget(villager, 16, 3);
                if (vec3 == null) {
                    return;
                }
                villager.getNavigator().tryMoveToXYZ(vec3.x, vec3.y, vec3.z, speed); 
            }
        }
    }
}
