/*
 * Rendering tests for entities, mob renderers, models, block and item models, colour blending,
 * downloaded cosmetics and player skins, run against one game window opened for the class. Each
 * test starts from a fresh world with a 9x9 stone floor at y=63 at time 6000, with the player at
 * (0.5, 64, 0.5), yaw 0 and first-person view, and one frame is run before the test body. spawn
 * stands entities on that floor, while matrix captures the modelview produced by a renderer call
 * so scales and rotations can be checked as numbers without reading pixels.
 */
package cytarel;

import static cytarel.TestClient.pixel;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import org.junit.*;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.*;

public class AreaJTest {
    private static GameClient mc;
    private World2 world;

    @BeforeClass
    public static void openWindow() throws Exception {
        mc = TestClient.open();
    }

    @AfterClass
    public static void closeWindow() {
        Display.destroy();
    }

    @Before
    public void newWorld() {
        world = new World2();
        world.setWorldTime(6000);
        // 81 blocks cover x and z from -4 to 4.
        for (int i = 0; i < 81; i++) {
            world.setBlockState(new BlockPos(i % 9 - 4, 63, i / 9 - 4), Blocks.STONE.getDefaultState());
        }
        mc.player.setPosition(0.5, 64, 0.5);
        // Previous positions match the current ones so interpolation does not shift the camera.
        mc.player.prevPosX = mc.player.prevPosZ = 0.5;
        mc.player.prevPosY = 64;
        mc.player.rotationYaw = mc.player.rotationPitch = 0;
        mc.gameSettings.thirdPersonView = 0;
        // The world is loaded after the player is placed, and a frame is run so each test begins
        // from a drawn state.
        mc.loadWorld(world);
        mc.runFrame();
    }

    /**
     * Puts the entity on the floor's top with matching previous position and returns it for
     * chaining.
     */
    private <T extends Entity> T spawn(T entity, double x, double z) {
        entity.setPosition(x, 64, z);
        entity.prevPosX = x;
        entity.prevPosY = 64;
        entity.prevPosZ = z;
        world.spawnEntityInWorld(entity);
        return entity;
    }

    /** The modelview matrix after the call, from the identity. */
    private static float[] matrix(Runnable call) {
        // The mode is set first because push, load and pop act on the current matrix stack;
        // popping restores the caller's matrix.
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        call.run();
        float[] m = modelview();
        GL11.glPopMatrix();
        return m;
    }

