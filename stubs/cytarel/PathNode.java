package cytarel;

import java.util.Arrays;

/**
 * Stands in for the host game's point of a path search: a block position, the route's length to
 * it, its straight distance on to the target, their sum (its place in the heap), the point it
 * was reached from, whether it was taken from the heap, and its index in the heap (-1 outside).
 */
public class PathNode {
    public final int x;
    public final int y;
    public final int z;
    int index = -1;
    public float totalPathDistance;
    public float distanceToNext;
    public float distanceToTarget;
    public PathNode previous;
    public boolean visited;

    public PathNode(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float distanceTo(PathNode other) {
        float dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean isAssigned() {
        return index >= 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathNode && ((PathNode) other).x == x && ((PathNode) other).y == y && ((PathNode) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
}

/** Stands in for the host game's heap of path points, the least distanceToTarget first. */
class PathHeap {
    private PathNode[] heap = new PathNode[128];
    private int count;

    public void clear() {
        count = 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void add(PathNode point) {
        if (count == heap.length) {
            heap = Arrays.copyOf(heap, count * 2);
        }
        heap[count] = point;
        point.index = count++;
        up(point.index);
    }

    public PathNode dequeue() {
        PathNode first = heap[0];
        // The emptied slot keeps its reference here, where the game's heap sets it to null.
        heap[0] = heap[--count];
        heap[0].index = 0;
        down(0);
        first.index = -1;
        return first;
    }

    /** The point gets a new distance and its place for it. */
    public void changeDistance(PathNode point, float distance) {
        float old = point.distanceToTarget;
        point.distanceToTarget = distance;
        if (distance < old) {
            up(point.index);
        } else {
            down(point.index);
        }
    }

    private void up(int i) {
        for (int parent; i > 0 && heap[parent = (i - 1) / 2].distanceToTarget > heap[i].distanceToTarget; i = parent) {
            swap(i, parent);
        }
    }

    private void down(int i) {
        for (int child; (child = 2 * i + 1) < count; i = child) {
            if (child + 1 < count && heap[child + 1].distanceToTarget < heap[child].distanceToTarget) {
                child++;
            }
            if (heap[child].distanceToTarget >= heap[i].distanceToTarget) {
                return;
            }
            swap(i, child);
        }
    }

    private void swap(int a, int b) {
        PathNode point = heap[a];
        heap[a] = heap[b];
        heap[b] = point;
        heap[a].index = a;
        heap[b].index = b;
    }
}
