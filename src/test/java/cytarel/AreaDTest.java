/*
 * Tests chat commands, saving, loading and migrating configs, path estimates, and movement and
 * combat checks that report failures as chat lines. Before each test, connect builds a fresh floor
 * and world and clears chat. move puts motion on the player for a number of ticks and returns the
 * chat lines added in that time, and swing sends arm-swing packets through the network manager
 * without ticking. The check tests read only the failure lines, in the form "Player failed Name
 * (A) xN".
 */
package cytarel;

import static cytarel.TestClient.lines;
import static cytarel.TestClient.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AreaDTest {
    private GameClient mc;

    /** A config entry of a later kind, with the key that the migration brings in. */
    static class QueuedEntry extends Config.Entry {
        /**
         * Filled from a boolean "stacked" value by QueueStackMigration.
         */
        boolean queuedToStack;
    }

    /**
     * A Meter with no CheckInfo annotation, used only to show that the Meter constructor rejects
     * it; visit does nothing.
     */
    static class Unnamed extends Meter {
        Unnamed(PlayerData data) {
            super(data);
        }

        @Override
        public void visit(PacketVisitor<?> packet) {
        }
    }

    /** A stone floor from -4 to 4 at y 63, the player on it, Steve two blocks away; connected afresh. */
    @Before
    public void connect() {
        // Unlike AreaCTest, this uses TestClient.instance and gives each test a new player.
        mc = TestClient.instance();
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
        // Clearing the manager means no connection from an earlier test carries into this world;
        // swing later calls the manager that loadWorld leaves.
        mc.networkManager = null;
        mc.loadWorld(world);
        // Cleared so that lines(0) returns only this test's messages.
        mc.chatLines.clear();
    }

    /** Moves the player by the motion each tick for that many ticks; the failed checks told in chat. */
    private List<String> move(double x, double y, double z, int ticks) {
        int from = mc.chatLines.size();
        // The motion is set once and applied on every tick, then zeroed so the next call starts
        // from rest.
        mc.player.scripted = true;
        mc.player.motionX = x;
        mc.player.motionY = y;
        mc.player.motionZ = z;
        for (int i = 0; i < ticks; i++) {
            mc.runTick();
        }
        mc.player.motionX = mc.player.motionY = mc.player.motionZ = 0;
        return lines(from);
    }

    private void swing(int times) {
        for (int i = 0; i < times; i++) {
            mc.networkManager.sendPacket(new AnimationPacket(mc.player.getEntityId(), Action.SWING_ARM));
        }
    }

    @Test
    public void configSavesLoadsAndLists() throws Exception {
        // A bare ".config" with no subcommand answers "Syntax error.".
        assertEquals(List.of("Syntax error."), type(".config"));
        assertEquals(List.of("Saved config d."), type(".config save d"));
        // These changes are made after saving d, so loading d must undo them: Mode back to Normal
        // and Notifications disabled.
        type(".set notifications mode chat");
        mc.pressKey(Keyboard.KEY_1);
        assertEquals(List.of("Loaded config d."), type(".config load d"));
        assertEquals(List.of("Mode: Normal"), type(".get notifications mode"));
        assertFalse(ModuleManager.INSTANCE.getModule("Notifications").isEnabled());
        assertTrue(type(".config list").get(0).contains("d.json, "));
        File old = new File(configManager.instance.files.directory, "old.json");
        // Written in the older format with "stacked"; loading it gives Mode Chat and enables
        // Notifications.
        Files.write(old.toPath(), "{\"Notifications\": {\"enabled\": true, \"stacked\": true, \"settings\": {\"Mode\": \"Chat\"}}}".getBytes());
        assertEquals(List.of("Loaded config old."), type(".config load old"));
        assertEquals(List.of("Mode: Chat"), type(".get notifications mode"));
        assertTrue(ModuleManager.INSTANCE.getModule("Notifications").isEnabled());
        // Loads d again so the older file's settings do not stay in effect.
        type(".config load d");
    }

    @Test
    public void stackedBecomesQueuedToStackOnlyWhenBoolean() {
        // Through the adapter, a boolean "stacked": true becomes queuedToStack true, while
        // "enabled" is still read.
        QueuedEntry entry = new GsonBuilder().registerTypeAdapter(QueuedEntry.class, new QueueStackMigration<>(QueuedEntry.class)).create()
                .fromJson("{\"enabled\": true, \"stacked\": true}", QueuedEntry.class);
        assertTrue(entry.queuedToStack);
        assertTrue(entry.enabled);
        JsonObject other = JsonParser.parseString("{\"stacked\": \"yes\", \"queuedToStack\": false}").getAsJsonObject();
        // A non-boolean "stacked" leaves the object as it was, including an existing
        // queuedToStack.
        new QueueStackMigration<>(QueuedEntry.class).migrate(other);
        assertEquals("{\"stacked\":\"yes\",\"queuedToStack\":false}", other.toString());
    }

    @Test
    public void coordSaysTheWholePosition() {
        mc.player.setPosition(-3.7, 64.2, 10.9);
        // The position is truncated as in the coordinates HUD (-3.7 gives -3), and any words after
        // the command are appended.
        assertEquals(List.of("<Player> -3 64 10 meet here"), type(".coord meet here"));
        assertEquals(List.of("<Player> -3 64 10"), type(".coord"));
    }

    @Test
    public void saySendsTheWords() {
        assertEquals(List.of("<Player> hello world"), type(".say hello world"));
    }

    @Test
    public void emojisAreListedAndReplacedInSentChat() {
        List<String> lines = type(".emojis");
        // One line per emoji plus one more line.
        assertEquals(EmojiUtils.EMOJIS.size() + 1, lines.size());
        assertEquals(":skull: - \u2620", lines.get(0));
        // Known :name: tokens are replaced in sent chat, and an unknown one stays as typed.
        assertEquals(List.of("<Player> a \u2620 b \u2764 :none:"), type("a :skull: b :heart: :none:"));
    }

    @Test
    public void pathAddsPointsAndTheEstimateFollowsTheRouteType() {
        PathManager.points.clear();
        // With coordinates, add stores that point; bare "add" stores the player's position, so the
        // second point has x 0.5.
        type(".path add 10 64 -5");
        type(".path add");
        // A non-numeric or fractional argument answers "wtf" and adds no point, which leaves two
        // points.
        assertEquals(List.of("wtf"), type(".path add 1 x 3"));
        assertEquals(List.of("wtf"), type(".path add 1.5 2 3"));
        assertEquals(2, PathManager.points.size());
        assertEquals(-5, PathManager.points.get(0).getZ(), 0);
        assertEquals(0.5, PathManager.points.get(1).getX(), 0);
        PathPoint destination = new PathPoint(2.5, 62, -1.5);
        // For the same two points and destination, LEAST_POINTS gives a distance of 6 and
        // FASTEST_PATH gives 3.
        assertEquals(6, new Path(PathManager.points, destination, RouteType.LEAST_POINTS).getDistanceFromDestination(), 0);
        assertEquals(3, new Path(PathManager.points, destination, RouteType.FASTEST_PATH).getDistanceFromDestination(), 0);
    }

    @Test
    public void meterNeedsCheckInfoAndKeepsItsBounds() {
        try {
            new Unnamed(new PlayerData(mc.player));
            fail();
        } catch (RuntimeException e) {
            assertEquals("CheckInfo annotation not found in Unnamed", e.getMessage());
        }
        Meter meter = new ScaffoldCheck(new PlayerData(mc.player));
        meter.setValue(9999.5);
        // A value of 9999.5 increments to the cap of 1E4.
        assertEquals(1E4, meter.increment(), 0);
        meter.setValue(0.4);
        // Decrementing 0.4 stops at 0 instead of going negative.
        assertEquals(0, meter.decrement(), 0);
        assertEquals(-1, meter.increment(-1), 0);
        // Each accept adds one to the charge and posts a failure line whose count rises: x1, then
        // x2.
        meter.accept();
        meter.accept();
        assertEquals(2, meter.getCharge(), 0);
        assertEquals(List.of("Player failed Scaffold (A) x1", "Player failed Scaffold (A) x2"), lines(0));
    }

    @Test
    public void autoClickerFlagsMoreThanTwentySwingsASecond() {
        // 20 swings over 20 ticks pass; 21 swings over the same 20 ticks flag once.
        swing(20);
        assertEquals(List.of(), move(0, 0, 0, 20));
        swing(21);
        assertEquals(List.of("Player failed AutoClicker (A) x1"), move(0, 0, 0, 20));
    }

    @Test
    public void eagleFlagsASneakAtAnEdgeOnly() {
        // Three still ticks let the player settle on the floor before sneaking.
        move(0, 0, 0, 3);
        mc.pressKey(Keyboard.KEY_LSHIFT);
        // Sneaking in place at the center, with floor on every side, flags nothing.
        assertEquals(List.of(), move(0, 0, 0, 1));
        mc.pressKey(Keyboard.KEY_LSHIFT);
        // Nine ticks at 0.5 move the player from x 0.5 to 5.0, the outer edge of block x 4 where
        // the floor ends; sneaking there flags once.
        move(0.5, 0, 0, 9);
        mc.pressKey(Keyboard.KEY_LSHIFT);
        assertEquals(List.of("Player failed Eagle (A) x1"), move(0, 0, 0, 1));
    }

    @Test
    public void invalidRotationFlagsAPitchBeyondNinety() {
        mc.player.rotationPitch = -90;
        // A pitch of exactly -90 passes, while 90.5 is past the limit and flags.
        assertEquals(List.of(), move(0, 0, 0, 1));
        mc.player.rotationPitch = 90.5F;
        assertEquals(List.of("Player failed Invalid (A) x1"), move(0, 0, 0, 1));
    }

    @Test
    public void invalidStrafeFlagsATurnInTheAir() {
        // A long still period gives the later moves a quiet history.
        move(0, 0, 0, 100);
        move(0, 0, 0.3, 3);
        // A jump while moving along z, then eight ticks straight on in the air, flags nothing.
        move(0, 0.25, 0.5, 1);
        assertEquals(List.of(), move(0, 0, 0.5, 8));
        // This move carries the player back toward the start of the floor for a second run.
        move(0, -0.25, -4, 1);
        move(0, 0, 0.3, 3);
        move(0, 0.25, 0.5, 1);
        // The same jump followed by a turn to x motion in the air flags Speed twice.
        assertEquals(List.of("Player failed Speed (A) x1", "Player failed Speed (A) x2"), move(0.5, 0, 0, 7));
    }

    @Test
    public void keepSprintFlagsSpeedGainedThroughAnAttack() {
        // Control starts sprinting for the whole test and is pressed again at the end.
        mc.pressKey(Keyboard.KEY_LCONTROL);
        move(0, 0, 0.3, 6);
        move(0, 0, -0.3, 6);
        swing(1);
        // After a swing, keeping speed 0.3 is not flagged.
        assertEquals(List.of(), move(0, 0, 0.3, 6));
        move(0, 0, -0.3, 12);
        swing(1);
        // After a swing, speeding up to 0.6 flags KeepSprint.
        assertEquals("Player failed KeepSprint (A) x1", move(0, 0, 0.6, 6).get(0));
        mc.pressKey(Keyboard.KEY_LCONTROL);
    }
}
