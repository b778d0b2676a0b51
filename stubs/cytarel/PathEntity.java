package cytarel;

/**
 * Stands in for the host game's path: the points a mob walks, from its own to the last.
 */
public class PathEntity {
    private final PathNode[] points;

    public PathEntity(PathNode[] points) {
        this.points = points;
    }

    public int getCurrentPathLength() {
        return points.length;
    }

    public PathNode getPathPointFromIndex(int index) {
        return points[index];
    }

    public PathNode getFinalPathPoint() {
        return points[points.length - 1];
    }
}
