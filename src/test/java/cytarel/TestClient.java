package cytarel;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/** Opens the game's window with a player and starts the client, as several area tests need before loading their world. */
final class TestClient {
    private TestClient() {
    }

    static GameClient open() throws LWJGLException {
        GameClient mc = GameClient.getInstance() != null ? GameClient.getInstance() : new GameClient();
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.create();
        if (mc.player == null) {
            mc.player = new EntityPlayer("Player");
        }
        mc.networkManager = null;
        Client.INSTANCE.start();
        return mc;
    }
}
