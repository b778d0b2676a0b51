package cytarel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Stands in for the host game's client object: it holds the player, the world, the timer and
 * the fonts, runs ticks and frames in the LWJGL window, and posts the mod's events where the
 * game posts them.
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
    public EntityPlayer player;
    public World2 world;
    public NetworkManager networkManager;
    public PlayerController playerController;
    public GuiScreen currentScreen;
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

    public static int getDebugFPS() {
        return debugFPS;
    }

    /** Puts the player into the world, first connecting to the integrated server, then playing. */
    public void loadWorld(World2 world) {
        World2 oldWorld = this.world;
        this.world = world;
        player.posX = world.getSpawnPoint().getX() + 0.5;
        player.posY = world.getSpawnPoint().getY();
        player.posZ = world.getSpawnPoint().getZ() + 0.5;
        world.spawnEntityInWorld(player);
        if (networkManager == null) {
            networkManager = NetworkManager.connectLocal(this);
            networkManager.setConnectionState(ConnectionState.PLAY);
            networkManager.getRemote().setConnectionState(ConnectionState.PLAY);
        }
        playerController = new PlayerController(this, (NetHandlerPlayClient) networkManager.getNetHandler());
        Client.INSTANCE.eventBus.post(new WorldChangeEvent(oldWorld, world));
    }

    /** The tick: the player's update, which sends its packets, comes before the mod's update. */
    public void runTick() {
        if (world != null) {
            world.setWorldTime(world.getWorldTime() + 1);
            world.updateBlocks();
        }
        Client.INSTANCE.eventBus.post(new TickEvent());
        if (player != null) {
            if (networkManager != null) {
                player.onUpdate(networkManager);
            }
            Client.INSTANCE.eventBus.post(new UpdateEvent(currentScreen));
        }
    }

    /** Draws one frame: the world pass, then the 2D pass over it. */
    public void runFrame() {
        GL11.glViewport(0, 0, displayWidth, displayHeight);
        float daylight = world == null ? 1 : (float) Math.max(0.2, 0.5 + 0.5 * Math.sin(world.getWorldTime() % 24000 / 24000.0 * 2 * Math.PI));
        GL11.glClearColor(0.45F * daylight, 0.65F * daylight, daylight, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70.0F, (float) displayWidth / displayHeight, 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        Client.INSTANCE.eventBus.post(new Render3DEvent());
        ViewportState viewport = new ViewportState(this);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, viewport.getScaledWidth(), viewport.getScaledHeight(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        Client.INSTANCE.eventBus.post(new Render2DEvent());
        Display.update();
        frames++;
        if (System.currentTimeMillis() - fpsStart >= 1000) {
            debugFPS = frames;
            frames = 0;
            fpsStart = System.currentTimeMillis();
        }
    }

    /**
     * F2 saves a screenshot, Escape closes the open screen; left shift and left control are the
     * sneak and sprint keys, which a press here turns on or off, as there is no release. Every key
     * goes to the mod.
     */
    public void pressKey(int key) {
        if (key == Keyboard.KEY_F2) {
            saveScreenshot();
        } else if (key == Keyboard.KEY_LSHIFT && player != null) {
            player.setSneaking(!player.isSneaking());
        } else if (key == Keyboard.KEY_LCONTROL && player != null) {
            player.setSprinting(!player.isSprinting());
        }
        if (key == Keyboard.KEY_ESCAPE && currentScreen != null) {
            displayGuiScreen(null);
            setIngameFocus();
        }
        Client.INSTANCE.eventBus.post(new KeyEvent(key));
    }

    /** A line typed into chat: it goes to the server as the chat packet unless the mod cancels it. */
    public void sendChatMessage(String message) {
        if (!Client.INSTANCE.eventBus.post(new ChatEvent(message)).isCancelled()) {
            networkManager.sendPacket(new ChatMessagePacket(message));
        }
    }

    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        inGameHasFocus = screen == null && inGameHasFocus;
    }

    public void setIngameFocus() {
        inGameHasFocus = true;
    }

    /** A left click at x, y of the scaled screen goes to the open screen. */
    public void clickMouse(int x, int y) {
        if (currentScreen != null) {
            currentScreen.mouseClicked(x, y, 0);
        }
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
        GL11.glReadPixels(0, 0, displayWidth, displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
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
}
