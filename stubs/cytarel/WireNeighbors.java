package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the host game's rail helper: the sides of a rail that have a rail next to them
 * (south, west, north, east), and the shape that joins two of them: the first two, or the last
 * two when the rail is powered. A lone side is joined with its opposite.
 */
public class WireNeighbors {
    private static final List<EnumFacing> NAME_ORDER = Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST);
    private final World2 world;
    private final BlockPos pos;
    private final BlockState state;
    private final List<EnumFacing> connections = new ArrayList<>();

    public WireNeighbors(World2 world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
        for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL) {
            if (world.getBlockState(pos.offset(facing)).getBlock() instanceof BlockBase2) {
                connections.add(facing);
            }
        }
    }

    public int getConnectionCount() {
        return connections.size();
    }

    void join(boolean powered) {
        if (connections.isEmpty()) {
            return;
        }
        int first = powered ? Math.max(0, connections.size() - 2) : 0;
        EnumFacing a = connections.get(first);
        EnumFacing b = connections.size() > 1 ? connections.get(first + 1) : a.getOpposite();
        if (NAME_ORDER.indexOf(a) > NAME_ORDER.indexOf(b)) {
            EnumFacing swap = a;
            a = b;
            b = swap;
        }
        BlockBase2 rail = (BlockBase2) state.getBlock();
        world.setBlockState(pos, state.withProperty(rail.getShapeProperty(), BlockBase2.RailShape.valueOf(a + "_" + b)), 3);
    }
}
