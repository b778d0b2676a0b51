package cytarel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Stands in for the host game's launcher: it opens the window, makes a world (a stone platform
 * of 9 by 9 blocks at y 63 over a floor 10 blocks down, the player on it at 0.5 64 0.5 with
 * stone, a sword and golden apples in its first slots, another player, Steve, two blocks away,
 * and Alex, a burning mob and a stone lying in front) and starts the mod, then takes standard
 * input. A line is typed into chat; a line ":key NAME" presses the key of that LWJGL name
 * (":key 1", ":key F2", ":key LSHIFT" to sneak, ":key LCONTROL" to sprint); ":hold NAME" holds
 * the key (or mouse button BUTTON0, BUTTON1) until its next ":hold"; ":click X Y" clicks the
 * open screen at X, Y of the scaled screen; ":move DX DY DZ [TICKS]" moves the player that far
 * each tick from then on (":move 0 0 0" gives it back to its keys) and runs TICKS ticks more;
 * ":look YAW PITCH" turns it; ":swing [N]" swings its arm N times. Each line is followed by the
 * ticks due and one frame. End of input quits. Standard output goes to the log.
 */
public class Launcher {
    private static final String KEY = ":key ";
    private static final String CLICK = ":click ";
    private static final Set<String> held = new HashSet<>();

    public static void main(String[] args) throws Exception {
        System.setOut(new LoggingPrintStream("STDOUT", System.out));
        GameClient mc = new GameClient();
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.setTitle("cytarel");
        Display.create();
        Config.initDisplay();
        mc.player = new EntityPlayer("Player");
        mc.player.setPosition(0.5, 64, 0.5);
        mc.player.inventory.mainInventory[0] = new ItemStack(Items.STONE, 64);
        mc.player.inventory.mainInventory[1] = new ItemStack(Items.DIAMOND_SWORD);
        mc.player.inventory.mainInventory[2] = new ItemStack(Items.GOLDEN_APPLE, 3);
        Client.INSTANCE.start();
        mc.loadWorld(makeWorld());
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
                mc.player.scripted = mc.player.motionX != 0 || mc.player.motionY != 0 || mc.player.motionZ != 0;
                for (int tick = 0; words.length > 4 && tick < Integer.parseInt(words[4]); tick++) {
                    mc.runTick();
                }
            } else if (words[0].equals(":swing")) {
                for (int swing = 0; swing < (words.length > 1 ? Integer.parseInt(words[1]) : 1); swing++) {
                    mc.networkManager.sendPacket(new AnimationPacket(mc.player.getEntityId(), Action.SWING_ARM));
                }
            } else if (line.startsWith(":hold ")) {
                String name = line.substring(6).trim().toUpperCase();
                boolean down = held.add(name) || !held.remove(name);
                if (name.startsWith("BUTTON")) {
                    MouseHandler.onMouseClick(Mouse.getButtonIndex(name), down);
                } else {
                    KeyBinding.setKeyState(Keyboard.getKeyIndex(name), down);
                }
            } else if (line.startsWith(":look ")) {
                String[] angles = line.substring(6).trim().split(" ");
                mc.player.rotationYaw = Float.parseFloat(angles[0]);
                mc.player.rotationPitch = Float.parseFloat(angles[1]);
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

    private static World2 makeWorld() {
        World2 world = new World2();
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.setBlockState(new BlockPos(x, 53, z), Blocks.STONE.getDefaultState());
                if (Math.abs(x) <= 4 && Math.abs(z) <= 4) {
                    world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
                }
            }
        }
        world.borderSize = 40;
        Entity[] others = {new EntityPlayer("Alex"), new Creature(), new EntityItem(new ItemStack(Items.STONE)), new EntityPlayer("Steve")};
        others[0].setPosition(2.5, 64, 3.5);
        others[1].setPosition(-2.5, 64, 3.5);
        others[1].fire = 72000;
        others[2].setPosition(0.5, 64, 2.5);
        others[3].setPosition(2.5, 64, 0.5);
        for (Entity other : others) {
            world.spawnEntityInWorld(other);
        }
        return world;
    }
}
