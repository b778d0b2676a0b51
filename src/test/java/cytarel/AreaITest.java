/*
 * Integration tests that open one real game window, build a small stone world and check rendering
 * by reading back screen pixels after a frame. The class setup lays a 17x17 stone floor at y=63
 * plus a three-block stone pillar at x=0, z=4, copies a system TrueType font into a test resource
 * pack and reloads resources. Before each test the player is put back at (0.5, 64, 0.5) facing yaw
 * 0 at time 6000, and the test is registered on the client event bus so onRender2D runs whatever
 * callback frame has installed. Several tests change the shared world or settings and undo those
 * changes at their end, and later tests rely on that cleanup.
 */
package cytarel;

import static cytarel.TestClient.pixel;
import static cytarel.TestClient.read;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.IntPredicate;

import javax.imageio.ImageIO;

import org.junit.*;
import org.lwjgl.opengl.*;

public class AreaITest {
    private static final File PACK = new File("target/test-pack/assets/minecraft");
    private static GameClient mc;
    private static World2 world;
    /**
     * No-op by default, so frames run outside frame draw nothing extra in 2D.
     */
    private Runnable draw2d = () -> {};

    @BeforeClass
    public static void openWindow() throws Exception {
        mc = TestClient.open();
        world = new World2();
        // The first 289 iterations fill x and z from -8 to 8 (i=18 gives (-7, 63, -7)); the last
        // three give (0, 64..66, 4), a pillar four blocks ahead of the player.
        for (int i = 0; i < 17 * 17 + 3; i++) {
            world.setBlockState(i < 17 * 17 ? new BlockPos(i % 17 - 8, 63, i / 17 - 8) : new BlockPos(0, 64 + i - 17 * 17, 4), Blocks.STONE.getDefaultState());
        }
        mc.loadWorld(world);
        new File(PACK, "fonts").mkdirs();
        // REPLACE_EXISTING lets repeated runs overwrite the font from an earlier run instead of
        // failing.
        Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").toPath(), new File(PACK, "fonts/sans.ttf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("cytarel.resourcePacks", "target/test-pack");
        // Must come after the property is set, so the reload picks up the test pack.
        mc.refreshResources();
    }

    @AfterClass
    public static void closeWindow() {
        Display.destroy();
    }

    @Before
    public void start() {
        // Previous and current positions are set equal so interpolation gives the same spot for
        // any partial tick.
        mc.player.posX = mc.player.prevPosX = 0.5;
        mc.player.posY = mc.player.prevPosY = 64;
        mc.player.posZ = mc.player.prevPosZ = 0.5;
        mc.player.rotationYaw = mc.player.rotationPitch = 0;
        // 6000 is the time that lightColoursAndFrameTimes samples as noon before darkening the
        // world.
        world.setWorldTime(6000);
        // Registered per test and removed in stop, so callbacks never leak between tests.
        Client.INSTANCE.eventBus.register(this);
    }

    @After
    public void stop() {
        Client.INSTANCE.eventBus.unregister(this);
    }

    public void onRender2D(Render2DEvent event) {
        draw2d.run();
    }

    /**
     * The callback is live for exactly one runFrame and then reset, so later frames do not redraw
     * it.
     */
    private void frame(Runnable draw) {
        draw2d = draw;
        mc.runFrame();
        draw2d = () -> {};
    }

