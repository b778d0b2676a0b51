package cytarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Stands in for the host game's world: its blocks, entities (the players among them), spawn
 * point, time, the sun's angle, maps, scoreboard and world info; its tile entities, villages and
 * difficulty. Each tick (updateEntities) its entities other than players take their turn, the
 * dead ones leave, and the tile entities that tick do so.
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

    /** A block that keeps a tile entity gets a new one. */
    public void setBlockState(BlockPos pos, BlockState state) {
        if (state.getBlock() == Blocks.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (state.getBlock() instanceof TileProvider) {
            setTileEntity(pos, ((TileProvider) state.getBlock()).createTileEntity(this, 0));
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
        if (entity instanceof Minecart && GameClient.getInstance() != null) {
            GameClient.getInstance().getSoundHandler().playSound(new MinecartPhysics((Minecart) entity));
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

    public final Random rand = new Random();
    /** The world's random numbers, under the name the village siege uses. */
    public final Random random = rand;
    public boolean isRemote;
    public int difficulty = 2;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final VillageCollection villageCollection = new VillageCollection(this);
    private final SpawnerController villageSiege = new SpawnerController(this);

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

    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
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
        return villageCollection;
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

    /** A tick of the village siege, every entity but the players, and the tile entities that tick. */
    public void updateEntities() {
        villageSiege.tick();
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (!(entity instanceof EntityPlayer)) {
                entity.onUpdate();
            }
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
}
