package cytarel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** The game client as the area tests use it: made once, its window opened, its frames and chat read. */
final class TestClient {
    private TestClient() {
    }

    /** The running game client, or a new one if there is none yet. */
    static GameClient instance() {
        // Reuses a running client, so tests share one.
        return GameClient.getInstance() != null ? GameClient.getInstance() : new GameClient();
    }

    /** Opens the game's window with a player and starts the client, with no connection or world yet, as several area tests need before loading their world. */
    static GameClient open() throws LWJGLException {
        GameClient mc = instance();
        // Set before Display.create, which opens the window in the current mode.
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.create();
        if (mc.player == null) {
            mc.player = new EntityPlayer("Player");
        }
        // Cleared so the client starts unconnected and without a world.
        mc.networkManager = null;
        mc.world = null;
        Client.INSTANCE.start();
        return mc;
    }

    /** The colour at x, y of the bound framebuffer, from its bottom left. */
    static int read(int x, int y) {
        ByteBuffer rgb = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgb);
        // 0xRRGGBB without alpha; & 255 turns a signed byte -1 into 255.
        return (rgb.get(0) & 255) << 16 | (rgb.get(1) & 255) << 8 | rgb.get(2) & 255;
    }

    /** The colour at x, y of the client's last frame, in window pixels from the top left. */
    static int pixel(int x, int y) {
        GameClient mc = GameClient.getInstance();
        mc.getFramebuffer().bindFramebuffer(false);
        // GL counts rows from the bottom, so y 0 in a 480-high window is row 479.
        int rgb = read(x, mc.displayHeight - 1 - y);
        mc.getFramebuffer().unbindFramebuffer();
        return rgb;
    }

    /** Draws a frame and reads the whole window, a pixel an int, rows from the bottom. */
    static int[] frame() {
        GameClient mc = GameClient.getInstance();
        mc.runFrame();
        ByteBuffer bytes = BufferUtils.createByteBuffer(mc.displayWidth * mc.displayHeight * 4);
        GL11.glReadPixels(0, 0, mc.displayWidth, mc.displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, bytes);
        int[] pixels = new int[mc.displayWidth * mc.displayHeight];
        // Ints take the buffer's native byte order, so on little-endian machines each is
        // 0xAABBGGRR, not read's 0xRRGGBB.
        bytes.asIntBuffer().get(pixels);
        return pixels;
    }

    /** Sends the line as the player typed it; the chat lines it brought. */
    static List<String> type(String line) {
        GameClient mc = GameClient.getInstance();
        // Only lines added during sendChatMessage are returned.
        int from = mc.chatLines.size();
        mc.sendChatMessage(line);
        return lines(from);
    }

    /** The chat lines from that index on, as text. */
    static List<String> lines(int from) {
        GameClient mc = GameClient.getInstance();
        List<String> out = new ArrayList<>();
        // A from beyond the list's size throws.
        for (ChatComponent c : mc.chatLines.subList(from, mc.chatLines.size())) {
            out.add(c.getUnformattedText());
        }
        return out;
    }
}
