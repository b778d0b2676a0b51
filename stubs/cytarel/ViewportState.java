package cytarel;

/**
 * Stands in for the host game's scaled resolution: the window size divided by the largest GUI
 * scale that leaves at least 320 by 240 scaled pixels.
 */
public class ViewportState {
    private final GameClient mc;
    public int scaledWidth;
    public int scaledHeight;

    public ViewportState(GameClient mc) {
        this.mc = mc;
        update(true);
    }

    /** Takes the window's size again. */
    public void update(boolean force) {
        int scale = 1;
        while (mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        scaledWidth = mc.displayWidth / scale;
        scaledHeight = mc.displayHeight / scale;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }
}
