package cytarel;

import java.util.ArrayList;

/*
 * Each path holds the points of the route, its distance from the destination
 */
public class Path {

	private ArrayList<PathPoint> points; // ordered
	private boolean beingUsed;
	private double distanceFromDestination;

	// constructor
	public Path(ArrayList<PathPoint> points, PathPoint destination, RouteType prioritise) {
		// The list is stored, not copied, and must be non-empty. Its last point sets the distance,
		// and an empty list throws IndexOutOfBoundsException.
		this.points = points;

		// get most recently added point
		PathPoint newestPoint = points.get(points.size() - 1);

		// distance calculation based on current location, destination and priority

		// set values for x difference, y difference, z difference.
		double xDistance = Math.abs(newestPoint.getX() - destination.getX());
		double yDistance = Math.abs(newestPoint.getY() - destination.getY());
		double zDistance = Math.abs(newestPoint.getZ() - destination.getZ());

		// basic linear distance of total differences
		distanceFromDestination = (xDistance + yDistance + zDistance);

		// for the fastest path, lower the estimate by 1 for each pair of equal axis differences
		switch (prioritise) {
			// When all three differences match, all three checks subtract. For example, 2,2,2
			// gives 6 − 3 = 3, and a point on the destination gives 0 − 3 = −3.
			case FASTEST_PATH:
				if (xDistance == zDistance) distanceFromDestination--;
				if (yDistance == xDistance) distanceFromDestination--;
				if (zDistance == yDistance) distanceFromDestination--;
				break;
			default:
				break;
		}
	}

	// getters
	public ArrayList<PathPoint> getPoints() {
		return points;
	}

	public boolean isBeingUsed() {
		return beingUsed;
	}

	public double getDistanceFromDestination() {
		return distanceFromDestination;
	}

	// setters
	public void setPoints(ArrayList<PathPoint> points) {
		// This does not recompute distanceFromDestination, which keeps the value from the old
		// points.
		this.points = points;
	}

	public void setBeingUsed(boolean beingUsed) {
		this.beingUsed = beingUsed;
	}

	public void setDistanceFromDestination(double distanceFromDestination) {
		this.distanceFromDestination = distanceFromDestination;
	}

}
