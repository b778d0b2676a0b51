package cytarel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stands in for the host game's world: its blocks, entities (the players among them), spawn
 * point, time, the sun's angle, maps, scoreboard and world info; its dimension (provider), whose
 * biome source gives the biomes and whose generator makes and populates new chunks; its
 * scheduled block ticks; and its save handler, which loads and saves chunks and players.
 */
public class World2 implements WorldAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Profiler profiler = new Profiler();
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<Integer, MapData> maps = new HashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    public final WorldProvider provider;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    /** Where the world is saved; null for a world that is not. */
    public FileStore saveHandler;
    private final TreeSet<ScheduledTickEntry> pendingTicks = new TreeSet<>();
    private final Set<ScheduledTickEntry> pendingTickSet = new HashSet<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    /** A new overworld with a random seed. */
    public World2() {
        this(new WorldInfo(), 0);
    }

    public World2(WorldInfo info, int dimension) {
        worldInfo = info;
        provider = WorldProvider.getProviderForDimension(dimension);
        provider.registerWorld(this);
    }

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

    /** A player that joins a saved world gets its saved data back. */
    public void spawnEntityInWorld(Entity entity) {
        if (saveHandler != null && entity instanceof EntityPlayer) {
            saveHandler.getPlayerDataHandler().loadPlayerData((EntityPlayer) entity);
        }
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

    public final WorldInfo worldInfo;

    /** The sun's angle as a fraction of a turn, as the dimension reckons it. */
    public float getPartialTicks(float partialTicks) {
        return provider.calculateCelestialAngle(worldTime, partialTicks);
    }

    /** The sun's angle in radians. */
    public float getCelestialAngle(float partialTicks) {
        return getPartialTicks(partialTicks) * (float) (Math.PI * 2);
    }

    public WorldInfo getWorldInfo() {
        return worldInfo;
    }

    public long getSeed() {
        return worldInfo.getSeed();
    }

    public String getGeneratorSettings() {
        return worldInfo.generatorOptions;
    }

    /** The block above the highest block of the column that is not air. */
    public BlockPos getHeight(BlockPos pos) {
        int y = 255;
        while (y > 0 && isAirBlock(new BlockPos(pos.getX(), y - 1, pos.getZ()))) {
            y--;
        }
        return new BlockPos(pos.getX(), y, pos.getZ());
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock() == Blocks.AIR;
    }

    public boolean isBlockLoaded(BlockPos pos) {
        return pos.getY() >= 0 && pos.getY() < 256;
    }

    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public int getRedstonePower(BlockPos pos, EnumFacing facing) {
        BlockState state = getBlockState(pos);
        return state.getBlock().getWeakPower(this, pos, state, facing);
    }

    public int getStrongPower(BlockPos pos, EnumFacing facing) {
        BlockState state = getBlockState(pos);
        return state.getBlock().getStrongPower(this, pos, state, facing);
    }

    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY(); y < 256; y++) {
            if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock().isOpaqueCube()) {
                return false;
            }
        }
        return true;
    }

    /** Sky light in bits 20 up, block light (at least lightValue) in bits 4 up. */
    public int getCombinedLight(BlockPos pos, int lightValue) {
        BlockState state = getBlockState(pos);
        int blockLight = Math.max(lightValue, state.getBlock().getLightValue(this, pos, state, null));
        return (canSeeSky(pos) ? 15 : 0) << 20 | blockLight << 4;
    }

    /** The biome that the dimension's biome source gives the column. */
    public Biome getBiome(BlockPos pos) {
        return provider.terrainSettings.getBiome(pos);
    }

    public boolean isDaytime() {
        return getWorldTime() % 24000 < 12000;
    }

    public WorldProvider getDimension() {
        return provider;
    }

    public void scheduleUpdate(BlockPos pos, Block block, int delay) {
        scheduleUpdate(pos, block, delay, 0);
    }

    /** The block's updateTick after delay ticks; a position and block is pending once at most. */
    public void scheduleUpdate(BlockPos pos, Block block, int delay, int priority) {
        ScheduledTickEntry entry = new ScheduledTickEntry(pos, block).setScheduledTime(getWorldTime() + delay);
        entry.setPriority(priority);
        if (pendingTickSet.add(entry)) {
            pendingTicks.add(entry);
        }
    }

    public boolean isBlockTickPending(BlockPos pos, Block block) {
        return pendingTickSet.contains(new ScheduledTickEntry(pos, block));
    }

    /**
     * One tick of the blocks: the scheduled ticks that are due, earliest and lowest priority
     * first; and the biome source forgets the chunks not asked for in a while.
     */
    public void updateBlocks() {
        provider.terrainSettings.cleanupCache();
        while (!pendingTicks.isEmpty() && pendingTicks.first().scheduledTime <= getWorldTime()) {
            ScheduledTickEntry entry = pendingTicks.pollFirst();
            pendingTickSet.remove(entry);
            BlockState state = getBlockState(entry.position);
            if (state.getBlock() == entry.getBlock()) {
                entry.getBlock().updateTick(this, entry.position, state, rand);
            }
        }
    }

    /**
     * As the server's chunk provider: the chunk from the save when it holds it, else a new one
     * from the dimension's generator, which then populates it.
     */
    public void loadChunk(int x, int z) throws IOException {
        if (saveHandler != null && saveHandler.getChunkLoader(provider).loadChunk(this, x, z) != null) {
            return;
        }
        ChunkGenerator generator = provider.createChunkGenerator();
        ChunkData data = generator.provideChunk(x, z);
        for (int i = 0; i < 65536; i++) {
            if (data.getState(i).getBlock() != Blocks.AIR) {
                setBlockState(new BlockPos(x << 4 | i >> 12, i & 255, z << 4 | i >> 8 & 15), data.getState(i));
            }
        }
        generator.populate(x, z);
    }

    /**
     * As the server saves on quit: the chunks that hold blocks, the players and the world info,
     * then it waits for the writes.
     */
    public void saveAllChunks() throws IOException, SessionLockException {
        saveHandler.lock();
        IChunkLoader loader = saveHandler.getChunkLoader(provider);
        Set<Long> chunks = new HashSet<>();
        for (BlockPos pos : blocks.keySet()) {
            if (chunks.add((long) (pos.getX() >> 4) << 32 | (pos.getZ() >> 4) & 0xFFFFFFFFL)) {
                loader.saveChunk(this, getChunk(pos.getX() >> 4, pos.getZ() >> 4));
            }
        }
        for (EntityPlayer each : playerEntities) {
            saveHandler.getPlayerDataHandler().savePlayerData(each);
        }
        // The single player's game keeps its player in the world info too.
        DataTag host = new DataTag();
        if (GameClient.getInstance() != null && GameClient.getInstance().player != null) {
            GameClient.getInstance().player.writeToNBT(host);
        }
        saveHandler.saveWorldInfo(worldInfo, host);
        loader.saveExtraData();
        saveHandler.flush();
    }
}
