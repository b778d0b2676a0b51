package cytarel;

public abstract class MutexHolder {
    /**
     * Zero until setMutexBits is called.
     */
    private int mutexBits;

    public abstract boolean isAvailable();

    public boolean canStart() {
        return this.isAvailable();
    }

    /**
     * Unless a subclass overrides this, it never asks to stop.
     */
    public boolean canContinue() {
        return true;
    }

    public void start() {
    }

    public void stop() {
    }

    public void update() {
    }

    public void setMutexBits(int mutexBitsIn) {
        this.mutexBits = mutexBitsIn;
    }

    public int getMutexBits() {
        return this.mutexBits;
    }
}
