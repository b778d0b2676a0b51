package cytarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's world: its blocks, entities (the players among them), spawn
 * point, time, the sun's angle, maps, scoreboard and world info. Every block but air is a full
 * cube; the world border is a square around 0, 0.
 */
public class World2 {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Profiler profiler = new Profiler();
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<Integer, MapData> maps = new HashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    public final WorldProvider provider = new WorldProvider(true);
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);
    private long worldTime;

    /** Air where nothing was set. */
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
    }

    /** The block at that point of the client's world. */
    public static Block getBlock(double x, double y, double z) {
        return GameClient.getInstance().world.getBlockState(new BlockPos(new Vec3(x, y, z))).getBlock();
    }

    /** The flags (notify neighbours, redraw) do not matter here. */
    public void setBlockState(BlockPos pos, BlockState state, int flags) {
        setBlockState(pos, state);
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
        if (!loadedEntityList.contains(entity)) {
            loadedEntityList.add(entity);
        }
        if (entity instanceof EntityPlayer && !playerEntities.contains(entity)) {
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

    /** The time of day in ticks: 0 is sunrise, 24000 a day. */
    public long getWorldTime() {
        return worldTime;
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public final WorldInfo worldInfo = new WorldInfo();

    /** The sun's angle as a fraction of a turn: 0 at noon, 0.25 at sunset, 0.75 at sunrise (time 0). */
    public float getPartialTicks(float partialTicks) {
        float angle = ((worldTime % 24000) + partialTicks) / 24000.0F - 0.25F;
        return angle < 0 ? angle + 1 : angle;
    }

    /** The sun's angle in radians. */
    public float getCelestialAngle(float partialTicks) {
        return getPartialTicks(partialTicks) * (float) (Math.PI * 2);
    }

    public final List<Entity> loadedEntityList = new ArrayList<>();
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
        BlockPos last = new BlockPos(from.x, from.y, from.z);
        for (int step = 1; step <= 500; step++) {
            double f = step / 500.0;
            BlockPos pos = new BlockPos(from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f, from.z + (to.z - from.z) * f);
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
