package cytarel;

/**
 * The goals' base. The task list starts, continues, stops and updates a goal through canStart,
 * canContinue, start, stop and update; each leads to the other names the goals override, in turn
 * (isAvailable, shouldExecute, canUse; shouldContinueExecuting, shouldContinue, continueExecuting;
 * startExecuting; resetTask, reset; updateTask, tick).
 */
public abstract class MutexHolder {
    /**
     * Zero until setMutexBits is called.
     */
    private int mutexBits;

    public boolean isAvailable() {
        return this.shouldExecute();
    }

    public boolean shouldExecute() {
        return this.canUse();
    }

    /**
     * Unless a subclass overrides one of the names before this, it never starts.
     */
    public boolean canUse() {
        return false;
    }

    public boolean canStart() {
        return this.isAvailable();
    }

    /**
     * Unless a subclass overrides this, it never asks to stop.
     */
    public boolean canContinue() {
        return this.shouldContinueExecuting();
    }

    public boolean shouldContinueExecuting() {
        return this.shouldContinue();
    }

    public boolean shouldContinue() {
        return this.continueExecuting();
    }

    public boolean continueExecuting() {
        return true;
    }

    public void start() {
        this.startExecuting();
    }

    public void startExecuting() {
    }

    public void stop() {
        this.resetTask();
    }

    public void resetTask() {
        this.reset();
    }

    public void reset() {
    }

    public void update() {
        this.updateTask();
    }

    public void updateTask() {
        this.tick();
    }

    public void tick() {
    }

    public void setMutexBits(int mutexBitsIn) {
        this.mutexBits = mutexBitsIn;
    }

    public int getMutexBits() {
        return this.mutexBits;
    }
}
