package cytarel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.util.glu.GLU;

/**
 * Stands in for the host game's client object: it holds the player, the world, the timer and
 * the fonts, runs ticks and frames in the LWJGL window, and posts the mod's events where the
 * game posts them. Each tick moves the world's entities, each frame draws the world first; the
 * keys 1 to 9 select the hotbar slot. The open screen is drawn over the game and takes the mouse
 * (a click, the wheel) and the keys; with none open, Escape opens the game's menu and E the
 * inventory, and a spectator's hotbar keys work the spectator menu. The main menu shows when no
 * world is loaded. The project's model manager, block renderer, item models and grass colormap
 * are read again on each resource reload; a frame draws the world's entities by their
 * renderers, and F5 shows the player from behind. The system property cytarel.cape names the
 * texture of the user's cape, which the players wear.
 */
public class GameClient {
    private static GameClient instance;
    private static int debugFPS;

    public final Profiler profiler = new Profiler();
    public final Timer timer = new Timer(20.0F);
    /** The fonts by size; a size asked for the first time gets its font then. */
    public final Map<Object, FontRenderer> fonts = new HashMap<Object, FontRenderer>() {
        @Override
        public FontRenderer get(Object size) {
            return computeIfAbsent(size, key -> new FontRenderer((Integer) key));
        }
    };
    public final FontRenderer fontRenderer = new FontRenderer(9);
    public final List<ChatComponent> chatLines = new ArrayList<>();
    public final GameSettings gameSettings = new GameSettings();
    public final FrameTimer frameTimer = new FrameTimer();
    private final MetadataSerializer metadataSerializer = new MetadataSerializer();
    private final SimpleResourceManager resourceManager = new SimpleResourceManager(metadataSerializer);
    private final Locale locale = new Locale();
    private final LanguageManager languageManager = new LanguageManager(metadataSerializer, gameSettings.language);

    /** As the game's language manager: the language table (English, then the chosen one) is read again on each reload. */
    {
        metadataSerializer.registerMetadataSectionType(TextureMetadataSection.class, "texture");
        resourceManager.registerReloadListener(manager -> {
            locale.loadLocaleDataFiles(manager, Arrays.asList("en_US", languageManager.getCurrentLanguage().getLanguageCode()));
            I18n.setLocale(locale);
        });
        refreshResources();
    }
    private TextureManager textureManager = new TextureManager(resourceManager);
    private RenderManager renderManager = new RenderManager(textureManager);
    private final PixelBuffer textureMapBlocks = new PixelBuffer();
    private final ModelManager modelManager = new ModelManager(textureMapBlocks);
    private final BlockRenderer blockRenderer = new BlockRenderer(modelManager.getBlockModelShapes(), gameSettings);
    private final ItemModelMapper itemModelMapper = new ItemModelMapper(modelManager);

    /** Each item's model is its name's, for any metadata. */
    {
        resourceManager.registerReloadListener(modelManager);
        resourceManager.registerReloadListener(blockRenderer);
        for (Item item : Item.itemRegistry) {
            ModelResourceLocation location = new ModelResourceLocation(Item.itemRegistry.getNameForObject(item), "inventory");
            itemModelMapper.putModel(item, 0, location);
            itemModelMapper.putItemDefinition(item, stack -> location);
        }
        resourceManager.registerReloadListener(manager -> itemModelMapper.rebuildModels());
        resourceManager.registerReloadListener(new GrassColormapReloader());
    }
    public EffectRenderer effectRenderer = new EffectRenderer(null, textureManager);
    public RenderGlobal renderGlobal = new RenderGlobal(this);
    private Framebuffer framebuffer;
    private DynamicTexture lightmap;
    private ContextCapabilities glContext;
    private long lastFrame;
    public boolean showDebugInfo;
    public EntityPlayer player;
    public World2 world;
    public NetworkManager networkManager;
    public PlayerController playerController;
    public GuiScreen currentScreen;
    public final EntityRenderer entityRenderer = new EntityRenderer(this);
    public RayTraceResult objectMouseOver;
    public final ClickEvent spectatorMenu = new ClickEvent();
    /** The mouse on the scaled screen, a press waiting for the screen, the wheel's notches. */
    public int mouseX;
    public int mouseY;
    public boolean mouseDown;
    public int mouseWheel;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public boolean inGameHasFocus;
    private boolean running = true;
    private int frames;
    private long fpsStart = System.currentTimeMillis();

