package cytarel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;
import java.util.ArrayList;
import java.util.List;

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
 * ":look YAW PITCH" turns it; ":swing [N]" swings its arm N times; ":ping" pings the integrated
 * server as the server list does (ServerListPinger). Blocks and items (by their
 * registry names in Blocks and Items): ":give NAME [COUNT [DAMAGE]]" puts a stack in the hand;
 * ":use" right-clicks with it, ":use X Y Z FACE" on that face of a block; ":dig X Y Z" digs the
 * block a tick at a time until it breaks; ":craft S1 ... S9" crafts the 3 by 3 grid (NAME or
 * NAME@DAMAGE, "-" for an empty slot) into the hand; ":show X Y Z" prints the block, the held
 * stack, the items lying in the world, the player's dimension and the particles so far. Screens:
 * ":type TEXT" types the text into the open screen, ":scroll N" turns the mouse wheel N notches
 * (more than 0: away from the player), ":wait SECONDS" runs the game that long, ":window
 * minecraft:hopper" has the server open a hopper's window. The world's teams: Red (Player, Steve)
 * and Blue (Alex, not online). Each line is followed by the ticks due and one frame. End of input
 * quits.
 * Standard output goes to the log. With the system property cytarel.saveDir the world is the
 * save "world" in that folder: a saved one is read from it (its info, the scene's chunks, the
 * players' data), and at the end it is saved there.
 */
public class Launcher {
    private static final String KEY = ":key ";
    private static final String CLICK = ":click ";
    private static final Set<String> held = new HashSet<>();
    private static EntityPlayer steve;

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
        World2 world = makeWorld();
        mc.loadWorld(world);
        // Steve plays on the integrated server too; Alex and the scene's copies are not online.
        ServerHelper.getServer().players.add(steve);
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
            } else if (words[0].equals(":ping")) {
                ServerListPinger.ping(mc);
            } else if (words[0].equals(":swing")) {
                for (int swing = 0; swing < (words.length > 1 ? Integer.parseInt(words[1]) : 1); swing++) {
                    // Only the packet is sent; the host game's arm swing also starts the swing
                    // animation locally.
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
            } else if (words[0].equals(":give") || words[0].equals(":craft")) {
                ItemStack stack = null;
                if (words[0].equals(":give")) {
                    stack = new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1, words.length > 3 ? Integer.parseInt(words[3]) : 0);
                } else {
                    ItemStack[] grid = new ItemStack[9];
                    for (int i = 0; i < 9; i++) {
                        String[] name = words[i + 1].split("@");
                        grid[i] = name[0].equals("-") ? null : new ItemStack(item(name[0]), 1, name.length > 1 ? Integer.parseInt(name[1]) : 0);
                    }
                    stack = RecipeBuilder.getInstance().findMatchingRecipe(grid);
                }
                mc.player.inventory.setInventorySlotContents(mc.player.inventory.currentItem, stack);
            } else if (words[0].equals(":use") && words.length < 5 && mc.player.getHeldItem() != null) {
                mc.playerController.useItem(mc.player, mc.world, mc.player.getHeldItem());
            } else if (words[0].equals(":use") && words.length >= 5) {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                Vec3 hit = new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
                mc.playerController.useItemOnBlock(mc.player, mc.world, mc.player.getHeldItem(), pos, EnumFacing.valueOf(words[4].toUpperCase()), hit);
            } else if (words[0].equals(":dig")) {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                int ticks = 1;
                for (mc.playerController.clickBlock(pos, EnumFacing.UP); !mc.world.isAirBlock(pos) && ticks < 2000; ticks++) {
                    mc.runTick();
                    mc.playerController.damageBlock(pos, EnumFacing.UP);
                }
                System.out.println(line.substring(5) + " dug in " + ticks + " ticks");
            } else if (words[0].equals(":show")) {
                List<ItemStack> lying = new ArrayList<>();
                mc.world.loadedEntityList.stream().filter(entity -> entity instanceof EntityItem).forEach(entity -> lying.add(((EntityItem) entity).getItem()));
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                System.out.println(mc.world.getBlockState(pos) + " held " + mc.player.getHeldItem() + " lying " + lying + " dimension " + mc.player.dimension + " particles " + mc.world.particles.size());
            } else if (words[0].equals(":type")) {
                line.substring(6).chars().forEach(c -> mc.typeChar((char) c));
            } else if (words[0].equals(":scroll")) {
                mc.scrollMouse(Integer.parseInt(words[1]));
            } else if (words[0].equals(":wait")) {
                for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(words[1]) * 1000); mc.isRunning() && System.currentTimeMillis() < end; ) {
                    mc.timer.updateTimer();
                    for (int tick = 0; tick < mc.timer.elapsedTicks; tick++) {
                        mc.runTick();
                    }
                    mc.runFrame();
                }
            } else if (words[0].equals(":window")) {
                boolean chest = words[1].equals(Registries.getMenus().CHEST);
                String title = words.length > 2 ? line.substring(words[0].length() + words[1].length() + 2) : I18n.format(chest ? "container.chest" : "container.hopper");
                mc.openWindow(words[1], new BasicInventory(title, true, chest ? 27 : 5));
            } else {
                mc.sendChatMessage(line);
            }
            mc.timer.updateTimer();
            // At least one tick runs per line, where the host game's loop runs only the ticks due,
            // possibly none.
            for (int tick = 0; tick < Math.max(1, mc.timer.elapsedTicks); tick++) {
                mc.runTick();
            }
            mc.runFrame();
        }
        if (world.saveHandler != null) {
            world.saveAllChunks();
        }
        Display.destroy();
        // As the game ends: with the threads it started (the file I/O thread).
        System.exit(0);
    }

    private static World2 makeWorld() throws IOException {
        String saveDir = System.getProperty("cytarel.saveDir");
        FileStore saves = saveDir == null ? null : new AnvilSaveHandler(new File(saveDir), "world", true);
        WorldInfo saved = saves == null ? null : saves.getWorldInfo();
        World2 world = new World2(saved == null ? new WorldInfo() : saved, 0);
        world.saveHandler = saves;
        for (int chunk = 0; chunk < 9 && saved != null; chunk++) {
            saves.getChunkLoader(world.provider).loadChunk(world, chunk / 3 - 1, chunk % 3 - 1);
        }
        for (int x = -16; x <= 16 && saved == null; x++) {
            for (int z = -16; z <= 16; z++) {
                world.setBlockState(new BlockPos(x, 53, z), Blocks.STONE.getDefaultState());
                if (Math.abs(x) <= 4 && Math.abs(z) <= 4) {
                    world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
                }
            }
        }
        world.borderSize = 40;
        world.getScoreboard().createTeam("Red").setNamePrefix("\u00a7c");
        world.getScoreboard().createTeam("Blue").setNamePrefix("\u00a79");
        world.getScoreboard().addPlayerToTeam("Player", "Red");
        world.getScoreboard().addPlayerToTeam("Steve", "Red");
        world.getScoreboard().addPlayerToTeam("Alex", "Blue");
        Entity[] others = {new EntityPlayer("Alex"), new Creature(), new EntityItem(new ItemStack(Items.STONE)), steve = new EntityPlayer("Steve")};
        others[0].setPosition(2.5, 64, 3.5);
        others[1].setPosition(-2.5, 64, 3.5);
        others[1].fire = 72000;
        others[2].setPosition(0.5, 64, 2.5);
        others[3].setPosition(2.5, 64, 0.5);
        for (Entity other : others) {
            world.spawnEntityInWorld(other);
        }
        LauncherMobs.populate(world, (EntityPlayer) others[3]);
        return world;
    }

    /** The item of that name in Items, or the item of that block in Blocks. */
    private static Item item(String name) throws ReflectiveOperationException {
        try {
            return (Item) Items.class.getField(name).get(null);
        } catch (NoSuchFieldException e) {
            return Item.getItemFromBlock((Block) Blocks.class.getField(name).get(null));
        }
    }
}
