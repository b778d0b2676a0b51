package cytarel;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Stands in for the host game's launcher: it opens the window, makes a world (a stone floor of
 * 9 by 9 blocks at y 63, the player on it at 0.5 64 0.5 and another player, Steve, two blocks
 * away) and starts the mod, then takes standard input. A line is typed into chat; a line
 * ":key NAME" presses the key of that LWJGL name (":key 1", ":key F2", ":key LSHIFT" to sneak,
 * ":key LCONTROL" to sprint); ":click X Y" clicks the open screen at X, Y of the scaled screen. The
 * player's mouse and movement: ":move DX DY DZ [TICKS]" moves it
 * that far each tick from then on (":move 0 0 0" stops it) and runs TICKS ticks more;
 * ":look YAW PITCH" turns it; ":swing [N]" swings its arm N times. Each line is followed by the
 * ticks due and one frame. End of input quits. Standard output goes to the log.
 */
public class Launcher {
    private static final String KEY = ":key ";
    private static final String CLICK = ":click ";

    public static void main(String[] args) throws Exception {
        System.setOut(new LoggingPrintStream("STDOUT", System.out));
        GameClient mc = new GameClient();
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.setTitle("cytarel");
        Display.create();
        Config.initDisplay();
        mc.player = new EntityPlayer("Player");
        mc.player.setPosition(0.5, 64, 0.5);
        Client.INSTANCE.start();
        World2 world = new World2();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        EntityPlayer steve = new EntityPlayer("Steve");
        steve.setPosition(2.5, 64, 0.5);
        world.spawnEntityInWorld(steve);
        LauncherMobs.populate(world, steve);
        // A pillar in front of the spawn point.
        for (int y = 64; y < 67; y++) {
            world.setBlockState(new BlockPos(0, y, 4), Blocks.STONE.getDefaultState());
        }
        mc.loadWorld(world);
        mc.runFrame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (mc.isRunning() && (line = in.readLine()) != null) {
            String[] words = line.trim().split(" +");
            if (line.startsWith(CLICK)) {
                mc.clickMouse(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            } else if (line.startsWith(KEY)) {
                mc.pressKey(Keyboard.getKeyIndex(line.substring(KEY.length()).trim().toUpperCase()));
            } else if (words[0].equals(":move")) {
                mc.player.motionX = Double.parseDouble(words[1]);
                mc.player.motionY = Double.parseDouble(words[2]);
                mc.player.motionZ = Double.parseDouble(words[3]);
                for (int tick = 0; words.length > 4 && tick < Integer.parseInt(words[4]); tick++) {
                    mc.runTick();
                }
            } else if (words[0].equals(":look")) {
                mc.player.rotationYaw = Float.parseFloat(words[1]);
                mc.player.rotationPitch = Float.parseFloat(words[2]);
            } else if (words[0].equals(":swing")) {
                for (int swing = 0; swing < (words.length > 1 ? Integer.parseInt(words[1]) : 1); swing++) {
                    mc.networkManager.sendPacket(new AnimationPacket(mc.player.getEntityId(), Action.SWING_ARM));
                }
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