    public GameClient() {
        instance = this;
    }

    public static GameClient getInstance() {
        return instance;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public ItemStackRenderer getItemRenderer() {
        return ItemStackRenderer.instance;
    }

    public BlockRenderer getBlockRendererDispatcher() {
        return blockRenderer;
    }

    public ItemModelMapper getItemModelMapper() {
        return itemModelMapper;
    }

    public PixelBuffer getTextureMapBlocks() {
        return textureMapBlocks;
    }

    public NetHandlerPlayClient getNetHandler() {
        return (NetHandlerPlayClient) networkManager.getNetHandler();
    }

    public CustomCape getCustomCape() {
        String texture = System.getProperty("cytarel.cape");
        return texture == null ? null : new CustomCape(new ResourceLocation(texture));
    }

    public static class CustomCape {
        private final ResourceLocation texture;

        CustomCape(ResourceLocation texture) {
            this.texture = texture;
        }

        public ResourceLocation getTexture() {
            return texture;
        }
    }

    /**
     * Always the player here; the game's gives the entity the view is from, such as one a
     * spectator looks through.
     */
    public Entity getRenderViewEntity() {
        return player;
    }

    /** The main framebuffer: each frame is drawn into it, then it is drawn to the window. */
    public Framebuffer getFramebuffer() {
        return framebuffer;
    }

    /** The light colour of each block and sky light level (16 by 16), from LightColorMap. */
    public DynamicTexture getLightmap() {
        return lightmap;
    }

    public static int getDebugFPS() {
        return debugFPS;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public NetHandlerPlayClient getConnection() {
        return getNetHandler();
    }

    public boolean isWorldLoaded() {
        return world != null;
    }

    /**
     * Puts the player into the world, first connecting to the integrated server, then playing; the
     * progress screen shows the stages meanwhile, a frame drawn at each (in a window).
     */
    public void loadWorld(World2 world) {
        ProgressScreen loadingScreen = new ProgressScreen();
        displayGuiScreen(loadingScreen);
        loadingScreen.displayLoadingString(I18n.format("menu.loadingLevel"));
        drawLoadingFrame();
        World2 oldWorld = this.world;
        this.world = world;
        player.posX = world.getSpawnPoint().getX() + 0.5;
        player.posY = world.getSpawnPoint().getY();
        player.posZ = world.getSpawnPoint().getZ() + 0.5;
        world.spawnEntityInWorld(player);
        effectRenderer.clearEffects(world);
        if (networkManager == null) {
            // The integrated server starts, and the player joins it: a status ping starts nothing.
            new ServerHelper(this);
            Context.getInstance().getRegistry().getPlayers().put(player.getUniqueID(), new PlayerData(player));
            networkManager = NetworkManager.connectLocal(this);
            networkManager.setConnectionState(ConnectionState.PLAY);
            networkManager.getRemote().setConnectionState(ConnectionState.PLAY);
        }
        playerController = new PlayerController(this, (NetHandlerPlayClient) networkManager.getNetHandler());
        loadingScreen.resetProgressAndMessage(I18n.format("menu.generatingTerrain"));
        drawLoadingFrame();
        loadingScreen.setLoadingProgress(100);
        drawLoadingFrame();
        loadingScreen.setDone();
        displayGuiScreen(null);
        Client.INSTANCE.eventBus.post(new WorldChangeEvent(oldWorld, world));
    }

    private void drawLoadingFrame() {
        if (Display.isCreated()) {
            runFrame();
        }
    }

    /** The tick: the player's update, which sends its packets, comes before the mod's update. */
    public void runTick() {
        if (world != null) {
            world.setWorldTime(world.getWorldTime() + 1);
            world.updateBlocks();
        }
        Client.INSTANCE.eventBus.post(new TickEvent());
        effectRenderer.updateEffects();
        if (player != null && world != null) {
            player.prevPosX = player.posX;
            player.prevPosY = player.posY;
            player.prevPosZ = player.posZ;
            Client.INSTANCE.eventBus.post(new UpdateEvent(currentScreen));
        }
        if (world != null) {
            world.updateEntities();
            entityRenderer.updateEffects();
        }
        soundHandler.update();
    }

    /** Draws one frame: the world pass, then the 2D pass over it. */
    public void runFrame() {
        long now = System.nanoTime();
        if (lastFrame != 0) {
            frameTimer.add(now - lastFrame);
        }
        lastFrame = now;
        if (glContext != GLContext.getCapabilities()) {
            createGlResources();
        }
        if (framebuffer.framebufferWidth != displayWidth || framebuffer.framebufferHeight != displayHeight) {
            framebuffer.resize(displayWidth, displayHeight);
        }
        if (renderGlobal.getWorld() != world) {
            renderGlobal.setWorldAndLoadRenderers(world);
        }
        float daylight = world == null ? 1 : (float) Math.max(0.2, 0.5 + 0.5 * Math.sin(world.getWorldTime() % 24000 / 24000.0 * 2 * Math.PI));
        updateLightmap(daylight);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70.0F, (float) displayWidth / displayHeight, 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        boolean inWall = false;
        if (player != null && world != null) {
            GL11.glTranslatef(0.0F, 0.0F, gameSettings.thirdPersonView * -4.0F);
            GL11.glRotatef(player.rotationPitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(player.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -player.getEyeHeight(), 0.0F);
            CameraVectors.update(player, false);
            inWall = CameraVectors.getBlockInView(world, player, 1.0F).isOpaqueCube();
        }
        framebuffer.setClearColor(0.45F * daylight, 0.65F * daylight, daylight, 1.0F);
        framebuffer.clear();
        framebuffer.bindFramebuffer(true);
        GlStateManager.enableDepth();
        if (player != null && world != null) {
            renderGlobal.renderWorld(player);
            effectRenderer.renderParticles(player, 1.0F);
            entityRenderer.renderWorld(timer.renderPartialTicks);
            Client.INSTANCE.eventBus.post(new Render3DEvent());
        }
        GlStateManager.disableDepth();
        ViewportState viewport = new ViewportState(this);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, viewport.getScaledWidth(), viewport.getScaledHeight(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        if (inWall) {
            // Inside an opaque block the camera sees it dark over everything.
            drawRect(0, 0, viewport.getScaledWidth(), viewport.getScaledHeight(), 0xE0000000);
        }
        entityRenderer.renderGameOverlay();
        Client.INSTANCE.eventBus.post(new Render2DEvent());
        if (spectatorMenu.isOpen()) {
            spectatorMenu.draw(fontRenderer, viewport.getScaledWidth(), viewport.getScaledHeight());
        }
        if (currentScreen != null) {
            currentScreen.drawScreen(mouseX, mouseY, 1.0F);
            // The mod draws over a chest's screen here, while its overlay is on.
            if (ModuleManager.INSTANCE.getModules().stream().anyMatch(module -> module instanceof ChestIndexOverlay && module.isEnabled())) {
                ChestIndexOverlay.renderIndices();
            }
        }
        if (showDebugInfo) {
            drawFrameTimes(viewport.getScaledHeight());
        }
        framebuffer.unbindFramebuffer();
        framebuffer.render(displayWidth, displayHeight);
        Display.update();
        frames++;
        if (System.currentTimeMillis() - fpsStart >= 1000) {
            debugFPS = frames;
            frames = 0;
            fpsStart = System.currentTimeMillis();
        }
    }

    /** GL objects belong to the window's context: a new window gets new ones. */
    private void createGlResources() {
        glContext = GLContext.getCapabilities();
        textureManager = new TextureManager(resourceManager);
        renderManager = new RenderManager(textureManager);
        textureManager.loadTexture(PixelBuffer.LOCATION_BLOCKS_TEXTURE, textureMapBlocks);
        effectRenderer = new EffectRenderer(world, textureManager);
        renderGlobal = new RenderGlobal(this);
        framebuffer = new Framebuffer(displayWidth, displayHeight, true);
        lightmap = new DynamicTexture(16, 16);
        try {
            BufferedImage colors = TextureUtil.readBufferedImage(resourceManager.getResource(new ResourceLocation("textures/colormap/light.png")).getInputStream());
            LightColorMap.setColorMap(colors.getRGB(0, 0, 256, 256, null, 0, 256));
        } catch (IOException e) {
            System.err.println("No light colours: " + e);
        }
    }

    /** FullBright, and NoRender's lightmap setting, light every place fully. */
    static boolean isFullyLit() {
        Module fullBright = ModuleManager.INSTANCE.getModule("FullBright");
        return fullBright != null && fullBright.isEnabled() || NoRender.lightmapOn;
    }

    /** A texel per block and sky light level; the sky's light counts by the daylight. */
    private void updateLightmap(float daylight) {
        boolean full = isFullyLit();
        for (int sky = 0; sky < 16; sky++) {
            for (int block = 0; block < 16; block++) {
                lightmap.getPixels()[sky * 16 + block] = full ? LightColorMap.getColor(1, 1) : LightColorMap.getColor(Math.max(block, sky * daylight) / 15.0, sky / 15.0 * daylight);
            }
        }
        lightmap.updateTexture();
    }

    /** The frame-time graph: a bar per frame, 30 pixels for a frame of 1/60 s. */
    private void drawFrameTimes(int bottom) {
        for (int i = frameTimer.getStartIndex(), x = 0; i != frameTimer.getWriteIndex(); i = frameTimer.wrap(i + 1), x++) {
            drawRect(x, bottom - frameTimer.scale(frameTimer.getFrameTimes()[i], 30), x + 1, bottom, 0xFF00FF00);
        }
    }

    private static void drawRect(int left, int top, int right, int bottom, int argb) {
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        WorldRenderer worldRenderer = Tessellator.getInstance().getWorldRenderer();
        worldRenderer.begin(GL11.GL_QUADS, VertexFormats.POSITION_COLOR);
        for (int i = 0; i < 4; i++) {
            worldRenderer.pos(i < 2 ? left : right, i == 1 || i == 2 ? bottom : top, 0).color(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24).endVertex();
        }
        Tessellator.getInstance().draw();
        GlStateManager.disableBlend();
        GlStateManager.enableTexture2D();
    }

    /**
     * F2 saves a screenshot, F3 shows the frame times; left shift and left control are the sneak
     * and sprint keys, which a press here turns on or off, as there is no release. The open screen
     * takes the key alone; with none, Escape closes the spectator menu or opens the game's menu, E opens
     * the inventory and a spectator's keys 1 to 9 work the spectator menu. Every other key goes to
     * the mod.
     */
    public void pressKey(int key) {
        GuiScreen screen = currentScreen;
        if (key == Keyboard.KEY_F2) {
            saveScreenshot();
        } else if (key == Keyboard.KEY_LSHIFT && player != null) {
            KeyBinding.setKeyState(Keyboard.KEY_LSHIFT, !gameSettings.keyBindSneak.isKeyDown());
        } else if (key == Keyboard.KEY_LCONTROL && player != null) {
            player.setSprinting(!player.isSprinting());
        }
        if (key == Keyboard.KEY_F3) {
            showDebugInfo = !showDebugInfo;
        }
        if (key == Keyboard.KEY_F5) {
            // Switches only between first person and behind; the game's F5 also goes on to a view
            // from the front.
            gameSettings.thirdPersonView ^= 1;
        }
        if (screen != null) {
            screen.keyTyped((char) 0, key);
            return;
        } else if (key == Keyboard.KEY_ESCAPE && spectatorMenu.isOpen()) {
            spectatorMenu.close();
        } else if (key == Keyboard.KEY_ESCAPE) {
            displayGuiScreen(new GameMenuScreen());
        } else if (key == Keyboard.KEY_E && player != null) {
            displayGuiScreen(new InventoryScreen());
        } else if (key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9 && player != null && player.capabilities.spectator) {
            spectatorMenu.onHotbarSelected(key - Keyboard.KEY_1);
            return;
        }
        if (key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9 && player != null) {
            player.inventory.currentItem = key - Keyboard.KEY_1;
        }
        Client.INSTANCE.eventBus.post(new KeyEvent(key));
    }

    /** A line typed into chat: it goes to the server as the chat packet unless the mod cancels it. */
    public void sendChatMessage(String message) {
        if (!Client.INSTANCE.eventBus.post(new ChatEvent(message)).isCancelled()) {
            networkManager.sendPacket(new ChatMessagePacket(message));
        }
    }

    /** A character typed into the open screen. */
    public void typeChar(char c) {
        if (currentScreen != null) {
            currentScreen.keyTyped(c, Keyboard.KEY_NONE);
        }
    }

    /** Shows the screen at the scaled size, or with none and no world the main menu. */
    public void displayGuiScreen(GuiScreen screen) {
        if (screen == null && world == null) {
            screen = new MainMenuScreen();
        }
        if (screen != null) {
            ViewportState viewport = new ViewportState(this);
            screen.setWorldAndResolution(this, viewport.getScaledWidth(), viewport.getScaledHeight());
        }
        // The old screen is not told it closed here, unlike the game, which calls its onGuiClosed
        // first.
        currentScreen = screen;
        // Focus stays off when the screen closes here; the game takes focus back when no screen is
        // left.
        inGameHasFocus = screen == null && inGameHasFocus;
        Client.INSTANCE.eventBus.post(new ScreenEvent());
    }

    public void setIngameFocus() {
        inGameHasFocus = true;
    }

    /** A left click at x, y of the scaled screen goes to the open screen. */
    public void clickMouse(int x, int y) {
        mouseX = x;
        mouseY = y;
        mouseDown = true;
        handleScreenInput();
        mouseDown = false;
    }

    /** The mouse wheel turned by notches: more than 0 away from the player. */
    public void scrollMouse(int notches) {
        mouseWheel = notches;
        handleScreenInput();
        mouseWheel = 0;
    }

    private void handleScreenInput() {
        try {
            if (currentScreen != null) {
                currentScreen.handleInput();
            }
        } catch (IOException e) {
            System.err.println("Screen input failed: " + e);
        }
    }

    /** A window the server opens on an inventory: the screen of its type (a hopper's, a chest's). */
    public void openWindow(String type, Inventory inventory) {
        if (type.equals(Registries.getMenus().HOPPER)) {
            displayGuiScreen(new HopperScreen(player.inventory, inventory));
        } else if (type.equals(Registries.getMenus().CHEST)) {
            displayGuiScreen(new ChestScreen(player.inventory, inventory));
        }
    }

    /** Leaves the world for the main menu, which is a change of world, to none. */
    public void leaveWorld() {
        World2 oldWorld = world;
        world = null;
        spectatorMenu.close();
        displayGuiScreen(null);
        Client.INSTANCE.eventBus.post(new WorldChangeEvent(oldWorld, null));
    }

    public void printChatMessage(ChatComponent line) {
        chatLines.add(line);
        System.out.println(line.getUnformattedText());
    }

    public boolean isRunning() {
        return running;
    }

    public void shutdown() {
        running = false;
        Client.INSTANCE.eventBus.post(new ShutdownEvent());
    }

    private void saveScreenshot() {
        ByteBuffer pixels = BufferUtils.createByteBuffer(displayWidth * displayHeight * 4);
        framebuffer.bindFramebuffer(false);
        GL11.glReadPixels(0, 0, displayWidth, displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        framebuffer.unbindFramebuffer();
        BufferedImage image = new BufferedImage(displayWidth, displayHeight, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < displayHeight; y++) {
            for (int x = 0; x < displayWidth; x++) {
                int i = (y * displayWidth + x) * 4;
                image.setRGB(x, displayHeight - 1 - y, (pixels.get(i) & 0xFF) << 16 | (pixels.get(i + 1) & 0xFF) << 8 | pixels.get(i + 2) & 0xFF);
            }
        }
        File file = new File("screenshots", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS").format(new Date()) + ".png");
        file.getParentFile().mkdirs();
        try {
            ImageIO.write(image, "png", file);
            printChatMessage(new TextComponent("Saved screenshot as " + file.getName()));
        } catch (IOException e) {
            printChatMessage(new TextComponent("Couldn't save screenshot: " + e.getMessage()));
        }
    }

    private final Proxy proxy = Proxy.NO_PROXY;

    /**
     * Always no proxy here; the game's is the proxy it was started with.
     */
    public Proxy getProxy() {
        return proxy;
    }

    public ReloadableResourceManager getResourceManager() {
        return resourceManager;
    }

    /**
     * Reads the resources again: the classpath, then the pack folders that the system property
     * cytarel.resourcePacks lists (separated as in a class path), a later one over an earlier.
     */
    public void refreshResources() {
        List<ResourcePack> packs = new ArrayList<>();
        packs.add(new FolderResourcePack(null));
        for (String folder : System.getProperty("cytarel.resourcePacks", "").split(File.pathSeparator)) {
            if (!folder.isEmpty()) {
                packs.add(new FolderResourcePack(new File(folder)));
            }
        }
        languageManager.parseLanguageMetadata(packs);
        resourceManager.reloadResources(packs);
        if (renderGlobal != null) {
            renderGlobal.markRenderersForUpdate();
        }
    }

    private final SoundHandler soundHandler = new SoundHandler();

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }
}
