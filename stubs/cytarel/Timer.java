package cytarel;

/**
 * Stands in for the host game's tick timer: it counts the ticks due since the last update, at
 * ticksPerSecond times tickLength, ten at most.
 */
public class Timer {
    private final float ticksPerSecond;
    public float tickLength = 1.0F;
    public int elapsedTicks;
    private long lastTime = System.nanoTime();
    private float partialTicks;
    /** How far the frame is between the last tick and the next. */
    public float renderPartialTicks;

    public Timer(float ticksPerSecond) {
        this.ticksPerSecond = ticksPerSecond;
    }

    public void updateTimer() {
        long now = System.nanoTime();
        partialTicks += (now - lastTime) / 1.0E9F * ticksPerSecond * tickLength;
        lastTime = now;
        elapsedTicks = (int) partialTicks;
        partialTicks -= elapsedTicks;
        renderPartialTicks = partialTicks;
        elapsedTicks = Math.min(elapsedTicks, 10);
    }
}