    /**
     * OpenGL returns the matrix column-major, so index 0 is the x scale, 5 the y-axis scale and 13
     * the y translation.
     */
    private static float[] modelview() {
        FloatBuffer values = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, values);
        float[] m = new float[16];
        values.get(m);
        return m;
    }

    @Test
    public void mobsAreDrawnByTheirRenderersAndAnEntityWithoutOneAsItsBox() {
        // A cow and a plain Entity stand three blocks ahead; the cow's sampled colour must be
        // brownish (red > green > blue) and the plain entity shows as a white box.
        spawn(new CowEntity(), -0.5, 3);
        spawn(new Entity(), 2, 3);
        mc.runFrame();
        int cow = pixel(560, 330);
        assertTrue(Integer.toHexString(cow), (cow >> 16 & 255) > (cow >> 8 & 255) && (cow >> 8 & 255) > (cow & 255));
        assertEquals(0xFFFFFF, pixel(210, 330));
        assertTrue(mc.getRenderManager().getEntityRenderObject(new EntityGuardian(world)) instanceof ProjectileRenderer);
    }

    @Test
    public void mobRenderersScaleBobTiltAndTurn() {
        BatRenderer bats = new BatRenderer(mc.getRenderManager());
        BatEntity bat = new BatEntity();
        // 0.35 in m[0] is the bat's uniform scale.
        assertEquals(0.35F, matrix(() -> bats.preRenderCallback(bat, 0))[0], 1e-6);
        // A flying bat bobs by sin(1.5) * 0.1 at these arguments; a hanging one sits at a fixed
        // -0.1.
        assertEquals(Math.sin(1.5) * 0.1, matrix(() -> bats.applyRotations(bat, 5, 180, 0))[13], 1e-6);
        bat.hanging = true;
        assertEquals(-0.1, matrix(() -> bats.applyRotations(bat, 5, 180, 0))[13], 1e-6);
        EntityLivingBase2 endermite = new EntityLivingBase2();
        endermite.deathTime = 20;
        // A dying endermite's y-axis entry of -1 means it is flipped upside down, while the armour
        // stand at the same death time stays upright.
        assertEquals(-1, matrix(() -> new EndermiteRenderer(mc.getRenderManager()).applyRotations(endermite, 0, 180, 1))[5], 1e-5);
        Animal stand = new Animal();
        stand.deathTime = 20;
        assertEquals(1, matrix(() -> new ArmorStandRenderer(mc.getRenderManager()).applyRotations(stand, 0, 180, 1))[5], 1e-5);
        HorseRenderer horses = new HorseRenderer(mc.getRenderManager(), new HorseModel(), 0.75F);
        HorseEntity donkey = new HorseEntity();
        donkey.variant = 1;
        // The donkey variant scales to 0.87 and uses the donkey texture.
        assertEquals(0.87F, matrix(() -> horses.preRenderCallback(donkey, 0))[0], 1e-6);
        assertEquals("minecraft:textures/entity/horse/donkey.png", horses.getEntityTexture(donkey).toString());
        HorseEntity coated = new HorseEntity();
        coated.layers = new String[] {"textures/entity/horse/horse_brown.png", "textures/entity/horse/horse_markings_white.png"};
        // Layered horse textures are cached, so the same layers yield the same location object.
        assertSame(horses.getEntityTexture(coated), horses.getEntityTexture(coated));
        ScaledZombieRenderer giants = new ScaledZombieRenderer(mc.getRenderManager(), new QuadrupedModel(0, true), 0.5F, 6);
        // Shadow 0.5 times scale 6 gives 3.
        assertEquals(3.0F, giants.shadowSize, 0);
        assertEquals(6.0F, matrix(() -> giants.preRenderCallback(new SwayingEntity(), 0))[0], 1e-6);
        assertEquals(2, giants.layers.size());
        EndermanRenderer endermen = new EndermanRenderer(mc.getRenderManager());
        Enderman enderman = new Enderman();
        enderman.heldBlock = Blocks.STONE.getDefaultState();
        enderman.screaming = true;
        // Rendering copies the held block and screaming flag into the model's carrying and
        // attacking flags.
        endermen.doRender(enderman, 0, -5, 0, 0, 1);
        ModelEnderman model = (ModelEnderman) endermen.getMainModel();
        assertTrue(model.isCarrying && model.isAttacking);
    }

    /**
     * Builds a stack whose tag holds the integer "color" the armour layers read.
     */
    private static ItemStack colored(Item item, int color) {
        ItemStack stack = new ItemStack(item);
        stack.tagCompound = new DataTag();
        stack.tagCompound.setInteger("color", color);
        return stack;
    }

    @Test
    public void armourIsTintedAndTheCreeperLeavesDepthWritesOn() {
        Animal stand = spawn(new Animal(), 0.5, 2.5);
        stand.equipment[3] = colored(Items.IRON_CHESTPLATE, 0x20C020);
        stand.equipment[2] = colored(Items.LEATHER_LEGGINGS, 0xD02020);
        mc.runFrame();
        int legs = pixel(427, 450);
        // Red leather leggings must read strongly red at the legs.
        assertTrue(Integer.toHexString(legs), (legs >> 16 & 255) > 2 * (legs >> 8 & 255));
        int chest = pixel(427, 330);
        // The colour tag on the iron chestplate must not turn the chest green.
        assertTrue(Integer.toHexString(chest), (chest >> 8 & 255) < (chest & 255) + 20);
        PlayerEntity creeper = new PlayerEntity();
        creeper.powered = true;
        new CreeperArmorLayer(new CreeperRenderer(mc.getRenderManager())).doRenderLayer(creeper, 0, 0, 0, 0, 0, 0, 0.0625F);
        // The powered-creeper layer must leave depth writes enabled.
        assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
    }

    @Test
    public void theCapeSwingsWithMotionAndAnInvisiblePlayerShowsNone() {
        // A one-slot array lets the anonymous model store the matrix seen when the cape is drawn.
        float[][] cape = new float[1][];
        PlayerRenderer renderer = new PlayerRenderer(mc.getRenderManager()) {
            final AnimatedModel model = new AnimatedModel(0) {
                @Override
                public void renderCape(float scale) {
                    cape[0] = modelview();
                }
            };

            @Override
            public AnimatedModel getMainModel() {
                return model;
            }
        };
        EntityPlayer steve = new EntityPlayer("Steve");
        steve.locationCape = new ResourceLocation("textures/entity/cape.png");
        steve.equipment[3] = new ItemStack(Items.CAPE);
        // Position z 1.0 against render position 0.5 gives the motion that makes the cape swing;
        // the y-axis entry cos(31 degrees) means a 31-degree tilt.
        steve.posZ = steve.prevPosZ = 1.0;
        steve.renderPosZ = steve.prevRenderPosZ = 0.5;
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        new CapeLayer(renderer).doRenderLayer(steve, 0, 0, 1, 0, 0, 0, 0.0625F);
        GL11.glPopMatrix();
        assertEquals(Math.cos(Math.toRadians(31)), cape[0][5], 1e-5);
        // With the cape property set, an invisible player still gets no cape while a visible one
        // without a cape location gets one; the property is cleared in finally.
        System.setProperty("cytarel.cape", "textures/entity/cape.png");
        try {
            EntityPlayer ghost = new EntityPlayer("Ghost");
            ghost.isInvisible = true;
            cape[0] = null;
            new CapeLayer(renderer).doRenderLayer(ghost, 0, 0, 1, 0, 0, 0, 0.0625F);
            assertNull(cape[0]);
            new CapeLayer(renderer).doRenderLayer(new EntityPlayer("Other"), 0, 0, 1, 0, 0, 0, 0.0625F);
            assertNotNull(cape[0]);
        } finally {
            System.clearProperty("cytarel.cape");
        }
    }

    @Test
    public void modelsAndMaterials() {
        ModelChest chest = new ModelChest();
        // Rendering copies the head's angle onto nose.
        chest.head.rotateAngleX = -1;
        chest.render();
        assertEquals(-1, chest.nose.rotateAngleX, 0);
        assertNull(new ModelSlime(0).leftEar);
        assertNotNull(new ModelSlime(16).nose);
        Vec3 a = new Vec3(0, 0, 0), b = new Vec3(1, 0, 0), c = new Vec3(1, 1, 0), d = new Vec3(0, 1, 0);
        // UVs run from 8 to 16 over a 64x32 texture, so vertex 0 gets u = 16/64 = 0.25, vertex 1 u
        // = 8/64 = 0.125 and vertex 2 v = 8/32 = 0.25.
        TexturedQuad quad = new TexturedQuad(new PositionTextureVertex[] {new PositionTextureVertex(a, 0, 0), new PositionTextureVertex(b, 0, 0),
            new PositionTextureVertex(c, 0, 0), new PositionTextureVertex(d, 0, 0)}, 8, 0, 16, 8, 64, 32);
        assertEquals(0.25F, quad.vertices[0].textureU, 0);
        assertEquals(0.125F, quad.vertices[1].textureU, 0);
        assertEquals(0.25F, quad.vertices[2].textureV, 0);
        // Flipping reverses the vertex order, so the last vertex d becomes the first.
        quad.flipFace();
        assertSame(d, quad.vertices[0].position);
        assertFalse(new ColorPlain(MapColor.STONE).isOpaque() || new ColorFrame(MapColor.STONE).blocksMovement() || new ColorPanel(MapColor.STONE).isLiquid());
        BasicColorTile tile = new BasicColorTile(MapColor.STONE);
        assertTrue(tile.isSolid() && tile.replaceable && tile.isToolRequired() && !tile.blocksMovement());
        assertTrue(new ColorPanel(MapColor.STONE).replaceable && new ColorFrame(MapColor.STONE).immovable);
        FallbackModel builtIn = new FallbackModel(EnumSpawnType.DEFAULT);
        // A built-in model has no quads, and the chest item resolves to that kind of model.
        assertTrue(builtIn.isBuiltIn() && ModelCache.allQuads(builtIn).isEmpty());
        assertSame(builtIn.getClass(), mc.getItemModelMapper().getModel(new ItemStack(Items.CHEST)).getClass());
    }

    @Test
    public void blockStatesMapToModelsThatTheBlockRendererDraws() {
        BlockStateModelMap map = new BlockStateModelMap();
        // Excluded blocks get no entry; the dirt provider replaces the default state mapping with
        // a custom location.
        map.excludeBlocks(Blocks.AIR, Blocks.WATER);
        map.registerProvider(Blocks.DIRT, block -> Collections.singletonMap(block.getDefaultState(), new ModelResourceLocation("coarse_dirt", "normal")));
        Map<BlockState, ModelResourceLocation> models = map.buildStateModelMap();
        assertEquals("minecraft:stone#normal", models.get(Blocks.STONE.getDefaultState()).toString());
        assertEquals("minecraft:coarse_dirt#normal", models.get(Blocks.DIRT.getDefaultState()).toString());
        assertFalse(models.containsKey(Blocks.WATER.getDefaultState()) || models.containsKey(Blocks.AIR.getDefaultState()));
        assertEquals("level=3", new DefaultStateModelProvider().getPropertyString(Collections.singletonMap(FluidBlock.LEVEL, 3)));
        BlockRenderer blocks = mc.getBlockRendererDispatcher();
        WorldRenderer builder = new WorldRenderer(4096);
        builder.begin(GL11.GL_QUADS, VertexFormats.BLOCK);
        // The stone at (0, 63, 0) has floor neighbours on all four sides, so only top and bottom
        // faces are drawn: 2 quads, 8 vertices.
        assertTrue(blocks.renderBlock(Blocks.STONE.getDefaultState(), new BlockPos(0, 63, 0), world, builder));
        assertEquals(8, builder.getVertexCount());
        assertTrue(blocks.renderBlock(Blocks.WATER.getDefaultState(), new BlockPos(0, 70, 0), world, builder));
        // Water draws and returns true; the chest draws nothing here and returns false.
        assertFalse(blocks.renderBlock(Blocks.CHEST.getDefaultState(), new BlockPos(0, 70, 0), world, builder));
        WorldRenderer damage = RenderEnv.getInstance().getBlockModel();
        damage.begin(GL11.GL_QUADS, VertexFormats.BLOCK);
        blocks.renderBlockDamage(Blocks.STONE.getDefaultState(), new BlockPos(0, 80, 0), mc.getTextureMapBlocks().getAtlasSprite("blocks/destroy_stage_3"), world);
        // Damage drawing covers all six faces regardless of neighbours: 24 vertices.
        assertEquals(24, damage.getVertexCount());
        damage.reset();
        // A colour lookup that throws must surface as a ReportedException whose message names the
        // tessellation and the block's coordinates.
        Block broken = new Block() {
            @Override
            public int colorMultiplier(WorldAccess world, BlockPos pos) {
                throw new IllegalStateException("no colour");
            }
        };
        try {
            blocks.renderBlock(broken.getDefaultState(), new BlockPos(1, 2, 3), world, builder);
            fail();
        } catch (ReportedException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Tesselating block in world") && e.getMessage().contains("x=1, y=2, z=3"));
        }
    }

    @Test
    public void itemModelsSpritesColoursAndTheGrassColormap() {
        ItemModelMapper items = mc.getItemModelMapper();
        BakedModel pumpkin = items.getModel(new ItemStack(Items.PUMPKIN));
        // Metadata 7 maps to the same baked model, and a resource reload replaces it with a new
        // object.
        assertSame(pumpkin, items.getModel(new ItemStack(Items.PUMPKIN, 1, 7)));
        assertEquals("blocks/pumpkin", items.getSprite(Items.PUMPKIN).iconName);
        mc.refreshResources();
        assertNotSame(pumpkin, items.getModel(new ItemStack(Items.PUMPKIN)));
        // An item with no model falls back to the air block's model.
        assertSame(mc.getBlockRendererDispatcher().getBlockModelShapes().getModelForState(Blocks.AIR.getDefaultState()), items.getModel(new ItemStack(new Item())));
        int grass = ColorizerGrass.getGrassColor(0.5, 1.0);
        assertNotEquals(0, grass & 0xFFFFFF);
        // Metadata 2 of the double plant takes the grass colour; metadata 0 stays untinted white.
        assertEquals(grass, Items.DOUBLE_PLANT.getColorFromItemStack(new ItemStack(Items.DOUBLE_PLANT, 1, 2), 0));
        assertEquals(0xFFFFFF, Items.DOUBLE_PLANT.getColorFromItemStack(new ItemStack(Items.DOUBLE_PLANT, 1, 0), 0));
        int water = world.getBiome(new BlockPos(0, 64, 0)).waterColor;
        // One chunk key gets a pure blue water biome; the loop fills the remaining neighbours of
        // the origin chunk with the origin's biome.
        world.biomes.put(1L << 32, new Biome(2).setTemperatureRainfall(0.5F, 1.0F));
        world.biomes.get(1L << 32).waterColor = 0x0000FF;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                world.biomes.putIfAbsent(ChunkPos.asLong(x, z), world.getBiome(new BlockPos(0, 64, 0)));
            }
        }
        int mixed = BiomeColors.getWaterColorAt(world, new BlockPos(0, 64, 0));
        // The expected value assumes the blue chunk is one of nine averaged: each channel is (8 *
        // water + blue) / 9, so if water were black the result would be 0x00001C.
        assertEquals((water >> 16 & 255) * 8 / 9 << 16 | (water >> 8 & 255) * 8 / 9 << 8 | ((water & 255) * 8 + 0xFF) / 9, mixed);
    }

    @Test
    public void cosmeticsFromTheHostAreDrawnOnceDownloaded() throws Exception {
        Path folder = Files.createTempDirectory("cosmetics");
        Files.createDirectories(folder.resolve("users"));
        // Alice's file holds one red box item; Bad's has boxes as a number instead of a list.
        Files.write(folder.resolve("users/Alice.cfg"), "{\"items\": [{\"attachTo\": \"body\", \"color\": \"ff0000\", \"boxes\": [[-4, 0, -4, 8, 12, 2]]}]}".getBytes());
        Files.write(folder.resolve("users/Bad.cfg"), "{\"items\": [{\"boxes\": 3}]}".getBytes());
        // Port 0 lets the server pick a free port, which is read back for the host property.
        HttpServer server = CosmeticsServer.start(0, folder);
        System.setProperty("cytarel.cosmeticsHost", "localhost:" + server.getAddress().getPort());
        try {
            EntityPlayer alice = spawn(new EntityPlayer("Alice"), 0.5, 2.5);
            alice.rotationYaw = alice.renderYawOffset = alice.prevRenderYawOffset = 180;
            // Downloads are asynchronous: the first lookup has no items, then the loop polls up to
            // 50 times at 50 ms.
            assertEquals(0, PlayerConfigurations.getPlayerConfiguration(alice).getItemCount());
            for (int i = 0; i < 50 && PlayerConfigurations.getPlayerConfiguration(alice).getItemCount() == 0; i++) {
                Thread.sleep(50);
            }
            assertEquals(1, PlayerConfigurations.getPlayerConfiguration(alice).getItemCount());
            mc.runFrame();
                int box = pixel(427, 330);
            // The red box drawn on Alice must show strongly red at the sample point.
            assertTrue(Integer.toHexString(box), (box >> 16 & 255) > 4 * (box >> 8 & 255) + 40);
            EntityPlayer bob = new EntityPlayer("Bob");
            PlayerItemRenderer none = PlayerConfigurations.getPlayerConfiguration(bob);
            Thread.sleep(500);
            // A player with no file keeps the same empty renderer after the download attempt.
            assertSame(none, PlayerConfigurations.getPlayerConfiguration(bob));
            assertEquals(0, none.getItemCount());
            PlayerItemRenderer bad = PlayerConfigurations.getPlayerConfiguration(new EntityPlayer("Bad"));
            Thread.sleep(500);
            // A malformed file also leaves the first renderer object in place.
            assertSame(bad, PlayerConfigurations.getPlayerConfiguration(new EntityPlayer("Bad")));
        } finally {
            server.stop(0);
            System.clearProperty("cytarel.cosmeticsHost");
        }
    }

    @Test
    public void theCustomPlayerShowsItsNetworkOrDefaultSkin() {
        EntityPlayer steve = spawn(new EntityPlayer("Steve"), 2.5, 0.5);
        // Adding the player to the server's list lets CustomPlayer copy its skin and display name.
        ServerHelper.getServer().players.add(steve);
        CustomPlayer copy = new CustomPlayer(steve);
        assertEquals("minecraft:skins/steve.png", copy.getLocationSkin().toString());
        assertEquals("Steve", copy.getDisplayName());
        // A player built from the world alone gets the default skin and skin type derived from its
        // unique id.
        CustomPlayer nobody = new CustomPlayer(world, "slim");
        assertEquals(DefaultPlayerSkin.getDefaultSkin(nobody.getUniqueID()), nobody.getLocationSkin());
        assertEquals(DefaultPlayerSkin.getDefaultSkinType(nobody.getUniqueID()), nobody.getSkinType());
    }
}
