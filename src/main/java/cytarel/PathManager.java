package cytarel;

import java.util.ArrayList;

/**
 * The points of the route, in the order they were added.
 */
public final class PathManager {
    static final ArrayList<PathPoint> points = new ArrayList<>();

    private PathManager() {
    }

    public static void addPoint(PathPoint point) {
        points.add(point);
    }
}
