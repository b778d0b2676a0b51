package cytarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's world: its blocks, entities, spawn point, maps and scoreboard.
 * Every block but air is a full cube; the world border is a square around 0, 0.
 */
public class World2 {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<Integer, MapData> maps = new HashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();
    public final WorldProvider provider = new WorldProvider(true);
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);

    /** Air where nothing was set. */
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
    }

    public void setBlockState(BlockPos pos, BlockState state) {
        if (state.getBlock() == Blocks.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
    }

    public Chunk getChunk(int x, int z) {
        return new Chunk(this, x, z);
    }

    public void spawnEntityInWorld(Entity entity) {
        entity.world = this;
        entities.put(entity.getEntityId(), entity);
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) {
            playerEntities.add((EntityPlayer) entity);
        }
    }

    public Entity getEntityByID(int id) {
        return entities.get(id);
    }

    public BlockPos getSpawnPoint() {
        return spawnPoint;
    }

    public void setSpawnPoint(BlockPos pos) {
        spawnPoint = pos;
    }

    /** The map of that number, blank when it is new. */
    public MapData getMapData(int id) {
        return maps.computeIfAbsent(id, key -> new MapData());
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    public double borderSize = 6.0E7;

    public List<EntityPlayer> getPlayers() {
        return playerEntities;
    }

    public Map<BlockPos, BlockState> getBlocks() {
        return blocks;
    }

    /** One tick of every entity; the dead ones leave the world. */
    public void updateEntities() {
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            entity.onUpdate();
            if (entity.isDead()) {
                entities.remove(entity.getEntityId());
                loadedEntityList.remove(entity);
                playerEntities.remove(entity);
            }
        }
    }

    /** The boxes of the blocks that the box touches. */
    public List<AxisAlignedBB> getCollidingBoundingBoxes(AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (int x = MathHelper.floor(box.minX); x < box.maxX; x++) {
            for (int y = MathHelper.floor(box.minY); y < box.maxY; y++) {
                for (int z = MathHelper.floor(box.minZ); z < box.maxZ; z++) {
                    if (getBlockState(new BlockPos(x, y, z)).getBlock() != Blocks.AIR) {
                        boxes.add(new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1));
                    }
                }
            }
        }
        return boxes;
    }

    /** The first block on the line from one point to the other, with the face it is entered by; null when none. */
    public RayTraceResult rayTraceBlocks(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        BlockPos last = new BlockPos(from.xCoord, from.yCoord, from.zCoord);
        for (int step = 1; step <= 500; step++) {
            double f = step / 500.0;
            BlockPos pos = new BlockPos(from.xCoord + (to.xCoord - from.xCoord) * f, from.yCoord + (to.yCoord - from.yCoord) * f, from.zCoord + (to.zCoord - from.zCoord) * f);
            if (!pos.equals(last) && getBlockState(pos).getBlock() != Blocks.AIR) {
                int dx = last.getX() - pos.getX(), dy = last.getY() - pos.getY();
                return new RayTraceResult(pos, dy != 0 ? (dy > 0 ? EnumFacing.UP : EnumFacing.DOWN) : dx != 0 ? (dx > 0 ? EnumFacing.EAST : EnumFacing.WEST) : last.getZ() > pos.getZ() ? EnumFacing.SOUTH : EnumFacing.NORTH);
            }
            last = pos;
        }
        return null;
    }

    /** Inside the world border and the world's height. */
    public boolean isBlockModifiable(EntityPlayer player, BlockPos pos) {
        return Math.abs(pos.getX() + 0.5) < borderSize / 2 && Math.abs(pos.getZ() + 0.5) < borderSize / 2 && pos.getY() >= 0 && pos.getY() < 256;
    }

    /** The blocks are drawn from the world each frame, so there is nothing to redraw. */
    public void markBlockForUpdate(BlockPos pos) {
    }
}
