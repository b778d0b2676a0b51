package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's world border: its centre, size (or a change of size over time),
 * warning time and distance, damage per block and safe distance. Each change is told to the
 * listeners (BorderListener), each setter to the listener method of the same place in the list.
 */
public class FogSettings {
    private final List<BorderListener> listeners = new ArrayList<>();
    private double centerX, centerZ, size = 6.0E7, targetSize = size, damageAmount = 0.2, damageBuffer = 5.0;
    private long sizeChangeEnd;
    private int warningTime = 15, warningDistance = 5;

    public void updateBorder(BorderListener listener) {
        listeners.add(listener);
    }

    /** The size, at once. */
    public void updateBorder(double newSize) {
        size = targetSize = newSize;
        listeners.forEach(listener -> listener.setDensity(this, newSize));
    }

    /** From one size to another over that many milliseconds. */
    public void updateBorder(double oldSize, double newSize, long time) {
        size = oldSize;
        targetSize = newSize;
        sizeChangeEnd = System.currentTimeMillis() + time;
        listeners.forEach(listener -> listener.setDensityOverTime(this, oldSize, newSize, time));
    }

    public void updateBorderValue(double x, double z) {
        centerX = x;
        centerZ = z;
        listeners.forEach(listener -> listener.setRange(this, x, z));
    }

    /** The warning time in seconds. */
    public void updateBorderValue(int time) {
        warningTime = time;
        listeners.forEach(listener -> listener.setColor(this, time));
    }

    /** The warning distance in blocks. */
    public void adjustBorder(int distance) {
        warningDistance = distance;
        listeners.forEach(listener -> listener.setMode(this, distance));
    }

    /** The damage per block outside the safe distance. */
    public void adjustBorder(double amount) {
        damageAmount = amount;
        listeners.forEach(listener -> listener.setStart(this, amount));
    }

    /** The safe distance outside the border. */
    public void updateBorderValue(double buffer) {
        damageBuffer = buffer;
        listeners.forEach(listener -> listener.setEnd(this, buffer));
    }

    /** The centre's x. */
    public double getFogStart() {
        return centerX;
    }

    /** The centre's z. */
    public double getFogEnd() {
        return centerZ;
    }
}
