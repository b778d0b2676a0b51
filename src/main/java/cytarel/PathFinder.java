/*
 * Finds a route for an entity to a target position or entity and returns it as a PathEntity of
 * ordered nodes. The public overloads turn the target into coordinates, set up the NodeProcessor,
 * search, then call postProcess. The search expands nodes taken from openSet, records each node's
 * predecessor, and returns either the route to the target node or the route to the closest node
 * reached. The open set and option buffer are fields reused by every call.
 */
package cytarel;

public class PathFinder {

    private PathHeap openSet = new PathHeap();
    /**
     * Scratch buffer that findPathOptions fills; only the first entries, up to the count it
     * returns, are read.
     */
    private PathNode[] pathOptions = new PathNode[32];
    private NodeProcessor nodeProcessor;

    public PathFinder(NodeProcessor nodeProcessorIn) {
        nodeProcessor = nodeProcessorIn;
    }

    public PathEntity findPath(WorldAccess blockaccess,
                                Entity entityFrom, Entity entityTo, float dist) {
        // Aims at the target entity's feet: the bottom of its bounding box at its x and z.
        return findPath(blockaccess, entityFrom, entityTo.posX,
                entityTo.getBoundingBox().minY, entityTo.posZ, dist);
    }

    public PathEntity findPath(WorldAccess blockaccess,
                                Entity entityIn, BlockPos targetPos, float dist) {
        // Adding 0.5 aims at the centre of the block rather than its corner.
        return findPath(blockaccess, entityIn, targetPos.getX() + 0.5F,
                targetPos.getY() + 0.5F, targetPos.getZ() + 0.5F, dist);
    }

    private PathEntity findPath(WorldAccess blockaccess,
                                 Entity entityIn, double x, double y, double z, float distance) {
        this.openSet.clear();
        // The processor must be initialised before it supplies the start and end nodes, and
        // postProcess runs only after the search finishes.
        this.nodeProcessor.initProcessor(blockaccess, entityIn);
        PathNode pathpoint = this.nodeProcessor.getStart(entityIn);
        PathNode pathpoint1 = this.nodeProcessor.getPathPointTo(entityIn,
                x, y, z);
        PathEntity pathentity = findPath(entityIn, pathpoint, pathpoint1, distance);
        this.nodeProcessor.postProcess();
        return pathentity;
    }

    // A* search from start toward end; falls back to the closest point reached
    private PathEntity findPath(Entity entityIn,
                                 PathNode pathpointStart, PathNode pathpointEnd,
                                 float maxDistance) {
        pathpointStart.totalPathDistance = 0.0F;
        pathpointStart.distanceToNext = pathpointStart.distanceTo(pathpointEnd);
        // No distance has been travelled yet, so the start's estimate is just its straight-line
        // distance to the end.
        pathpointStart.distanceToTarget = pathpointStart.distanceToNext;
        this.openSet.clear();
        this.openSet.add(pathpointStart);
        // Holds the node closest to the end seen so far, used as the fallback goal.
        PathNode pathpoint = pathpointStart;

        while (!this.openSet.isEmpty()) {

            PathNode pathpoint1 = this.openSet.dequeue();

            if (pathpoint1.equals(pathpointEnd)) {
                return this.makePath(pathpointStart, pathpointEnd);
            }

            // Strict comparison, so on a tie the earlier node is kept.
            if (pathpoint1.distanceTo(pathpointEnd) < pathpoint
                    .distanceTo(pathpointEnd)) {
                pathpoint = pathpoint1;
            }

            pathpoint1.visited = true;
            int i = this.nodeProcessor.findPathOptions(this.pathOptions,
                    entityIn, pathpoint1, pathpointEnd, maxDistance);

            for ( int j = 0; j < i; ++j) {

                PathNode pathpoint2 = this.pathOptions[j];
                float f = pathpoint1.totalPathDistance
                        + pathpoint1.distanceTo(pathpoint2);

                // Rejects a step whose total cost reaches twice maxDistance (with maxDistance 16,
                // anything from 32 up). A node already in the heap is updated only if this route
                // is cheaper.
                if (f < maxDistance * 2.0F
                        && (!pathpoint2.isAssigned() || f < pathpoint2.totalPathDistance)) {

                    pathpoint2.previous = pathpoint1;
                    pathpoint2.totalPathDistance = f;
                    pathpoint2.distanceToNext = pathpoint2
                            .distanceTo(pathpointEnd);
                    // A node already in the heap is re-keyed in place; a new node gets its score
                    // set and is added.
                    if (pathpoint2.isAssigned()) {
                        this.openSet.changeDistance(pathpoint2,
                                pathpoint2.totalPathDistance + pathpoint2.distanceToNext);
                    } else {
                        pathpoint2.distanceToTarget = pathpoint2.totalPathDistance
                                + pathpoint2.distanceToNext;
                        this.openSet.add(pathpoint2);
                    }
                }
            }
        }

        // Returns null when no expanded node came strictly closer to the end than the start.
        if (pathpoint == pathpointStart) {
            return null;
        }
        return makePath(pathpointStart, pathpoint);
    }

    private PathEntity makePath(PathNode start,
                                 PathNode end) {
        // Starts at 1 to count the end node itself; the chain end, then b, then start gives 3.
        int i = 1;
        PathNode pathpoint = end;
        // count path points
        while (pathpoint.previous != null) {
            pathpoint = pathpoint.previous;
            i++;
        }
        // array of path points
        PathNode[] points = new PathNode[i];
        PathNode pathpoint1 = end;
        // Fills from the back so the array runs from start to end.
        points[--i] = end;
        // reversely populate point array
        while (pathpoint1.previous != null) {
            pathpoint1 = pathpoint1.previous;
            points[--i] = pathpoint1;
        }
        // finalize path
        return new PathEntity(points);
    }
}
