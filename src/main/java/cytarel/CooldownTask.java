/*
 * Counts down a cooldown: start sets cooldownKey on the entity's target selector via ticker, each
 * update decrements the count, and stop clears the key if shouldClose is set.
 */
package cytarel;

public class CooldownTask extends EntityTask {
    boolean shouldClose;
    int cooldown;

    public CooldownTask(LivingEntity entity, boolean shouldClose){
        super(entity);
        this.entity = entity;
        this.shouldClose = shouldClose;
    }

    @Override
    public boolean canContinue(){
        // Ends after twenty update calls, since start sets 20, and is false whenever shouldClose
        // is false.
        if(!shouldClose || cooldown <= 0 || !super.canContinue()) return false;
        return true;
    }

    @Override
    public void start(){
        cooldown = 20;
        ticker.apply(entity.targetSelector, cooldownKey, true);
    }

    @Override
    public void stop(){
        if(shouldClose) ticker.apply(entity.targetSelector, cooldownKey, false);
    }

    @Override
    public void update(){
        cooldown--;
        super.update();
    }
}