    /**
     * Counts matching pixels over the half-open area [x0,x1) x [y0,y1) in 2D units, sampling each
     * unit at doubled coordinates; count(10, 15, 60, 35, p) tests 50 x 20 = 1000 pixels.
     */
    private static int count(int x0, int y0, int x1, int y1, IntPredicate color) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                n += color.test(pixel(x * 2, y * 2)) ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * Texturing is off while the square is drawn so only the vertex colour shows, and it is turned
     * back on for later drawing.
     */
    private static void quad(int x, int y, int size, int rgb) {
        GlStateManager.disableTexture2D();
        WorldRenderer wr = Tessellator.getInstance().getWorldRenderer();
        wr.begin(7, VertexFormats.POSITION_COLOR);
        // i/2 and the i==1||i==2 test give corners (x,y), (x,y+size), (x+size,y+size), (x+size,y);
        // 0xRRGGBB is split into bytes with alpha fixed at 255.
        for (int i = 0; i < 4; i++) {
            wr.pos(x + (i / 2) * size, y + (i == 1 || i == 2 ? size : 0), 0).color(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, 255).endVertex();
        }
        Tessellator.getInstance().draw();
        GlStateManager.enableTexture2D();
    }

    /**
     * Draws a 20x20 square at (x,10) whose UVs span the whole texture, using the same corner order
     * as quad; the white colour leaves the texture untinted.
     */
    private static void texture(int id, int x) {
        GlStateManager.bindTexture(id);
        GlStateManager.color(1, 1, 1, 1);
        WorldRenderer wr = Tessellator.getInstance().getWorldRenderer();
        wr.begin(7, VertexFormats.POSITION_TEX);
        for (int i = 0; i < 4; i++) {
            wr.pos(x + (i / 2) * 20, 10 + (i == 1 || i == 2 ? 20 : 0), 0).tex(i / 2, i == 1 || i == 2 ? 1 : 0).endVertex();
        }
        Tessellator.getInstance().draw();
    }

