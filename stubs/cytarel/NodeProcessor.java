package cytarel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's walking node processor of a path search: a mob stands on a block
 * of a solid material, with room for its height; from a point it may step to the four blocks
 * beside it, one up or up to three down. Each position is one point for the whole search.
 */
public class NodeProcessor {
    private WorldAccess world;
    private int height;
    private final Map<BlockPos, PathNode> points = new HashMap<>();

    public void initProcessor(WorldAccess world, Entity entity) {
        this.world = world;
        this.height = (int) Math.ceil(entity.height);
    }

    public void postProcess() {
        world = null;
        points.clear();
    }

    public PathNode getStart(Entity entity) {
        return point(MathHelper.floor(entity.posX), MathHelper.floor(entity.getBoundingBox().minY), MathHelper.floor(entity.posZ));
    }

    public PathNode getPathPointTo(Entity entity, double x, double y, double z) {
        return point(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    /** The unvisited points a step from current that lie within maxDistance of the target. */
    public int findPathOptions(PathNode[] options, Entity entity, PathNode current, PathNode target, float maxDistance) {
        int count = 0;
        int[] sides = {1, 0, -1, 0, 0, 1, 0, -1};
        for (int side = 0; side < 8; side += 2) {
            for (int dy = 1; dy >= -3; dy--) {
                int x = current.x + sides[side], y = current.y + dy, z = current.z + sides[side + 1];
                if (!passable(x, y, z, dy > 0 ? height + 1 : height)) {
                    if (dy < 1) {
                        break;
                    }
                } else if (!passable(x, y - 1, z, 1)) {
                    PathNode option = point(x, y, z);
                    if (!option.visited && option.distanceTo(target) < maxDistance) {
                        options[count++] = option;
                    }
                    break;
                }
            }
        }
        return count;
    }

    /** Whether the blocks from y up, that many, let a mob through. */
    private boolean passable(int x, int y, int z, int blocks) {
        for (int i = 0; i < blocks; i++) {
            // Only solid material blocks the way here; the game's walker also weighs water, lava,
            // fences and doors.
            if (World2.isSolidMaterial(world, new BlockPos(x, y + i, z))) {
                return false;
            }
        }
        return true;
    }

    private PathNode point(int x, int y, int z) {
        return points.computeIfAbsent(new BlockPos(x, y, z), pos -> new PathNode(x, y, z));
    }
}
