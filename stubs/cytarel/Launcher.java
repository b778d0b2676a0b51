package cytarel;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Stands in for the host game's launcher: it opens the window, makes a world with the player in
 * it and starts the mod, then takes standard input. A line is typed into chat; a line
 * ":key NAME" presses the key of that LWJGL name (":key 1", ":key F2"); ":click X Y" clicks the
 * open screen at X, Y of the scaled screen. Each line is followed by
 * the ticks due and one frame. End of input quits.
 */
public class Launcher {
    private static final String KEY = ":key ";
    private static final String CLICK = ":click ";

    public static void main(String[] args) throws Exception {
        GameClient mc = new GameClient();
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.setTitle("cytarel");
        Display.create();
        Config.initDisplay();
        mc.player = new EntityPlayer("Player");
        Client.INSTANCE.start();
        mc.loadWorld(new World2());
        mc.runFrame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (mc.isRunning() && (line = in.readLine()) != null) {
            if (line.startsWith(CLICK)) {
                String[] at = line.substring(CLICK.length()).trim().split(" ");
                mc.clickMouse(Integer.parseInt(at[0]), Integer.parseInt(at[1]));
            } else if (line.startsWith(KEY)) {
                mc.pressKey(Keyboard.getKeyIndex(line.substring(KEY.length()).trim().toUpperCase()));
            } else {
                mc.sendChatMessage(line);
            }
            mc.timer.updateTimer();
            for (int tick = 0; tick < Math.max(1, mc.timer.elapsedTicks); tick++) {
                mc.runTick();
            }
            mc.runFrame();
        }
        Display.destroy();
    }
}