    /**
     * Reads the currently bound texture, so the assertions using it rely on the last load or
     * setter leaving its texture bound.
     */
    private static int minFilter() {
        return GL11.glGetTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER);
    }

    private static void image(String name, int width, int... argb) throws Exception {
        // Height is the pixel count divided by width; two values at width 2 give a 2x1 image.
        BufferedImage image = new BufferedImage(width, argb.length / width, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, argb.length / width, argb, 0, width);
        new File(PACK, name).getParentFile().mkdirs();
        ImageIO.write(image, "png", new File(PACK, name));
    }

    @Test
    public void quadDrawsWhereItsCoordinatesSay() {
        frame(() -> quad(10, 10, 20, 0xFF0000));
        assertEquals(0xFF0000, pixel(10 * 2, 10 * 2));
        // The square covers units 10 to 30, so 29 is inside and 31 is just outside.
        assertEquals(0xFF0000, pixel(29 * 2, 29 * 2));
        assertNotEquals(0xFF0000, pixel(31 * 2, 20 * 2));
    }

    @Test
    public void framebufferIsResizedClearedAndDrawnToTheScreen() {
        Framebuffer fb = new Framebuffer(64, 32, true);
        // Comparing the attribute stack depth before and after resize checks that resize leaves no
        // pushed GL attributes behind.
        int depth = GL11.glGetInteger(GL11.GL_ATTRIB_STACK_DEPTH);
        fb.resize(100, 50);
        assertEquals(depth, GL11.glGetInteger(GL11.GL_ATTRIB_STACK_DEPTH));
        assertEquals(100, fb.framebufferWidth);
        fb.setClearColor(0, 1, 0, 1);
        fb.clear();
        frame(() -> fb.render(100, 50));
        assertEquals(0x00FF00, pixel(20 * 2, 230 * 2));
        // Redraws the game's own framebuffer to the screen before the second read.
        mc.getFramebuffer().render(mc.displayWidth, mc.displayHeight);
        assertEquals(0x00FF00, read(40, 20));
        fb.deleteFramebuffer();
        // Deleting resets the id to -1.
        assertEquals(-1, fb.framebufferId);
    }

    @Test
    public void texturesUploadCompositeAndLoadWithTheirMetadata() throws Exception {
        // A 2x1 texture: red on the left, blue on the right.
        DynamicTexture dynamic = new DynamicTexture(2, 1);
        dynamic.getPixels()[0] = 0xFFFF0000;
        dynamic.getPixels()[1] = 0xFF0000FF;
        dynamic.updateTexture();
        image("textures/a.png", 2, 0xFFFF0000, 0xFFFF0000);
        // b.png is green then fully transparent, so layered over a.png its right half lets a's red
        // through.
        image("textures/b.png", 2, 0xFF00FF00, 0);
        LayeredTexture layered = new LayeredTexture("textures/a.png", "textures/b.png");
        layered.loadTexture(mc.getResourceManager());
        frame(() -> {
            texture(dynamic.getGlTextureId(), 10);
            texture(layered.getGlTextureId(), 40);
        });
        // Dynamic texture spans 10..30 (red at 12, blue at 28); layered spans 40..60 (green at 42,
        // a's red at 58).
        assertEquals(0xFF0000, pixel(12 * 2, 20 * 2));
        assertEquals(0x0000FF, pixel(28 * 2, 20 * 2));
        assertEquals(0x00FF00, pixel(42 * 2, 20 * 2));
        assertEquals(0xFF0000, pixel(58 * 2, 20 * 2));

        Files.write(new File(PACK, "textures/a.png.mcmeta").toPath(), "{\"texture\": {\"blur\": true, \"clamp\": true}}".getBytes());
        ResourceTexture blurred = new ResourceTexture(new ResourceLocation("textures/a.png"));
        blurred.loadTexture(mc.getResourceManager());
        // The mcmeta blur flag gives a linear min filter and clamp gives clamp-to-edge wrapping.
        assertEquals(GL11.GL_LINEAR, minFilter());
        assertEquals(GL12.GL_CLAMP_TO_EDGE, GL11.glGetTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S));
        ResourceTexture plain = new ResourceTexture(new ResourceLocation("textures/b.png"));
        plain.loadTexture(mc.getResourceManager());
        assertEquals(GL11.GL_NEAREST, minFilter());
        // Two settings in a row; restoreLastBlurMipmap is expected to bring back the state before
        // the most recent call, here (true, false), which reads as GL_LINEAR.
        plain.setBlurMipmap(true, false);
        plain.setBlurMipmap(false, true);
        assertEquals(GL11.GL_NEAREST_MIPMAP_LINEAR, minFilter());
        plain.restoreLastBlurMipmap();
        assertEquals(GL11.GL_LINEAR, minFilter());
        int id = plain.getGlTextureId();
        plain.deleteGlTexture();
        // After deletion the id must no longer name a GL texture.
        assertFalse(GL11.glIsTexture(id));
    }

    @Test
    public void trueTypeTextHasShadowColourCodesAndGradient() {
        UnicodeFontRenderer font = new UnicodeFontRenderer(new ResourceLocation("fonts/sans.ttf"), mc.getTextureManager(), 40);
        assertTrue(font.getStringWidth("Hi") > 10);
        // The section-sign colour code adds no width.
        assertEquals(font.getStringWidth("Hi"), font.getStringWidth("\u00a7cHi"), 0);
        frame(() -> {
            quad(0, 0, 200, 0x808080);
            // White text with a red code over a grey backdrop; the second count looks for the dark
            // shadow pixels next to the glyphs.
            font.drawStringWithShadow("\u00a7cHHH", 10, 20, 0xFFFFFFFF);
            // Each reset code starts a new glyph so the gradient can move from red at the left
            // (10..30) to blue at the right (85..105).
            font.drawGradientString("\u00a7rH\u00a7rH\u00a7rH\u00a7rH\u00a7rH\u00a7rH", 10, 60, 0xFFFF0000, 0xFF0000FF, -1, false);
        });
        IntPredicate red = c -> (c >> 16) > 200 && (c & 255) < 100;
        IntPredicate blue = c -> (c & 255) > 200 && (c >> 16) < 100;
        assertTrue(count(10, 15, 60, 35, red) > 20);
        assertTrue(count(10, 15, 60, 35, c -> (c >> 16) < 0x70 && (c >> 8 & 255) < 0x30) > 3);
        assertTrue(count(10, 55, 30, 75, red) > 5);
        assertEquals(0, count(10, 55, 30, 75, blue));
        assertTrue(count(85, 55, 105, 75, blue) > 5);
    }

    @Test
    public void stencilShowsOnlyInsideTheMask() {
        frame(() -> {
            // The small blue square only marks the mask; the red square drawn after
            // setupStencilTest should appear inside it (25) and not outside (10).
            StencilUtil.beginStencil();
            StencilUtil.setupStencilWrite();
            quad(20, 20, 10, 0x0000FF);
            StencilUtil.setupStencilTest();
            quad(0, 0, 60, 0xFF0000);
            StencilUtil.endStencil();
        });
        assertEquals(0xFF0000, pixel(25 * 2, 25 * 2));
        assertNotEquals(0xFF0000, pixel(10 * 2, 10 * 2));
    }

    @Test
    public void modParticleBouncesFallsSlowsAndFades() throws Exception {
        // Starts 0.001 above the floor's top moving down, so the first update bounces it upward
        // and the second shows the upward speed falling.
        Particle falling = new Particle(new Vec3(0.5, 64.001, 0.5), new Vec3(0, -1, 0));
        falling.onUpdate();
        assertTrue(falling.getMotion().y > 0);
        double up = falling.getMotion().y;
        falling.onUpdate();
        assertTrue(falling.getMotion().y < up);
        Particle flying = new Particle(new Vec3(0.5, 70, 0.5), new Vec3(1, 0, 0));
        flying.onUpdate();
        // In open air a speed of 1 along x is expected to drop to just under 0.01 after one
        // update.
        assertTrue(flying.getMotion().x > 0.0099 && flying.getMotion().x < 0.01);
        assertEquals(255, flying.getAlpha());
        // 65.62 is the player's eye height (64 + 1.62), so this particle floats level with the
        // eyes one block ahead.
        mc.effectRenderer.addParticle(new Particle(new Vec3(0.5, 65.62, 1.5), new Vec3(0, 0, 0)));
        frame(() -> {});
        assertEquals(0xFFFFFF, pixel(213 * 2, 120 * 2));
        // After more than half a second, two updates are expected to lower alpha from 255 to 253.
        Thread.sleep(510);
        flying.onUpdate();
        flying.onUpdate();
        assertEquals(253, flying.getAlpha());
        // Removes the queued particle so it is not drawn in later tests.
        mc.effectRenderer.clearEffects(world);
    }

    @Test
    public void guardianAppearsInFrontOfTheCameraFor30Ticks() {
        frame(() -> {});
        int before = pixel(213 * 2, 100 * 2);
        // The effect should brighten blue at the sample point after 15 ticks and be gone after 31
        // in total.
        mc.effectRenderer.spawnEffectParticle(EffectRenderer.MOB_APPEARANCE, 0.5, 64, 0.5, 0, 0, 0);
        for (int tick = 0; tick < 15; tick++) {
            mc.runTick();
        }
        frame(() -> {});
        assertTrue((pixel(213 * 2, 100 * 2) & 255) > (before & 255) + 40);
        for (int tick = 0; tick < 16; tick++) {
            mc.runTick();
        }
        assertTrue(mc.effectRenderer.getEffects().isEmpty());
    }

    @Test
    public void cameraVectorsAndTheBlockAtTheCamera() {
        mc.player.rotationYaw = 90;
        frame(() -> {});
        // Yaw 90 gives a sine of 1; the eye position is 64 + 1.62.
        assertEquals(1, CameraVectors.getSinYaw(), 1e-6);
        assertEquals(65.62, CameraVectors.interpolatePosition(mc.player, 1).y, 0.1);
        int sky = pixel(213 * 2, 10 * 2);
        // Eyes end up at 61.6 + 1.62 = 63.22, inside the floor block at y=63, so the block in view
        // is stone and the sampled sky darkens below a fifth of its blue.
        mc.player.posY = mc.player.prevPosY = 61.6;
        frame(() -> {});
        assertSame(Blocks.STONE, CameraVectors.getBlockInView(world, mc.player, 1));
        assertTrue((pixel(213 * 2, 10 * 2) & 255) < (sky & 255) / 5);
        // eyes in water of level 4 (surface at 70.56), above its surface: the block above is seen
        world.setBlockState(new BlockPos(0, 70, 0), Blocks.WATER.getStateFromMeta(4));
        mc.player.posY = mc.player.prevPosY = 69.18;
        assertSame(Blocks.AIR, CameraVectors.getBlockInView(world, mc.player, 1));
        world.setBlockState(new BlockPos(0, 70, 0), Blocks.AIR.getDefaultState());
    }

    @Test
    public void frustumKeepsBoxesInFrontAndVisibilityIsCached() {
        // A 70-degree perspective with an identity modelview looks down -z, so from z=10 the box
        // at z 4..6 is in front and the one at z 12..14 is behind.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        org.lwjgl.util.glu.GLU.gluPerspective(70, 1, 0.05F, 100);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        BoxPositionTracker tracker = new BoxPositionTracker();
        tracker.setPosition(10, 0, 10);
        assertTrue(tracker.isBoxVisible(new AxisAlignedBB(9, -1, 4, 11, 1, 6)));
        assertFalse(tracker.isBoxVisible(new AxisAlignedBB(9, -1, 12, 11, 1, 14)));

        EntityLivingBase target = new EntityLivingBase();
        target.world = world;
        target.posX = 0.5;
        target.posY = 64;
        target.posZ = 8.5;
        VisibilityCache cache = new VisibilityCache(mc.player);
        // The pillar block at (0, 65, 4) lies on the line from the eyes to the target at z=8.5.
        assertFalse(cache.canSee(target));
        world.setBlockState(new BlockPos(0, 65, 4), Blocks.AIR.getDefaultState());
        // Still false after the block is removed because the earlier answer is cached; only
        // clearCache makes the new line of sight count.
        assertFalse(cache.canSee(target));
        cache.clearCache();
        assertTrue(cache.canSee(target));
        world.setBlockState(new BlockPos(0, 65, 4), Blocks.STONE.getDefaultState());
    }

    @Test
    public void renderChunksDrawEachLayerByDisplayListAndByVertexBuffer() {
        // A fluid block beside the pillar gives the chunk a translucent layer alongside the solid
        // one.
        world.setBlockState(new BlockPos(1, 64, 4), new FluidBlock().getDefaultState());
        int[] pillar = new int[2];
        for (int vbo = 0; vbo < 2; vbo++) {
            mc.gameSettings.useVbo = vbo == 1;
            // Rebuilding renderers after the setting changes makes the new chunk type take effect.
            mc.renderGlobal.loadRenderers();
            frame(() -> {});
            pillar[vbo] = pixel(213 * 2, 120 * 2);
            RenderChunk chunk = mc.renderGlobal.getViewFrustum().getRenderChunk(new BlockPos(0, 64, 4));
            assertEquals(vbo == 0, chunk instanceof LayeredRenderChunk);
            assertTrue(mc.renderGlobal.getRenderInfos().contains(chunk));
            CompiledRenderChunk compiled = chunk.getCompiledLayers();
            assertFalse(compiled.isLayerEmpty(BlockRenderLayer.SOLID));
            assertFalse(compiled.isLayerEmpty(BlockRenderLayer.TRANSLUCENT));
            assertTrue(compiled.isLayerEmpty(BlockRenderLayer.CUTOUT));
        }
        // The pillar must differ from sky and look the same in both modes.
        assertNotEquals(pixel(213 * 2, 10 * 2), pillar[0]);
        assertEquals(pillar[0], pillar[1]);
        // Restores display lists and removes the fluid for later tests.
        mc.gameSettings.useVbo = false;
        world.setBlockState(new BlockPos(1, 64, 4), Blocks.AIR.getDefaultState());
    }

    @Test
    public void compiledChunkSeesThroughOpenCellsOnly() {
        // A full 16x16 stone layer at y=40 separates bottom from top of that chunk, yet each side
        // still reaches the open sides.
        wall(Blocks.STONE);
        mc.renderGlobal.loadRenderers();
        frame(() -> {});
        CompiledRenderChunk compiled = mc.renderGlobal.getViewFrustum().getRenderChunk(new BlockPos(0, 40, 0)).getCompiledLayers();
        assertFalse(compiled.isVisible(EnumFacing.DOWN, EnumFacing.UP));
        assertTrue(compiled.isVisible(EnumFacing.UP, EnumFacing.NORTH));
        assertTrue(compiled.isVisible(EnumFacing.DOWN, EnumFacing.EAST));
        compiled.addTileEntity(new TileEntity(new BlockPos(1, 41, 1)));
        assertEquals(1, compiled.getTileEntities().size());
        // The DUMMY compiled chunk reports no face as visible, not even a face to itself.
        assertFalse(CompiledRenderChunk.DUMMY.isVisible(EnumFacing.UP, EnumFacing.UP));
        wall(Blocks.AIR);
    }

    private static void wall(Block block) {
        // i%16 and i/16 cover x and z 0..15 at y=40.
        for (int i = 0; i < 256; i++) {
            world.setBlockState(new BlockPos(i % 16, 40, i / 16), block.getDefaultState());
        }
    }

    @Test
    public void displayListIsRebuiltByItsRules() {
        DisplayListRenderer list = new DisplayListRenderer(mc);
        list.prepareToRender(false, 0, 0);
        assertTrue(list.needsUpdate());
        list.beginList();
        // Drawn between beginList and endList, so the quad is recorded into the list and replayed
        // by renderGeometry.
        quad(10, 10, 20, 0x00FF00);
        list.endList();
        assertFalse(list.needsUpdate());
        // A changed second argument, a moved previous Y and the true flag are each expected to
        // mark the list for rebuilding.
        list.prepareToRender(false, 20, 0);
        assertTrue(list.needsUpdate());
        list.prepareToRender(false, 0, 0);
        mc.player.prevPosY = 400;
        assertTrue(list.needsUpdate());
        mc.player.prevPosY = 64;
        list.prepareToRender(true, 0, 0);
        assertTrue(list.needsUpdate());
        list.prepareToRender(false, 0, 0);
        frame(list::renderGeometry);
        assertEquals(0x00FF00, pixel(20 * 2, 20 * 2));
    }

    @Test
    public void lightColoursAndFrameTimes() {
        frame(() -> {});
        int noon = pixel(100 * 2, 200 * 2);
        world.setWorldTime(18000);
        frame(() -> {});
        // At time 18000 the floor's blue channel should fall below half its noon value.
        assertTrue((pixel(100 * 2, 200 * 2) & 255) < (noon & 255) / 2);
        assertEquals(0xFFFFFFFF, LightColorMap.getColor(1, 1));
        assertEquals(0xFF000000, LightColorMap.getColor(0, 1));

        int written = mc.frameTimer.getWriteIndex();
        mc.runFrame();
        // Each runFrame advances the write index by one, wrapped into the ring.
        assertEquals(mc.frameTimer.wrap(written + 1), mc.frameTimer.getWriteIndex());
        FrameTimer timer = new FrameTimer();
        // 250 adds wrap the ring so the next write goes to slot 10, the oldest entry starts at 11
        // and slot 9 holds the last value, 249.
        for (int i = 0; i < 250; i++) {
            timer.add(i);
        }
        assertEquals(10, timer.getWriteIndex());
        assertEquals(11, timer.getStartIndex());
        assertEquals(249, timer.getFrameTimes()[9]);
        assertEquals(20, timer.scale(33333332, 10));
    }
}
