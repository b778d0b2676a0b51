/*
 * Runs shader-pack, texture-animation and hook code against a real 64x64 OpenGL display. The tests
 * cover packs read from a folder, a zip and the built-in pack, option labels and buttons, GL
 * defines, the glint program and its uniform, animated icons, shadow-pass chunk selection, client
 * hooks and the reflection helpers. Class setup opens the display, attaches an appender that
 * copies each message it receives into the shared log list, and writes a small pack into a
 * temporary folder that several tests read. Before each test the shaders property and the log are
 * cleared, and the shared client gets a new world and player.
 */
package cytarel;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraftforge.fml.client.FMLClientHandler;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.*;

import wellevia.client.*;

public class AreaKTest {
    /**
     * Messages caught by the appender. It is cleared before each test, so size checks count only
     * the warnings that test produced.
     */
    private static final List<String> log = new ArrayList<>();
    private static GameClient mc;
    /**
     * Temporary folder holding the pack files written in setup. The zip test puts its archive
     * beside this folder.
     */
    private static File pack;

    @BeforeClass
    public static void openWindow() throws Exception {
        // A GL context has to exist before the GL11 and GL20 calls below. The window is small
        // because each read-back takes a single pixel.
        Display.setDisplayMode(new DisplayMode(64, 64));
        Display.create();
        Config.initDisplay();
        mc = TestClient.instance();
        // Collects only the formatted message text. It has no filter or layout, and its exceptions
        // are ignored.
        AbstractAppender appender = new AbstractAppender("AreaKTest", null, null, true, Property.EMPTY_ARRAY) {
            public void append(LogEvent event) {
                log.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((org.apache.logging.log4j.core.Logger) LogManager.getLogger(Log.class)).addAppender(appender);
        pack = Files.createTempDirectory("pack").toFile();
        // The SHADOW name and comment here are the texts that the option tests expect once this
        // pack is active.
        write("shaders/lang/en_US.lang", "screen.SHADOW=Shadows\nscreen.SHADOW.comment=Sun shadows\n");
        write("shaders/gbuffers_armor_glint.vsh", "#version 120\nvoid main() { gl_Position = ftransform(); }\n");
        // The line that is not GLSL sits under #ifndef MC_OS_LINUX. The glint test needs a nonzero
        // program from this source, and the defines test expects MC_OS_LINUX. The tint uniform is
        // looked up later through ShaderUniform.
        write("shaders/gbuffers_armor_glint.fsh", "#version 120\n#ifndef MC_OS_LINUX\nno defines\n#endif\nuniform vec4 tint;\nvoid main() { gl_FragColor = tint; }\n");
    }

    @AfterClass
    public static void closeWindow() {
        // Puts the global pack back to the built-in one, so the temporary pack does not stay
        // selected after this class.
        Shaders.setShaderPack(new ShaderPackNone());
        Display.destroy();
    }

    @Before
    public void start() {
        // Two tests set this property to true. Clearing it here keeps the other tests on the
        // non-shader path.
        System.clearProperty("cytarel.shaders");
        log.clear();
        // Tests change world time, player position and yaw, so each test gets new objects.
        mc.world = new World2();
        mc.player = new EntityPlayer("Player");
    }

    private static void write(String path, String text) throws Exception {
        File file = new File(pack, path);
        // Creates nested folders such as shaders/lang. mkdirs returns false when they already
        // exist, and that result is ignored.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws Exception {
        // Callers pass only non-null streams; absent resources are checked with assertNull
        // instead.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Reads level 0 of a texture into a one-int buffer, so the texture must be 1x1. BGRA with
     * 8_8_8_8_REV packs the bytes so the int reads as 0xAARRGGBB. For example, opaque white comes
     * back as 0xFFFFFFFF, which is -1.
     */
    private static int pixel(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        IntBuffer pixels = BufferUtils.createIntBuffer(1);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        return pixels.get(0);
    }

    @Test
    public void packsGiveShaderFilesByPath() throws Exception {
        // Paths start with a slash and are resolved inside the pack folder.
        IShaderPack folder = new FileResourcePack("pack", pack);
        assertTrue(read(folder.getInputStream("/shaders/lang/en_US.lang")).startsWith("screen.SHADOW"));
        assertNull(folder.getInputStream("/shaders/final.fsh"));
        // The archive sits next to the folder, named after it with a .zip suffix.
        File zip = new File(pack.getParentFile(), pack.getName() + ".zip");
        // The pack object is built before the archive is written, and the entry is expected to be
        // readable afterwards.
        IShaderPack zipped = new ZipResourcePack("pack", zip);
        // Closing the stream finishes the archive before the pack reads it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("shaders/final.fsh"));
            out.write("void main() {}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("void main() {}", read(zipped.getInputStream("/shaders/final.fsh")));
        assertTrue(zipped.hasResource("/shaders/final.fsh"));
        assertFalse(zipped.hasResource("/shaders/final.vsh"));
        IShaderPack none = new ShaderPackNone();
        // The built-in pack serves the client language file from the classpath but has no shader
        // files.
        assertTrue(read(none.getInputStream("/wellevia/client/en_US.lang")).contains("Antialiasing"));
        assertNull(none.getInputStream("/shaders/final.fsh"));
        assertEquals(Shaders.packNameNone, none.getPackName());
        // The empty pack returns null even for the built-in language path that the built-in pack
        // can serve.
        assertNull(new EmptyResourcePack().getInputStream("/wellevia/client/en_US.lang"));
    }

    @Test
    public void optionTextsAndButtons() {
        ShaderOption shadow = new ShaderOption("SHADOW");
        // With no lang entry, the name falls back to the raw option name and the description to
        // null.
        Shaders.setShaderPack(new EmptyResourcePack());
        assertEquals("SHADOW", shadow.getNameText());
        assertNull(shadow.getDescriptionText());
        // The same option object now gives the pack's texts, so the texts follow whichever pack is
        // current when they are read.
        Shaders.setShaderPack(new FileResourcePack("pack", pack));
        assertEquals("Shadows", shadow.getNameText());
        assertEquals("Sun shadows", shadow.getDescriptionText());
        ShaderOptionButton button = new ShaderOptionButton(EnumShaderOption.ANTIALIASING, 0, 0, 150, 20);
        assertEquals("Antialiasing: OFF", button.displayString);
        // The label is rebuilt only by updateDisplayString. The config goes back to 0 before the
        // assert, and the label keeps "FXAA 4x" from the value 4.
        Config.configAntialiasing = 4;
        button.updateDisplayString();
        Config.configAntialiasing = 0;
        assertEquals("Antialiasing: FXAA 4x", button.displayString);
        // Button id 7 covers x 10..110 and y 10..30, so the press at (60, 20) lands inside it.
        ShaderOptionButton link = new ShaderOptionButton(7, 10, 10, 100, 20, shadow, shadow.getNameText());
        assertTrue(link.mousePressed(mc, 60, 20));
        assertSame(shadow, link.getShaderOption());
        ShaderOptionQuality quality = new ShaderOptionQuality("shadows", "Shadows", 0);
        assertTrue(quality.isDefault());
        // setValue takes "none" and "fancy" but returns false for "ultra", so the value stays
        // fancy.
        assertTrue(quality.setValue("none"));
        assertTrue(quality.isOff());
        assertTrue(quality.setValue("fancy"));
        assertFalse(quality.setValue("ultra"));
        assertTrue(quality.isFancy());
    }

    @Test
    public void firstOptionAndProfileThatMatch() {
        // There are two "B" entries. getOption returns the first one, index 1, and matches
        // case-sensitively, so "b" finds nothing.
        ShaderOption[] options = {new ShaderOption("A"), new ShaderOption("B"), new ShaderOption("B")};
        assertSame(options[1], ShaderUtils.getOption("B", options));
        assertNull(ShaderUtils.getOption("b", options));
        ShaderProfile other = new ShaderProfile(Collections.singletonMap("A", "on"));
        ShaderProfile matching = new ShaderProfile(Collections.singletonMap("A", null));
        ShaderProfile unknown = new ShaderProfile(Collections.singletonMap("C", "on"));
        // Outcomes by position: with the flag true, matching (A mapped to null) is returned; with
        // it false, unknown (naming C, which no option has) is returned ahead of matching. The
        // profile setting A to "on" is never returned here.
        assertSame(matching, ShaderUtils.getProfile(new ShaderProfile[] {other, matching, unknown}, options, true));
        assertSame(unknown, ShaderUtils.getProfile(new ShaderProfile[] {other, unknown, matching}, options, false));
        assertNull(ShaderUtils.getProfile(new ShaderProfile[] {other}, options, false));
    }

    @Test
    public void definesFromTheGlContext() {
        // The extension string is split on runs of spaces. The first prefixed define is "MC_" plus
        // the first extension, so the defines keep the driver's order.
        String[] extensions = GL11.glGetString(GL11.GL_EXTENSIONS).trim().split(" +");
        assertEquals("MC_" + extensions[0], ShaderDefines.getPrefixedNames()[0]);
        assertEquals(ShaderDefines.MC_OS_LINUX, ShaderDefines.getOsName());
        // Overwrites the vendor and renderer strings to check how they are classified. This
        // renderer name maps to the quadro define.
        Config.openGlVendor = "NVIDIA Corporation";
        Config.openGlRenderer = "NVS 300";
        assertEquals(ShaderDefines.MC_GL_VENDOR_NVIDIA, ShaderDefines.getGlVendor());
        assertEquals(ShaderDefines.MC_GL_RENDERER_QUADRO, ShaderDefines.getGlRenderer());
        // Called again so that later tests do not run with the overridden vendor and renderer
        // strings.
        Config.initDisplay();
    }

    @Test
    public void shaderPackPropertyTakesThePack() {
        Shaders.setShaderPack(new EmptyResourcePack());
        // The property is read during initDisplay. It is cleared right after, so later initDisplay
        // calls do not load the folder again.
        System.setProperty("cytarel.shaderPack", pack.getPath());
        Config.initDisplay();
        System.clearProperty("cytarel.shaderPack");
        assertTrue(Shaders.shaderPack instanceof FileResourcePack);
        assertEquals("Shadows", new ShaderOption("SHADOW").getNameText());
    }

    @Test
    public void glintAndUniformUseThePacksProgram() {
        Shaders.setShaderPack(new FileResourcePack("pack", pack));
        // With the pack's glint shaders, begin binds a nonzero program and end binds program 0
        // again.
        ShadersRender.renderEnchantedGlintBegin();
        int glint = GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
        assertNotEquals(0, glint);
        ShadersRender.renderEnchantedGlintEnd();
        assertEquals(0, GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM));
        // The count is held in an array so the anonymous subclass can change it.
        int[] changes = new int[1];
        ShaderUniform tint = new ShaderUniform("tint") {
            protected void onProgramChanged() {
                changes[0]++;
            }
        };
        tint.setProgram(glint);
        // Setting the same program twice fires onProgramChanged only once. The uniform is valid
        // because the fragment shader declares tint.
        tint.setProgram(glint);
        assertTrue(tint.isValid());
        assertEquals(1, changes[0]);
        Shaders.setShaderPack(new EmptyResourcePack());
        // With the empty pack there is no glint program, and begin leaves program 0 bound.
        ShadersRender.renderEnchantedGlintBegin();
        assertEquals(0, GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM));
        int other = GL20.glCreateProgram();
        // A new empty program has no tint, so the uniform becomes invalid and the change count
        // reaches 2.
        tint.setProgram(other);
        assertFalse(tint.isValid());
        assertEquals(2, changes[0]);
    }

    @Test
    public void shaderTextureHoldsOneWhitePixel() {
        int texture = GL11.glGenTextures();
        // Builds a 1x1 image filled with -1, which is opaque white. Setup also creates a companion
        // normal texture holding the fixed value asserted below.
        ShadersTex.setupTexture(texture, ShadersTex.createIntImage(1, -1), 1, 1, false, false);
        assertEquals(-1, pixel(texture));
        assertEquals(0xFF7F7FFF, pixel(ShadersTex.getMultiTexId(texture).normTex));
    }

    @Test
    public void compassFollowsTheSpawnAsThePlayerTurns() {
        CompassIcon compass = new CompassIcon("compass");
        // Each frame is a 1x1 image holding its own index, so frameIndex can be checked against
        // frame contents.
        for (int i = 0; i < 32; i++) {
            compass.frames.add(new int[][] {{i}});
        }
        compass.sourceWidth = compass.sourceHeight = 1;
        // Gives updateAnimation a 1x1 texture to upload into.
        TextureUtil.allocateTexture(GL11.glGenTextures(), 1, 1);
        mc.player.posX = 0.5;
        mc.player.posZ = 10.5;
        int[] frames = new int[2];
        for (int turn = 0; turn < 2; turn++) {
            mc.player.rotationYaw = turn * 90;
            // 200 ticks let the needle settle before its frame is read.
            for (int tick = 0; tick < 200; tick++) {
                compass.updateAnimation();
            }
            frames[turn] = compass.frameIndex;
        }
        assertEquals(31, frames[0]);
        // A 90-degree turn moves the settled frame from 31 to 23. That is 8 of 32 frames, a
        // quarter turn.
        assertEquals(23, frames[1]);
    }

    @Test
    public void spinningIconEasesAndUploadsOnlyANewFrame() {
        SpinningIcon icon = new SpinningIcon("clock");
        for (int i = 0; i < 8; i++) {
            // Each frame holds three ints for one pixel. The asserts show element 0 reaching the
            // main texture, and element 1 reaching the normal texture once shaders are on.
            icon.frames.add(new int[][] {{i, 0xFF000000 | i, i}});
        }
        icon.sourceWidth = icon.sourceHeight = 1;
        int texture = GL11.glGenTextures();
        // The texture starts at 42, so a read of 42 proves nothing was uploaded.
        ShadersTex.setupTexture(texture, ShadersTex.createIntImage(1, 42), 1, 1, false, false);
        mc.world.worldInfo.paused = true;
        mc.world.setWorldTime(13500);
        icon.updateAnimation();
        // The frame did not change on the first update, so nothing is uploaded and the pixel stays
        // 42.
        assertEquals(0, icon.frameIndex);
        assertEquals(42, pixel(texture));
        for (int tick = 0; tick < 30; tick++) {
            icon.updateAnimation();
        }
        assertEquals(2, icon.frameIndex);
        assertEquals(2, pixel(texture));
        // With shaders off, the normal texture keeps its initial value while the main texture
        // takes the frame.
        assertEquals(0xFF7F7FFF, pixel(ShadersTex.getMultiTexId(texture).normTex));
        System.setProperty("cytarel.shaders", "true");
        mc.world.setWorldTime(19500);
        // The loop stops as soon as the frame leaves 2, so exactly one new frame is uploaded, and
        // the asserts expect frame 3.
        for (int tick = 0; tick < 30 && icon.frameIndex == 2; tick++) {
            // The icon's texture is rebound each tick because the previous pixel() call left the
            // normal texture bound.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            icon.updateAnimation();
        }
        assertEquals(3, pixel(texture));
        assertEquals(0xFF000003, pixel(ShadersTex.getMultiTexId(texture).normTex));
    }

    private static List<RenderChunk> shadowChunks(ViewFrustum view) {
        List<RenderChunk> chunks = new ArrayList<>();
        // Collects the chunk iterator's output for render distance 8 around the shared player.
        for (Iterator<RenderChunk> it = ChunkIterators.getRenderChunkIterator(mc.world, 0, mc.player, 8, view); it.hasNext(); ) {
            chunks.add(it.next());
        }
        return chunks;
    }

    @Test
    public void shadowPassTakesTheChunksAlongTheSun() {
        ViewFrustum view = new ViewFrustum(mc.world, 8, new RenderGlobal(mc), RenderChunk::new, mc.player);
        mc.player.posY = 64;
        mc.world.setWorldTime(6000);
        // With the shaders property cleared, the iterator yields every chunk in the frustum's own
        // order.
        assertEquals(Arrays.asList(view.renderChunks), shadowChunks(view));
        System.setProperty("cytarel.shaders", "true");
        wellevia.client.Settings.distance = 40;
        List<RenderChunk> chunks = shadowChunks(view);
        // A distance of 40 covers 3 chunks each way, 7 across on X and Z. Y origins 16 to 192 are
        // 12 layers, so 7 * 7 * 12 = 588 chunks.
        assertEquals(7 * 7 * 12, chunks.size());
        for (RenderChunk chunk : chunks) {
            BlockPos pos = chunk.getPosition();
            // Chunk origins stay within 3 * 16 = 48 blocks of the player on X and Z.
            assertTrue(Math.abs(pos.getX()) <= 48 && Math.abs(pos.getZ()) <= 48 && pos.getY() >= 16 && pos.getY() <= 192);
        }
        wellevia.client.Settings.distance = 112;
        // A distance of 112 blocks, 7 chunks, covers the whole 8-chunk frustum, so every chunk is
        // returned.
        assertEquals(view.renderChunks.length, shadowChunks(view).size());
        // Set back to 80 so later tests see that value.
        wellevia.client.Settings.distance = 80;
    }

    @Test
    public void clientHooksCallWhatIsPresentElseFallBack() {
        // Clears earlier reports so the list holds only this test's two entries.
        FMLClientHandler.instance().reports.clear();
        ClientHooks.trackBrokenTexture(new ResourceLocation("textures/a.png"), "broken");
        ClientHooks.trackMissingTexture(new ResourceLocation("textures/b.png"));
        // Locations without a namespace get the "minecraft" prefix, and each report ends with its
        // reason.
        assertEquals(Arrays.asList("minecraft:textures/a.png broken", "minecraft:textures/b.png missing"), FMLClientHandler.instance().reports);
        ClientHooks.putLaunchBlackboard("shaders", true);
        assertEquals(true, net.minecraft.launchwrapper.Launch.blackboard.get("shaders"));
        assertFalse(ClientHooks.renderFirstPersonHand(new RenderGlobal(mc), 0.5F, 2));
        assertNull(ClientHooks.getOptiFineResourceStream("/a.png"));
        Block chest = new Block();
        chest.hasTileEntity = true;
        // blockHasTileEntity reads the flag through the block's default state.
        assertTrue(ClientHooks.blockHasTileEntity(chest.getDefaultState()));
        ItemStack stack = new ItemStack(new Item());
        assertFalse(ClientHooks.isItemDamaged(stack));
        // An item counts as damaged once its damage is 1.
        stack.itemDamage = 1;
        assertTrue(ClientHooks.isItemDamaged(stack));
    }

    @Test
    public void reflectionResolvesOnceAndWarnsOfWhatIsAbsent() {
        // An int parameter does not match a long parameter; no widening is applied.
        assertFalse(Reflector.matchParameterTypes(new Class[] {int.class}, new Class[] {long.class}));
        log.clear();
        ReflectorClass absent = new ReflectorClass("no.such.Type");
        assertFalse(absent.exists());
        // A method on the absent class reports absent and adds no warning of its own, so the log
        // holds exactly one line.
        assertFalse(absent.makeMethod("run").exists());
        assertEquals(Collections.singletonList("(Reflector) Class not present: no.such.Type"), log);
        ReflectorClass list = new ReflectorClass(ArrayList.class);
        ReflectorMethod add = list.makeMethod("add", new Class[] {Object.class});
        ReflectorMethod nope = list.makeMethod("nope", null, true);
        ReflectorConstructor sized = new ReflectorConstructor(list, new Class[] {int.class});
        ReflectorConstructor named = new ReflectorConstructor(list, new Class[] {String.class});
        ReflectorClass stack = new ReflectorClass(ItemStack.class);
        ReflectorField damage = stack.makeField("itemDamage");
        ReflectorField width = stack.makeField("width");
        assertTrue(add.exists() && sized.isPresent() && damage.isPresent());
        assertFalse(nope.exists() || named.isPresent() || width.isPresent());
        // Four warnings in all: the absent class, then two for the missing method and constructor,
        // and last the missing width field.
        assertEquals(4, log.size());
        assertEquals("(Reflector) Field not present: cytarel.ItemStack.width", log.get(3));
        List<Object> items = new ArrayList<>();
        // The call goes through the resolved add method and returns its boolean result.
        assertTrue(Reflector.callBoolean(items, add, "a"));
        assertEquals(Collections.singletonList("a"), items);
        // get(5) on a one-element list fails. callBoolean then returns false and logs one more
        // warning.
        assertFalse(Reflector.callBoolean(items, list.makeMethod("get", new Class[] {int.class}), 5));
        assertEquals(5, log.size());
    }
}
