/*
 * Wraps one world position and fetches its block state and tile entity lazily, caching each on
 * first use. The state is read only when forceLoad is set or the block is loaded; otherwise
 * getBlockState returns null and tries again on the next call. matching lifts a block-state
 * predicate onto these wrappers.
 */
package cytarel;

import com.google.common.base.Predicate;

public class BlockWorldState {
    private final World2 world;
    private final BlockPos pos;
    private final boolean forceLoad;
    private BlockState state;
    private TileEntity tileEntity;
    private boolean tileEntityCached;

    public BlockWorldState(World2 world, BlockPos pos, boolean forceLoad) {
        this.world = world;
        this.pos = pos;
        this.forceLoad = forceLoad;
    }

    public BlockState getBlockState() {
        if (this.state == null && (this.forceLoad || world.isBlockLoaded(this.pos))) {
            this.state = world.getBlockState(this.pos);
        }

        return this.state;
    }

    public TileEntity getTileEntity() {
        // The flag marks that the lookup ran, so a position without a tile entity is not queried
        // again.
        if (this.tileEntity == null && !this.tileEntityCached) {
            this.tileEntity = world.getTileEntity(this.pos);
            this.tileEntityCached = true;
        }

        return this.tileEntity;
    }

    public BlockPos getPos() {
        return this.pos;
    }
    public static Predicate<BlockWorldState> matching(final Predicate<BlockState> predicate) {
        return new Predicate<BlockWorldState>() {
            public boolean apply(BlockWorldState worldState) {
                return worldState != null && predicate.apply(worldState.getBlockState());
            }
        };
    }
}
