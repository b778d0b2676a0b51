package cytarel;

import java.util.AbstractMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Stands in for the host game's world: its blocks, entities (the players among them), spawn
 * point, time, the sun's angle, maps, scoreboard and world info; its dimension (provider), whose
 * biome source gives the biomes and whose generator makes and populates new chunks; its
 * scheduled block ticks; and its save handler, which loads and saves chunks and players. Every
 * block but air is a full cube; the world border is a square around 0, 0. Each tick
 * (updateBlocks) it runs the blocks' scheduled ticks, random ticks (randomTickSpeed in 4096 a
 * block), display ticks (one in 33 a block) and the entities inside blocks; a block set tells the
 * old block, the new one and the neighbours. The world has no liquids or light spreading: sky
 * light reaches a block with no opaque cube above, and block light is the block's own. A column's
 * biome may be set over the biome source's (biomes); breakProgress holds the blocks being broken,
 * by how far (0 to 9). It keeps tile entities, villages and a difficulty, and spawns creatures
 * under their category's cap. Each tick (updateEntities) the village siege takes its turn, then
 * every entity (the dead ones leave), then the tile entities that tick.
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
    public final Map<Long, Biome> biomes = new HashMap<>();
    public final Map<BlockPos, Integer> breakProgress = new HashMap<>();
    public WorldType worldType = WorldType.DEFAULT;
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

    public void setBlockState(BlockPos pos, BlockState state) {
        setBlockState(pos, state, 3);
    }

    public Chunk getChunk(int x, int z) {
        return new Chunk(this, x, z);
    }

    /** A player that joins a saved world gets its saved data back (not a copy, CustomPlayer). */
    public void spawnEntityInWorld(Entity entity) {
        if (saveHandler != null && entity instanceof EntityPlayer && !(entity instanceof CustomPlayer)) {
            saveHandler.getPlayerDataHandler().loadPlayerData((EntityPlayer) entity);
        }
        entity.world = this;
        entities.put(entity.getEntityId(), entity);
        if (!loadedEntityList.contains(entity)) {
            loadedEntityList.add(entity);
        }
        if (entity instanceof Minecart && GameClient.getInstance() != null) {
            GameClient.getInstance().getSoundHandler().playSound(new MinecartSound((Minecart) entity));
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

    public final WorldInfo worldInfo;

    /** The sun's angle as a fraction of a turn, as the dimension reckons it. */
    public float getPartialTicks(float partialTicks) {
        return provider.calculateCelestialAngle(worldTime, partialTicks);
    }

    /** The sun's angle in radians. */
    public float getCelestialAngle(float partialTicks) {
        return getPartialTicks(partialTicks) * (float) (Math.PI * 2);
    }

    public double borderSize = 6.0E7;

    public List<EntityPlayer> getPlayers() {
        return playerEntities;
    }

    public Map<BlockPos, BlockState> getBlocks() {
        return blocks;
    }

    /** A tick of the village siege, one of every entity (the dead ones leave the world), and of the tile entities that tick. */
    public void updateEntities() {
        villageSiege.tick();
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            entity.onUpdate();
            if (entity.isDead()) {
                removeEntityFromWorld(entity.getEntityId());
            }
        }
        for (TileEntity tile : new ArrayList<>(tileEntities.values())) {
            if (tile instanceof Updatable) {
                ((Updatable) tile).update();
            }
        }
    }

    /** The collision boxes, each block's own, that the box touches. */
    public List<AxisAlignedBB> getCollidingBoundingBoxes(AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (int x = MathHelper.floor(box.minX); x < box.maxX; x++) {
            for (int y = MathHelper.floor(box.minY); y < box.maxY; y++) {
                for (int z = MathHelper.floor(box.minZ); z < box.maxZ; z++) {
                    BlockState state = getBlockState(new BlockPos(x, y, z));
                    if (state.getBlock() != Blocks.AIR) {
                        state.getBlock().addCollisionBoxesToList(this, new BlockPos(x, y, z), state, box, boxes, null);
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

    /** Has the world renderer that draws this world build the block's render chunks again. */
    public void markBlockForUpdate(BlockPos pos) {
        GameClient mc = GameClient.getInstance();
        if (mc != null && mc.renderGlobal.getWorld() == this) {
            mc.renderGlobal.markBlockForUpdate(pos);
        }
    }

    public boolean isRemote;
    public int randomTickSpeed = 3;
    public final List<Map.Entry<ParticleType, Vec3>> particles = new ArrayList<>();

    /**
     * Sets the block. A block unlike the old one makes the old one break (breakBlock), gets its
     * tile entity and is added (onBlockAdded); flag 1 tells the neighbours.
     */
    public void setBlockState(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        putBlockState(pos, state);
        Block block = state.getBlock();
        if (old.getBlock() != block) {
            old.getBlock().breakBlock(this, pos, old);
            makeTileEntity(pos, state);
            block.onBlockAdded(this, pos, state);
        }
        if ((flags & 1) != 0) {
            notifyNeighborsOfStateChange(pos, block);
        }
    }

    public void setBlockToAir(BlockPos pos) {
        setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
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

    /** The world's random numbers, under the name the village siege uses. */
    public final Random random = rand;
    public int difficulty = 2;
    /** The server's villages; WorldServerBase reads them from its saved data. */
    protected VillageCollection villages;
    private final VillageSiege villageSiege = new VillageSiege(this);

    public void spawnEntity(Entity entity) {
        spawnEntityInWorld(entity);
    }

    public Entity removeEntityFromWorld(int id) {
        Entity entity = entities.remove(id);
        loadedEntityList.remove(entity);
        playerEntities.remove(entity);
        return entity;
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

    public void removeTileEntity(BlockPos pos) {
        tileEntities.remove(pos);
    }

    /** The block at pos hears of the event, if it is still that block. */
    public void addBlockEvent(BlockPos pos, Block block, int eventID, int eventParam) {
        BlockState state = getBlockState(pos);
        if (state.getBlock() == block) {
            block.eventReceived(this, pos, state, eventID, eventParam);
        }
    }

    public void notifyBlockOfStateChange(BlockPos pos, Block neighborBlock) {
        BlockState state = getBlockState(pos);
        state.getBlock().neighborChanged(this, pos, state, neighborBlock);
    }

    public void notifyNeighborsOfStateChange(BlockPos pos, Block block) {
        notifyNeighborsOfStateChange(pos, block, null);
    }

    /** Every neighbour but the one on the skipped side. */
    public void notifyNeighborsOfStateChange(BlockPos pos, Block block, EnumFacing skipSide) {
        for (EnumFacing facing : EnumFacing.values()) {
            if (facing != skipSide) {
                notifyBlockOfStateChange(pos.offset(facing), block);
            }
        }
    }

    public int getRedstonePower(BlockPos pos, EnumFacing facing) {
        BlockState state = getBlockState(pos);
        return state.getBlock().getWeakPower(this, pos, state, facing);
    }

    public int getStrongPower(BlockPos pos, EnumFacing facing) {
        BlockState state = getBlockState(pos);
        return state.getBlock().getStrongPower(this, pos, state, facing);
    }

    /** Some neighbour gives the block power. */
    public boolean isBlockPowered(BlockPos pos) {
        for (EnumFacing facing : EnumFacing.values()) {
            if (getRedstonePower(pos.offset(facing), facing) > 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether the block at pos is of a solid material (what a mob can neither stand in nor walk through). */
    public static boolean isSolidMaterial(WorldAccess world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    /** Whether the block at pos holds what stands on it. */
    public static boolean isSideSolid(World2 world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().isOpaqueCube();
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

    /** The biome set for the column, else the one that the dimension's biome source gives it. */
    public Biome getBiome(BlockPos pos) {
        Biome biome = biomes.get(ChunkPos.asLong(pos.getX(), pos.getZ()));
        return biome != null ? biome : provider.terrainSettings.getBiome(pos);
    }

    public WorldType getWorldType() {
        return worldType;
    }

    public void setTileEntity(BlockPos pos, TileEntity tile) {
        tile.world = this;
        tile.pos = pos;
        tileEntities.put(pos, tile);
    }

    public long getTotalWorldTime() {
        return worldTime;
    }

    public boolean isDaytime() {
        return getWorldTime() % 24000 < 12000;
    }

    public WorldProvider getDimension() {
        return provider;
    }

    /** The stand-in plays no sounds. */
    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
    }

    public void spawnParticle(ParticleType type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(new AbstractMap.SimpleEntry<>(type, new Vec3(x, y, z)));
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
     * first, random and display ticks, and entities inside blocks; and the biome source forgets
     * the chunks not asked for in a while.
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
        for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
            BlockState state = getBlockState(pos);
            if (state.getBlock().getTickRandomly() && rand.nextInt(4096) < randomTickSpeed) {
                state.getBlock().randomTick(this, pos, state, rand);
            }
            state = getBlockState(pos);
            if (rand.nextInt(33) == 0) {
                state.getBlock().randomDisplayTick(this, pos, state, rand);
            }
        }
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            BlockPos pos = new BlockPos(entity.posX, entity.posY, entity.posZ);
            BlockState state = getBlockState(pos);
            state.getBlock().onEntityCollidedWithBlock(this, pos, state, entity);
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
        setChunkData(x, z, generator.provideChunk(x, z), false);
        generator.populate(x, z);
    }

    /**
     * Sets the chunk's blocks from the data, in its order (x << 12 | z << 8 | y). A generated chunk
     * skips its air and sets each block telling its neighbours. With air, a chunk loaded from a
     * save, its air blocks are set too (clearing what was there), and each block is set as saved,
     * without the blocks' callbacks; only its tile entity is made.
     */
    public void setChunkData(int x, int z, ChunkData data, boolean air) {
        for (int i = 0; i < 65536; i++) {
            BlockState state = data.getState(i);
            BlockPos pos = new BlockPos(x << 4 | i >> 12, i & 255, z << 4 | i >> 8 & 15);
            if (air) {
                putBlockState(pos, state);
                makeTileEntity(pos, state);
            } else if (state.getBlock() != Blocks.AIR) {
                setBlockState(pos, state);
            }
        }
    }

    /** Keeps the block's state, without the blocks' callbacks, and has its render chunk rebuilt. */
    private void putBlockState(BlockPos pos, BlockState state) {
        if (state.getBlock() == Blocks.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        markBlockForUpdate(pos);
    }

    /** A block that holds a tile entity gets a new one. */
    private void makeTileEntity(BlockPos pos, BlockState state) {
        if (state.getBlock() instanceof TileProvider) {
            setTileEntity(pos, ((TileProvider) state.getBlock()).createTileEntity(this, state.getBlock().getMetaFromState(state)));
        }
    }

    /**
     * As the server saves on quit: the chunks that hold blocks, the players (not the copies,
     * CustomPlayer) and the world info, then it waits for the writes.
     */
    public void saveAllChunks() throws IOException, SessionLockException {
        saveHandler.lock();
        IChunkLoader loader = saveHandler.getChunkLoader(provider);
        Set<Long> chunks = new HashSet<>();
        for (BlockPos pos : blocks.keySet()) {
            if (chunks.add(ChunkPos.asLong(pos.getX() >> 4, pos.getZ() >> 4))) {
                loader.saveChunk(this, getChunk(pos.getX() >> 4, pos.getZ() >> 4));
            }
        }
        for (EntityPlayer each : playerEntities) {
            if (!(each instanceof CustomPlayer)) {
                saveHandler.getPlayerDataHandler().savePlayerData(each);
            }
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

    /** 1 at noon down to 0.2 at night; 0.6 at sunset. */
    public float getSunBrightness(float partialTicks) {
        double light = Math.cos(getCelestialAngle(partialTicks)) * 2 + 0.5;
        return 0.2F + 0.8F * (float) Math.max(0, Math.min(1, light));
    }

    /** The world's difficulty (0 peaceful to 3 hard) at a place. */
    public int getDifficultyForLocation(BlockPos pos) {
        return difficulty;
    }

    public VillageCollection getVillageCollection() {
        if (villages == null) {
            villages = new VillageCollection(this);
        }
        return villages;
    }

    /** The entities of the class in the box. */
    public <T> List<T> getEntitiesWithin(Class<? extends T> type, AxisAlignedBB box) {
        return loadedEntityList.stream().filter(entity -> type.isInstance(entity) && box.isVecInside(entity.posX, entity.posY, entity.posZ))
            .map(entity -> (T) type.cast(entity)).collect(Collectors.toList());
    }

    /** Of the entities of the class in the box, the one nearest to the entity, but not that entity. */
    public Entity findNearestEntityWithinAABB(Class<? extends Entity> type, AxisAlignedBB box, Entity near) {
        Entity nearest = null;
        for (Entity entity : this.<Entity>getEntitiesWithin(type, box)) {
            if (entity != near && (nearest == null || entity.getDistanceSq(near) < nearest.getDistanceSq(near))) {
                nearest = entity;
            }
        }
        return nearest;
    }

    /**
     * The creature spawner: the creature joins the world at pos while its category is under its
     * cap and the place suits it (canSpawn). True when it joined.
     */
    public boolean spawnCreature(SpawnCategory category, EntityLivingBase creature, BlockPos pos) {
        creature.world = this;
        creature.setLocationAndAngles(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, random.nextFloat() * 360, 0);
        if (getEntitiesWithin(category.getEntityClass(), new AxisAlignedBB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)).size() >= category.getMaxNumberOfCreatures()
            || !category.getEntityClass().isInstance(creature) || !creature.canSpawn()) {
            return false;
        }
        spawnEntityInWorld(creature);
        return true;
    }
}
