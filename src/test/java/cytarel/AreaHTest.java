/*
 * JUnit 4 tests run the world code end to end. Small hand-built worlds made with layer and wall
 * get features, path searches and scheduled ticks, and find then scans a fixed box to check which
 * blocks resulted. Seeded worlds, built by generated or from a WorldInfo with a RandomSeed tag,
 * check biome decoration and the dragon spawn in dimension 1. Other tests cover the biome and
 * int-array caches, chunk buffers, a nether border wrapper that mirrors the overworld border,
 * saving and reloading through the anvil handler, providers, local difficulty and chat commands.
 * Two tests set fields on the shared TestClient instance.
 */
package cytarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AreaHTest {
    /**
     * JUnit creates a fresh directory before each test and deletes it afterwards, so the save
     * tests never see files from earlier runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A layer of the block at y, from -r to r. */
    private static World2 layer(World2 world, Block block, int y, int r) {
        BlockPos.getAllInBox(new BlockPos(-r, y, -r), new BlockPos(r, y, r)).forEach(pos -> world.setBlockState(pos, block.getDefaultState()));
        // Returns the world it was given, so calls can nest, as in layer(layer(world, STONE, 60,
        // 8), WATER, 61, 8).
        return world;
    }

    private static List<BlockPos> find(World2 world, Block block) {
        // Scans x and z from -24 to 40 and y from 0 to 140, so blocks outside this box are never
        // counted. Results keep the box's iteration order, which lets two worlds' lists be
        // compared with assertEquals.
        List<BlockPos> box = (List<BlockPos>) BlockPos.getAllInBox(new BlockPos(-24, 0, -24), new BlockPos(40, 140, 40));
        return box.stream().filter(pos -> world.getBlockState(pos).getBlock() == block).collect(Collectors.toList());
    }

    /** Four chunks of the biome, made and populated. */
    private static World2 generated(Biome biome) throws Exception {
        DataTag info = new DataTag();
        info.setLong("RandomSeed", 7);
        World2 world = new World2(new WorldInfo(info), 0);
        // Runs before any chunk loads, so all four chunks are made with the chosen biome's
        // settings.
        world.provider.terrainSettings = new TerrainSettings(biome, 0.0F);
        for (int i = 0; i < 4; i++) {
            // i runs 0..3, and i / 2 with i % 2 gives chunks (0,0), (0,1), (1,0) and (1,1), which
            // is blocks 0..31 on x and z and well inside find's box.
            world.loadChunk(i / 2, i % 2);
        }
        return world;
    }

    @Test
    public void featuresPlaceWhatTheirRulesSay() {
        World2 world = layer(new World2(), Blocks.GRASS, 60, 8);
        // With no ground in the world, the blob refuses to place and reports false. Over the grass
        // layer at y 60 it succeeds, and every stone it adds lies between y 57 and 64.
        assertFalse(new BlobFeature(Blocks.STONE, 1).generate(new World2(), new Random(1), new BlockPos(0, 70, 0)));
        assertTrue(new BlobFeature(Blocks.STONE, 1).generate(world, new Random(1), new BlockPos(0, 70, 0)));
        assertTrue(find(world, Blocks.STONE).stream().allMatch(pos -> pos.getY() >= 57 && pos.getY() <= 64));
        new PlantPatchFeature().generate(world, new Random(2), new BlockPos(-4, 61, -4));
        List<BlockPos> plants = find(world, Blocks.PLANT_BLOCK);
        // Every plant must stand directly on the grass layer, and at least one must be placed.
        assertTrue(!plants.isEmpty() && plants.stream().allMatch(pos -> world.getBlockState(pos.down()).getBlock() == Blocks.GRASS));
        new SnowScatterFeature().generate(world, new Random(3), new BlockPos(4, 90, 4));
        assertTrue(find(world, Blocks.SNOW).size() <= 4);

        World2 lake = layer(layer(new World2(), Blocks.STONE, 60, 8), Blocks.WATER, 61, 8);
        // A centre on the stone at y 60 fails. One block up, in the water at y 61, the disc
        // succeeds and puts dirt only in the stone layer, within squared distance 16 of the
        // centre.
        assertFalse(new WaterDiscFeature(5).generate(lake, new Random(4), new BlockPos(0, 60, 0)));
        assertTrue(new WaterDiscFeature(5).generate(lake, new Random(4), new BlockPos(0, 61, 0)));
        assertTrue(find(lake, Blocks.DIRT).stream().allMatch(pos -> pos.getY() == 60 && pos.distanceSq(new BlockPos(0, 60, 0)) <= 16));
        World2 field = layer(layer(new World2(), Blocks.SOFT_A, 59, 8), Blocks.GROUND, 60, 8);
        // The lake world has no GROUND layer, so the disc fails there. On the field, with SOFT_A
        // at 59 under GROUND at 60, half of all FILL blocks end up at y 60.
        assertFalse(new GroundDiscFeature(5).generate(lake, new Random(5), new BlockPos(0, 70, 0)));
        assertTrue(new GroundDiscFeature(5).generate(field, new Random(5), new BlockPos(0, 70, 0)));
        assertEquals(2 * find(field, Blocks.FILL).stream().filter(pos -> pos.getY() == 60).count(), find(field, Blocks.FILL).size());

        // Both attach variants share one contract. Well above the rock layer at y 40 they fail,
        // and just above it at y 41 they grow more than one block, all at y 41.
        for (FeatureGenerator feature : new FeatureGenerator[] {new SideAttachFeature(), new SideAttachFeatureAlt()}) {
            World2 rock = layer(new World2(), Blocks.BASE_BLOCK, 40, 8);
            assertFalse(feature.generate(rock, new Random(6), new BlockPos(0, 45, 0)));
            assertTrue(feature.generate(rock, new Random(6), new BlockPos(0, 41, 0)));
            List<BlockPos> grown = find(rock, Blocks.ATTACH_BLOCK);
            assertTrue(grown.size() > 1 && grown.stream().allMatch(pos -> pos.getY() == 41));
        }
    }

    @Test
    public void biomesAndTheirDecoration() throws Exception {
        // Id 129 resolves to the variant named Plains M, which sits 0.1 above plains and has dirt
        // on top.
        Biome plainsM = Biome.getBiome(129);
        assertEquals("Plains M", plainsM.biomeName);
        assertEquals(Biome.PLAINS.baseHeight + 0.1F, plainsM.baseHeight, 1e-6);
        assertSame(Blocks.DIRT, plainsM.topBlock.getBlock());
        // Clearing the variant's monster list leaves PLAINS's list non-empty, so the variant keeps
        // a list of its own.
        plainsM.spawnableMonsters.clear();
        assertFalse(Biome.PLAINS.spawnableMonsters.isEmpty());
        assertEquals("Extreme Hills M", Biome.getBiome(131).biomeName);

        Biome spikes = Biome.getBiome(140);
        assertEquals("Ice Plains Spikes", spikes.biomeName);
        assertEquals(Biome.ICE_PLAINS.baseHeight + 0.3F, spikes.baseHeight, 1e-6);
        assertSame(Blocks.ICE, spikes.topBlock.getBlock());
        // A new EndBiome has no monsters, and its decorator's sentinel field reads -999.
        EndBiome end = new EndBiome(200);
        assertTrue(end.spawnableMonsters.isEmpty() && Biome.PLAINS.spawnableCreatureList.isEmpty());
        assertEquals(-999, end.decorator.sentinelValue);

        // Spikes raise ice over the surface; plains stay bare; the hills get trees and emeralds.
        World2 ice = generated(spikes);
        // Spikes count only where ice stands on ice, which a flat surface layer alone would not
        // produce.
        assertTrue(find(ice, Blocks.ICE).stream().anyMatch(pos -> ice.getBlockState(pos.down()).getBlock() == Blocks.ICE));
        World2 plains = generated(Biome.PLAINS);
        assertTrue(find(plains, Blocks.LOG).isEmpty() && find(plains, Blocks.PLANT_BLOCK).isEmpty());
        World2 hills = generated(Biome.EXTREME_HILLS_PLUS);
        assertFalse(find(hills, Blocks.LOG).isEmpty());
        assertFalse(find(hills, Blocks.EMERALD_ORE).isEmpty());

        DataTag seed = new DataTag();
        seed.setLong("RandomSeed", 4);
        // Dimension 1 with seed 4.
        World2 sky = new World2(new WorldInfo(seed), 1);
        sky.loadChunk(1, 0);
        // After one chunk alone, no entity exists yet. Once the other three chunks of the 2 by 2
        // block load, exactly one entity is present, and it is the dragon.
        assertTrue(sky.loadedEntityList.isEmpty());
        sky.loadChunk(0, 0);
        sky.loadChunk(0, 1);
        sky.loadChunk(1, 1);
        assertTrue(sky.loadedEntityList.get(0) instanceof DragonEntity && sky.loadedEntityList.size() == 1);
        assertTrue(find(sky, Blocks.stoneBlock).stream().anyMatch(pos -> sky.getBlockState(pos.down()).getBlock() == Blocks.endStone));
    }

    @Test
    public void biomeCacheAndIntCaches() {
        ChunkManager source = new ChunkManager(42);
        BiomeCache cache = new BiomeCache(source);
        BiomeCache.BiomeBlock block = cache.getBiomeBlock(5, 5);
        // Block coordinates 5,5 and 15,15 share one cached biome block, while -1,0 falls into a
        // neighbouring one.
        assertSame(block, cache.getBiomeBlock(15, 15));
        assertNotSame(block, cache.getBiomeBlock(-1, 0));
        Biome[] biomes = new Biome[256];
        source.getBiomes(biomes, 0, 0, 16, 16, false);
        // The flat array is indexed x | z << 4, so x = 3 and z = 7 gives 3 + 112 = 115, which
        // matches the cache's answer for the same column.
        assertSame(biomes[3 | 7 << 4], cache.getBiome(3, 7, null));
        // Moving the access time 31000 back is enough for cleanupCache to drop the block, so the
        // next lookup builds a new one.
        block.lastAccessTime -= 31000;
        cache.cleanupCache();
        assertNotSame(block, cache.getBiomeBlock(5, 5));

        // Repeats reset until describe reports all four counts at zero, so the counts checked
        // below start from a known state.
        while (!IntArrayCache.describe().equals("cache: 0, tcache: 0, allocated: 0, tallocated: 0")) {
            IntArrayCache.reset();
        }
        int[] small = IntArrayCache.getArray(10);
        // A request for 10 ints gets a 256-long array, while 300 gets at least 300.
        assertTrue(small.length == 256 && IntArrayCache.getArray(300).length >= 300);
        IntArrayCache.reset();
        // After reset, each of the two handed-out arrays is counted once in a free pool, and none
        // stays allocated. The next small request then reuses the same 256-long array.
        assertEquals("cache: 1, tcache: 1, allocated: 0, tallocated: 0", IntArrayCache.describe());
        assertSame(small, IntArrayCache.getArray(1));
        // Repeated gets for 5 return the identical result, while 70000 gives a different one on
        // each call.
        assertTrue(IntCache.get(5) == IntCache.get(5) && IntCache.get(70000) != IntCache.get(70000));
    }

    @Test
    public void chunkBuffersAndTheChunkProvider() {
        ChunkData data = new ChunkData();
        data.setState(1, 2, 3, Blocks.STONE.getDefaultState());
        // setState(1, 2, 3) is read back at the packed index 1 << 12 | 3 << 8 | 2 = 4866, so x
        // sits above z, which sits above y.
        assertSame(Blocks.STONE, data.getState(1 << 12 | 3 << 8 | 2).getBlock());
        assertSame(Blocks.AIR, data.getState(0, 0, 0).getBlock());
        byte[] nibbles = new byte[2048];
        nibbles[1217] = 0x75;
        // Both reads land on byte 1217. The y = 2 position takes its low nibble, 5, and the y = 3
        // position its high nibble, 7.
        assertEquals(5, new NibbleArray(nibbles, 7).get(1, 2, 3));
        assertEquals(7, new NibbleArray(nibbles, 7).get(1, 3, 3));

        VoxelBits bits = new VoxelBits(2);
        bits.set(1, 2, 3);
        // The result of this get is ignored. After markShifted, the set position reads 1 and this
        // read-only position reads 2.
        bits.get(3, 3, 3);
        bits.markShifted();
        assertEquals(1, bits.get(1, 2, 3));
        assertEquals(2, bits.get(3, 3, 3));
        VoxelGrid grid = new VoxelGrid(4, 4, 4);
        grid.setOffset(10, 0, 10);
        // The offset of 10 maps 11,1,11 to local cell 1,1,1 inside the 4-cube, which reads -1
        // until setLast stores 5 there.
        assertEquals(-1, grid.get(11, 1, 11));
        grid.setLast((byte) 5);
        assertEquals(5, grid.get(11, 1, 11));
        // 99 lies outside the grid and reads -1. The setLast that follows leaves the earlier cell
        // at 5.
        assertEquals(-1, grid.get(99, 1, 11));
        grid.setLast((byte) 7);
        assertEquals(5, grid.get(11, 1, 11));

        GameClient mc = TestClient.instance();
        mc.world = layer(new World2(), Blocks.STONE, 63, 1);
        DefaultChunkProvider chunks = new DefaultChunkProvider();
        // The provider answers from mc.world. With stone only at y 63, hasBlockBelow is true at y
        // 63 and false one block up. Once the world is null, no chunk is reported.
        assertTrue(chunks.hasChunk(0, 0));
        assertTrue(chunks.hasBlockBelow(0, 63, 0));
        assertFalse(chunks.hasBlockBelow(0, 64, 0));
        mc.world = null;
        assertFalse(chunks.hasChunk(0, 0));
    }

    @Test
    public void borderWrapperMirrorsAndShares() throws Exception {
        FileStore saves = new AnvilSaveHandler(folder.getRoot(), "w", true);
        WorldServerBase overworld = new WorldServerBase(new Scoreboard(), saves, new WorldInfo(), 0, new Profiler());
        WorldServerBorderWrapper nether = new WorldServerBorderWrapper(new Scoreboard(), saves, -1, overworld, new Profiler());
        List<String> heard = new ArrayList<>();
        // The listener hangs on the nether's border, yet the calls below go to the overworld's
        // border. Every change must still arrive, once and in call order, each routed to its own
        // callback.
        nether.getWorldBorder().updateBorder(new BorderListener() {
            public void setDensity(FogSettings f, double size) { heard.add("size " + size); }
            public void setDensityOverTime(FogSettings f, double from, double to, long time) { heard.add("lerp " + to + " " + time); }
            public void setRange(FogSettings f, double x, double z) { heard.add("centre " + x + " " + z); }
            public void setColor(FogSettings f, int time) { heard.add("time " + time); }
            public void setMode(FogSettings f, int distance) { heard.add("distance " + distance); }
            public void setStart(FogSettings f, double amount) { heard.add("damage " + amount); }
            public void setEnd(FogSettings f, double buffer) { heard.add("buffer " + buffer); }
        });
        FogSettings border = overworld.getWorldBorder();
        border.updateBorder(100.0);
        border.updateBorder(100.0, 50.0, 2000L);
        border.updateBorderValue(80.0, 160.0);
        border.updateBorderValue(20);
        border.adjustBorder(7);
        border.adjustBorder(0.5);
        border.updateBorderValue(3.0);
        assertEquals(Arrays.asList("size 100.0", "lerp 50.0 2000", "centre 80.0 160.0", "time 20", "distance 7", "damage 0.5", "buffer 3.0"), heard);
        // The nether border's fog start and end stay at 10 and 20 after the overworld changes.
        assertTrue(nether.getWorldBorder().getFogStart() == 10 && nether.getWorldBorder().getFogEnd() == 20);

        // prepareWorld returns the wrapper itself and shares the overworld's map storage. That
        // storage holds villages_nether bound to the nether.
        assertSame(nether, nether.prepareWorld());
        assertSame(overworld.getMapStorage(), nether.getMapStorage());
        VillageCollection villages = (VillageCollection) overworld.getMapStorage().get(VillageCollection.class, "villages_nether");
        assertSame(nether, villages.getWorld());
        // A second wrapper reuses the stored village collection rather than replacing it, and
        // rebinds it to the newest wrapper.
        WorldServerBorderWrapper again = new WorldServerBorderWrapper(new Scoreboard(), saves, -1, overworld, new Profiler());
        again.prepareWorld();
        assertSame(villages, overworld.getMapStorage().get(VillageCollection.class, "villages_nether"));
        assertSame(again, villages.getWorld());
    }

    @Test
    public void savingAndLoading() throws Exception {
        AnvilSaveHandler saves = new AnvilSaveHandler(folder.getRoot(), "w", true);
        // A radius of 20 spans blocks -20..20, which is chunks -2..1 on each axis, so negative
        // chunks are written to region r.-1.-1.
        World2 world = layer(new World2(), Blocks.STONE, 63, 20);
        world.saveHandler = saves;
        BlockState egg = Blocks.MONSTER_EGG.getDefaultState().withProperty(BlockSilverfish.VARIANT, BlockSilverfish.EnumType.STONEBRICK);
        world.setBlockState(new BlockPos(-5, 70, 5), egg);
        EntityPlayer alex = new EntityPlayer("Alex");
        alex.setLocationAndAngles(3.5, 64, -2.5, 90, 10);
        world.spawnEntityInWorld(alex);
        world.saveAllChunks();
        File dir = saves.getWorldDirectory();
        assertTrue(new File(dir, "region/r.-1.-1.mca").isFile());
        assertEquals(19133, saves.getWorldInfo().getSaveVersion());
        // The only player data saved is the player spawned above, filed under its UUID.
        assertArrayEquals(new String[] {alex.getUniqueID().toString()}, saves.getDataNames());
        try {
            // The first lock passes. Once a newer handler opens the same world, the old handler's
            // lock throws SessionLockException, and fail() catches a missing throw.
            saves.lock();
            Thread.sleep(5);
            new AnvilSaveHandler(folder.getRoot(), "w", true);
            saves.lock();
            fail();
        } catch (SessionLockException expected) {
        }

        AnvilSaveHandler reopened = new AnvilSaveHandler(folder.getRoot(), "w", true);
        World2 back = new World2(reopened.getWorldInfo(), 0);
        back.saveHandler = reopened;
        assertEquals(world.getSeed(), back.getSeed());
        for (int i = 0; i < 16; i++) {
            // Loads the same 16 chunks that were saved: i = 5 gives chunk (-1, -1), and i = 15
            // gives (1, 1).
            back.loadChunk(i / 4 - 2, i % 4 - 2);
        }
        assertEquals(find(world, Blocks.STONE), find(back, Blocks.STONE));
        assertEquals(egg, back.getBlockState(new BlockPos(-5, 70, 5)));
        // Chunk 5,5 was never saved, so the loader returns null.
        assertNull(reopened.getChunkLoader(back.provider).loadChunk(back, 5, 5));
        EntityPlayer returning = new EntityPlayer("Alex");
        back.spawnEntityInWorld(returning);
        // A player with the same name spawns with the saved z and yaw restored, not at defaults.
        assertTrue(returning.posZ == -2.5 && returning.rotationYaw == 90);

        reopened.getChunkLoader(WorldProvider.getProviderForDimension(-1));
        reopened.getChunkLoader(WorldProvider.getProviderForDimension(1));
        // Asking for loaders of dimensions -1 and 1 creates the DIM-1 and DIM1 folders.
        assertTrue(new File(dir, "DIM-1").isDirectory() && new File(dir, "DIM1").isDirectory());

        BaseCache storage = new BaseCache(reopened);
        storage.put("villages", new VillageCollection(back));
        // clear writes the stored collection to the villages file, and a new BaseCache reads it
        // back as a VillageCollection.
        storage.clear();
        assertTrue(reopened.getFile("villages").isFile());
        assertTrue(new BaseCache(reopened).get(VillageCollection.class, "villages") instanceof VillageCollection);
    }

    @Test
    public void netherAndOverworldProviders() {
        World2 nether = new World2(new WorldInfo(), -1);
        WorldProvider hell = nether.provider;
        assertFalse(hell.hasSkyLight() || hell.canRespawnHere() || hell.isSurfaceWorld());
        assertTrue(hell.lightBrightnessTable[0] == 0.1F && hell.lightBrightnessTable[15] == 1.0F);
        nether.setWorldTime(6000);
        // At time 6000 the nether reports 0.5, while the overworld at its starting time reports
        // 0.75.
        assertEquals(0.5F, nether.getPartialTicks(0), 0);
        // The nether gives the NETHER biome even at a far position.
        assertSame(Biome.NETHER, nether.getBiome(new BlockPos(100, 64, -100)));
        World2 overworld = new World2();
        assertTrue(overworld.provider.hasSkyLight() && overworld.provider.canRespawnHere());
        assertEquals(0.0F, overworld.provider.lightBrightnessTable[0], 0);
        assertEquals(0.75F, overworld.getPartialTicks(0), 0);
    }

    @Test
    public void pathFinderFindsTheShortestOrPartialPath() {
        World2 world = layer(new World2(), Blocks.STONE, 63, 8);
        wall(world, -8, 3);
        EntityLivingBase mob = new EntityLivingBase();
        mob.setPosition(0.5, 64, 0.5);
        world.spawnEntityInWorld(mob);
        PathEntity path = new PathFinder(new NodeProcessor()).findPath(world, mob, new BlockPos(6, 64, 0), 16);
        // The wall at x = 3 covers z -8..3, so the path goes round its end at z = 4. That is 6
        // steps on x plus 4 out and 4 back on z, 14 steps and so 15 points, each one block from
        // the last.
        assertEquals(15, path.getCurrentPathLength());
        assertEquals(new PathNode(6, 64, 0), path.getFinalPathPoint());
        for (int i = 1; i < path.getCurrentPathLength(); i++) {
            assertEquals(1.0F, path.getPathPointFromIndex(i - 1).distanceTo(path.getPathPointFromIndex(i)), 0);
        }
        // The wall now spans z -8..8, the whole stone layer. The search returns a partial path to
        // 2,64,0, the closest reachable point.
        wall(world, 4, 8);
        path = new PathFinder(new NodeProcessor()).findPath(world, mob, new BlockPos(6, 64, 0), 16);
        assertEquals(new PathNode(2, 64, 0), path.getFinalPathPoint());
        mob.setPosition(2.5, 64, 0.5);
        // Starting from that closest point, the search has nothing to gain and returns null.
        assertNull(new PathFinder(new NodeProcessor()).findPath(world, mob, new BlockPos(6, 64, 0), 16));
    }

    private static void wall(World2 world, int fromZ, int toZ) {
        // A wall two blocks tall at x = 3, standing on the stone at y 63.
        for (BlockPos pos : BlockPos.getAllInBox(new BlockPos(3, 64, fromZ), new BlockPos(3, 65, toZ))) {
            world.setBlockState(pos, Blocks.STONE.getDefaultState());
        }
    }

    @Test
    public void localDifficultyAndScheduledTicks() {
        // Peaceful gives 0 even with large time arguments, and all-zero times give 0 on normal.
        // The other cases pin the values the class returns for fixed inputs.
        assertEquals(0.0F, new LocalDifficulty(Difficulty.PEACEFUL, 2000000, 3600000, 1.0F).getAdditionalDifficulty(), 0);
        assertEquals(0.0F, new LocalDifficulty(Difficulty.NORMAL, 0, 0, 1.0F).getClampedAdditionalDifficulty(), 0);
        assertEquals(1.125F, new LocalDifficulty(Difficulty.EASY, 792000, 1800000, 1.0F).getAdditionalDifficulty(), 1e-6);
        assertEquals(6.75F, new LocalDifficulty(Difficulty.HARD, 3000000, 9000000, 1.0F).getAdditionalDifficulty(), 1e-6);
        assertEquals(0.5F, new LocalDifficulty(Difficulty.NORMAL, 1512000, 2400000, 0.0F).getClampedAdditionalDifficulty(), 1e-6);

        List<BlockPos> ticked = new ArrayList<>();
        Block clock = new Block() {
            public void updateTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
                ticked.add(pos);
            }
        };
        World2 world = new World2();
        BlockPos a = new BlockPos(0, 1, 0), b = new BlockPos(1, 1, 0), c = new BlockPos(2, 1, 0);
        Arrays.asList(a, b, c).forEach(pos -> world.setBlockState(pos, clock.getDefaultState()));
        world.scheduleUpdate(a, clock, 2);
        world.scheduleUpdate(b, clock, 2, -1);
        // a already has an update due after 2, and this second request adds no extra tick. The
        // recorded order is c, due at tick 1, then b before a at tick 2, because b carries
        // priority -1. Each block ticks once.
        world.scheduleUpdate(a, clock, 1);
        world.scheduleUpdate(c, clock, 1);
        for (int tick = 1; tick <= 3; tick++) {
            world.setWorldTime(tick);
            world.updateBlocks();
        }
        assertEquals(Arrays.asList(c, b, a), ticked);
    }

    @Test
    public void seedAndListThroughTheIntegratedServer() {
        GameClient mc = TestClient.instance();
        mc.player = new EntityPlayer("Player");
        Client.INSTANCE.start();
        World2 world = new World2();
        EntityPlayer steve = new EntityPlayer("Steve");
        world.spawnEntityInWorld(steve);
        world.spawnEntityInWorld(new EntityPlayer("Alex"));
        mc.networkManager = null;
        mc.loadWorld(world);
        // Only the local player and Steve are on the server list, so the unlisted Alex is not
        // counted and list reports 2 of 8.
        ServerHelper.getServer().players.add(steve);
        mc.chatLines.clear();
        for (String line : new String[] {"/seed", "/list", "/list UUIDS", "/nothing"}) {
            mc.sendChatMessage(line);
        }
        List<String> chat = new ArrayList<>();
        mc.chatLines.forEach(line -> chat.add(line.getUnformattedText()));
        assertEquals(Arrays.asList("Seed: " + world.getSeed(), "There are 2/8 players online:", "Player, Steve", "There are 2/8 players online:",
            "Player (" + mc.player.getUniqueID() + "), Steve (" + steve.getUniqueID() + ")", "Unknown command"), chat);
        // After the list commands, the local player's query-result stat holds 2, the player count
        // they reported.
        assertEquals(2, (int) mc.player.commandStats.get(CommandResultStats.CommandResultType.QUERY_RESULT));
    }
}
