package cytarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's world: its blocks, entities (the players among them), spawn
 * point, time, the sun's angle, maps, scoreboard and world info; as the blocks' view of it, the
 * light (sky light where no opaque block is above, no block light), the biome of each column
 * (plains unless set), and the blocks being broken, by how far (0 to 9).
 */
public class World2 implements WorldAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Profiler profiler = new Profiler();
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<Integer, MapData> maps = new HashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    public final WorldProvider provider = new WorldProvider(true);
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);
    private long worldTime;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final Map<Long, Biome> biomes = new HashMap<>();
    public final Map<BlockPos, Integer> breakProgress = new HashMap<>();
    public WorldType worldType = WorldType.DEFAULT;
    private static final Biome PLAINS = new Biome(1, 0.8F, 0.4F, 0x3F76E4);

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
        loadedEntityList.add(entity);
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

    public TileEntity getTileEntity(BlockPos pos) {
        return null;
    }

    public int getCombinedLight(BlockPos pos, int lightValue) {
        for (int y = pos.getY() + 1; y < 256; y++) {
            if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock().isOpaqueCube()) {
                return lightValue << 4;
            }
        }
        return 15 << 20 | lightValue << 4;
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock() == Blocks.AIR;
    }

    public Biome getBiome(BlockPos pos) {
        return biomes.getOrDefault((long) pos.getX() << 32 | pos.getZ() & 0xFFFFFFFFL, PLAINS);
    }

    public boolean isDaytime() {
        return worldTime % 24000 < 12000;
    }

    /** No block of the stand-in world gives power. */
    public int getRedstonePower(BlockPos pos, EnumFacing facing) {
        return 0;
    }

    public WorldProvider getDimension() {
        return provider;
    }

    public WorldType getWorldType() {
        return worldType;
    }
}
