/*
 * Keeps the latest 240 long samples in a ring buffer that add fills in place; callers read the
 * array from getFrameTimes, starting at getStartIndex.
 */
package cytarel;

public class FrameTimer {
    private final long[] frameTimes = new long[240];

    private int startIndex;
    private int frameCount;
    private int writeIndex;

    public FrameTimer() {}

    public void add(final long time) {
        this.frameTimes[this.writeIndex] = time;
        ++this.writeIndex;
        if (this.writeIndex == 240) {
            this.writeIndex = 0;
        }

        // startIndex stays 0 until 240 samples exist; from the 241st add it follows writeIndex,
        // e.g. writeIndex 5 gives startIndex 6.
        if (this.frameCount < 240) {
            this.startIndex = 0;
            ++this.frameCount;
        } else {
            this.startIndex = this.wrap(this.writeIndex + 1);
        }
    }

    // Scales a duration relative to one 60 Hz frame (in nanoseconds).
    public int scale(final long i, final int j) {
        // Example: i = 33,333,332 gives 2.0, so j = 10 returns 20; the int cast truncates any
        // fraction.
        final double value = i / 1.6666666E07;
        return (int) (value * j);
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public int getWriteIndex() {
        return this.writeIndex;
    }

    public int wrap(final int i) {
        return i % 240;
    }

    public long[] getFrameTimes() {
        return this.frameTimes;
    }
}
