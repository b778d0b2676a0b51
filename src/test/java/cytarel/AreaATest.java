/*
 * Drives the client end to end against a real window and a loaded world. Tests type chat lines
 * through TestClient.type and check the lines printed, press keys, run ticks and frames, and post
 * events on the client's bus. The window and world are opened once for the class. Each test first
 * calls Client.INSTANCE.start() and clears the chat lines. Tests add their own modules to
 * ModuleManager's list and unregister their own bus handlers in finally blocks.
 */
package cytarel;

import static cytarel.TestClient.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class AreaATest {
    private static GameClient mc;

    /** A module that counts what reaches it. */
    static class CountingModule extends Module {
        /**
         * Each count rises once per call of its hook, so tests can tell whether a toggle or a tick
         * reached the module.
         */
        int enables, disables, updates;
        final List<Event> events = new ArrayList<>();

        CountingModule() {
            // Bound to the K key, which the toggle test presses.
            super("Counting", "counts", (byte) Keyboard.KEY_K);
        }

        @Override
        public void onEnable() {
            enables++;
        }

        @Override
        public void onDisable() {
            disables++;
        }

        @Override
        public void onUpdate() {
            updates++;
        }

        @Override
        public void onEvent(Event event) {
            events.add(event);
        }
    }

    /**
     * Logs a tag for each overload reached, so a test can see which handler a posted event went
     * to.
     */
    static class Handler extends EventHandler {
        final List<Object> got = new ArrayList<>();

        @Override
        public void handle(RenderEvent event) {
            got.add("render");
        }

        @Override
        public void handle(Render2DEvent event) {
            got.add("render2d");
        }

        @Override
        public void onFirstEvent(FirstEvent event) {
            got.add("first");
        }
    }

    /**
     * Keeps the last event given to changed, so the old and new worlds can be compared.
     */
    static class WorldListener extends Listener<WorldChangeEvent> {
        WorldChangeEvent got;

        public void changed(WorldChangeEvent event) {
            got = event;
        }
    }

    @BeforeClass
    public static void openWindow() throws Exception {
        new GameClient(); // a fresh client, running, whatever the classes before did to theirs
        // TestClient.open gives the client every test shares; a World2 is loaded before any test
        // runs.
        mc = TestClient.open();
        mc.loadWorld(new World2());
    }

    @AfterClass
    public static void closeWindow() {
        Display.destroy();
    }

    @Before
    public void start() {
        // The chat is emptied so that type and the chat counts see only this test's lines.
        Client.INSTANCE.start();
        mc.chatLines.clear();
    }

    private CountingModule addCountingModule() {
        CountingModule module = new CountingModule();
        // Placed in the manager's live list, so key presses and ticks reach it like a built-in
        // module.
        ModuleManager.INSTANCE.getModules().add(module);
        return module;
    }

    @Test
    public void startRegistersModulesAndCommands() {
        assertTrue(ModuleManager.INSTANCE.getModule("notifications") instanceof NotificationsModule);
        List<String> names = new ArrayList<>();
        for (Command command : CommandDispatcher.commands) {
            names.add(command.getName());
        }
        // Only the first ten commands and their order are checked.
        assertEquals(List.of("help", "commands", "info", "reload", "stop", "save", "set", "get", "time", "version"), names.subList(0, 10));
    }

    @Test
    public void commandsListAndUnknownCommand() {
        List<String> lines = type(".commands");
        // One line per registered command; the second line describes the commands command itself.
        assertEquals(CommandDispatcher.commands.size(), lines.size());
        assertEquals("commands - list all commands.", lines.get(1));
        assertEquals(List.of("Could not find command."), type(".nosuch"));
        // .Version fails while .version works, so command names match with case.
        assertEquals(List.of("Could not find command."), type(".Version"));
    }

    @Test
    public void eachCommandGivesItsResult() {
        assertEquals(List.of("Version " + Client.VERSION), type(".version"));
        assertTrue(type(".time").get(0).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(List.of("set - sets a module's setting: set <module> <setting> <value>."), type(".help set"));
        assertEquals(List.of("Notifications -  (key 1, disabled)"), type(".info notifications"));
        assertEquals(List.of("Could not find module."), type(".info"));
        assertEquals(List.of("Mode: Normal"), type(".get notifications mode"));
        // Module and setting names match without case, and the value chat is stored as Chat.
        assertEquals(List.of("Mode set to Chat."), type(".set Notifications MODE chat"));
        assertEquals(List.of("Invalid value fast for Mode."), type(".set notifications mode fast"));
        assertEquals(List.of("Could not find setting."), type(".get notifications speed"));
        assertEquals(List.of("Saved config a."), type(".save a"));
        // Changing the mode after saving makes the later Chat reading prove that reload restored
        // the saved value.
        type(".set notifications mode normal");
        assertEquals(List.of("Loaded config a."), type(".reload a"));
        assertEquals(List.of("Mode: Chat"), type(".get notifications mode"));
        assertEquals(List.of("Could not load config missing."), type(".reload missing"));
        assertTrue(mc.isRunning());
        type(".stop");
        assertFalse(mc.isRunning());
    }

    @Test
    public void chatLinesWithoutPrefixAreSent() {
        // Without the leading dot the line goes out as the player's chat, even with a command
        // inside it.
        assertEquals(List.of("<Player> hello .version"), type("hello .version"));
    }

    @Test
    public void configKeepsEnabledStateAndSkipsWhatItCannotTake() throws Exception {
        CountingModule module = addCountingModule();
        module.setEnabled(true);
        // Saved while enabled, then disabled, so the reload has to turn it back on.
        type(".save b");
        module.setEnabled(false);
        java.nio.file.Path file = new java.io.File(configManager.instance.files.directory, "b.json").toPath();
        String json = new String(java.nio.file.Files.readAllBytes(file));
        // The edit gives Notifications an unknown mode, Sideways, and adds an Other entry with no
        // module; the reload must skip both and still apply Counting.
        java.nio.file.Files.write(file, json.replace("\"Normal\"", "\"Sideways\"").replace("\"Counting\"", "\"Other\": {}, \"Counting\"").getBytes());
        type(".reload b");
        assertTrue(module.isEnabled());
        assertEquals("Normal", ((ModeSetting) ModuleManager.INSTANCE.getModule("Notifications").getSetting("mode")).getValue());
    }

    @Test
    public void keyTogglesModuleAndOnlyEnabledModulesGetEvents() {
        CountingModule module = addCountingModule();
        mc.runTick();
        // A disabled module gets no onUpdate.
        assertEquals(0, module.updates);
        mc.pressKey(Keyboard.KEY_K);
        assertTrue(module.isEnabled());
        assertEquals(1, module.enables);
        mc.runTick();
        assertEquals(1, module.updates);
        assertTrue(module.events.stream().anyMatch(event -> event instanceof UpdateEvent));
        mc.pressKey(Keyboard.KEY_K);
        assertEquals(1, module.disables);
        mc.runTick();
        // Once K has toggled it off, a tick leaves updates at 1.
        assertEquals(1, module.updates);
        module.setEnabled(false);
        // Disabling a module that is already disabled does not call onDisable again.
        assertEquals(1, module.disables);
    }

    @Test
    public void settingsNamesLookupAndHidden() {
        Module module = new Module("Test", "");
        NumberSetting first = module.addNumberSetting("Speed", 1, 0, 10, 1);
        BooleanSetting second = module.addBooleanSetting("Speed", first, true);
        ModeSetting third = module.addModeSetting("speed", "A", "B");
        // Duplicate names are compared without case and get a count appended in their own case:
        // the second Speed becomes Speed1, the third speed becomes speed2.
        assertEquals("Speed1", second.getName());
        assertEquals("speed2", third.getName());
        // Lookup ignores case and finds the first setting of that name.
        assertSame(first, module.getSetting("SPEED"));
        assertSame(second.getParent(), first);
        third.hidden = true;
        // Hidden settings are left out, and the others keep their order.
        assertEquals(List.of(first, second), module.getUnhiddenSettings());
        assertNull(module.getSetting("Slow"));

        // An empty anonymous subtype, so only what ModuleLookup itself supplies is exercised.
        ModuleLookup lookup = new ModuleLookup() {
        };
        Module notifications = ModuleManager.INSTANCE.getModule("Notifications");
        assertSame(notifications, lookup.getModule(NotificationsModule.class));
        assertNull(lookup.getModule(CountingModule.class));
        assertSame(notifications.getSetting("Mode"), lookup.getSetting("NOTIFICATIONS", "mode"));
        assertNull(lookup.getSetting("Nothing", "mode"));
    }

    @Test
    public void numberAndModeSettingsKeepTheirRange() {
        NumberSetting number = new NumberSetting("N", 1, 0, 10, 0.5);
        number.setValue(12);
        // 12 is clamped to the maximum, 10.
        assertEquals(10, number.getValue(), 0);
        number.setValue(3.3);
        // 3.3 goes to the nearest step of 0.5, which is 3.5.
        assertEquals(3.5, number.getValue(), 1e-9);
        ModeSetting mode = new ModeSetting("M", "One", "Two");
        mode.setValueString("two");
        // Matched without case and stored in its declared case.
        assertEquals("Two", mode.getValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void modeSettingRefusesUnknownMode() {
        new ModeSetting("M", "One", "Two").setValue("Three");
    }

    @Test
    public void notificationsSlideInAndLeave() {
        NotificationManager manager = Client.INSTANCE.getNotificationManager();
        // Emptied so that only this test's three notifications are shown.
        manager.notifications.clear();
        int chatLines = mc.chatLines.size();
        // Key 1 belongs to Notifications, which .info shows disabled, so this press turns it on in
        // Normal mode.
        mc.pressKey(Keyboard.KEY_1);
        Notification info = Notifications.info("Info", "one");
        Notification warning = Notifications.warn("Warning", "two");
        Notification error = Notifications.error("Error", "three");
        assertEquals(Notification.Severity.WARNING, warning.getType());
        // Refreshing the time each frame keeps info showing while it slides in, for at most 200
        // frames, until x reaches 150.
        for (int i = 0; i < 200 && info.x < 150; i++) {
            info.setTime(System.currentTimeMillis());
            mc.runFrame();
        }
        assertEquals(150, info.x, 0);
        assertEquals(Notification.Direction.INC, error.getDirection());
        assertTrue(warning.y > 0);
        // Aged by 4600 ms, info slides back out with direction OUG until x is 0.
        info.setTime(System.currentTimeMillis() - 4600);
        for (int i = 0; i < 200 && info.x > 0; i++) {
            mc.runFrame();
        }
        assertEquals(Notification.Direction.OUG, info.getDirection());
        assertEquals(0, info.x, 0);
        warning.setTime(System.currentTimeMillis());
        error.setTime(System.currentTimeMillis());
        // At 4950 ms old, one frame and one tick remove info, while the freshly timed warning and
        // error stay in order.
        info.setTime(System.currentTimeMillis() - 4950);
        mc.runFrame();
        mc.runTick();
        assertEquals(List.of(warning, error), manager.notifications);
        // In Normal mode nothing was written to chat.
        assertEquals(chatLines, mc.chatLines.size());
    }

    @Test
    public void notificationsInChatMode() {
        type(".set notifications mode chat");
        mc.pressKey(Keyboard.KEY_1);
        int from = mc.chatLines.size();
        Notifications.error("Error", "went wrong");
        // In chat mode the notification's text becomes a chat line.
        assertEquals("went wrong", mc.chatLines.get(from).getUnformattedText());
        mc.pressKey(Keyboard.KEY_1);
        Notifications.info("Info", "quiet");
        // After key 1 turns the module off, no line is added.
        assertEquals(from + 1, mc.chatLines.size());
    }

    @Test
    public void handlersGetTheMostSpecificOverloadAndWorldChanges() {
        Handler handler = new Handler();
        handler.onEnable();
        WorldListener listener = new WorldListener();
        listener.onEnable();
        try {
            Client.INSTANCE.eventBus.post(new Render2DEvent());
            Client.INSTANCE.eventBus.post(new RenderEvent());
            Client.INSTANCE.eventBus.post(new FirstEvent());
            // Each event reached only its most specific handler, in the order posted.
            assertEquals(List.of("render2d", "render", "first"), handler.got);
            World2 old = mc.world;
            World2 next = new World2();
            mc.loadWorld(next);
            // loadWorld posts a WorldChangeEvent carrying the old and new worlds.
            assertSame(old, listener.got.getOldWorld());
            assertSame(next, listener.got.getNewWorld());
        } finally {
            // Unregistered so that later tests' posts do not reach them.
            Client.INSTANCE.eventBus.unregister(handler);
            Client.INSTANCE.eventBus.unregister(listener);
        }
    }

    @Test
    public void easingReachesItsTarget() {
        // A step is the gap times the speed: (100 - 0) * 0.1 = 10.
        assertEquals(10, Easing.ease(0, 100, 0.1F, 0, 0), 1e-4);
        // The raw step of 0.05 is raised to the fourth argument, 1, but the result stops at the
        // target, 100.
        assertEquals(100, Easing.ease(99.5F, 100, 0.1F, 1, 0), 0);
        // The fifth argument, 5, caps the step of 10.
        assertEquals(5, Easing.ease(0, 100, 0.1F, 0, 5), 0);
        // The step of -0.1 is raised in size to 1, giving -1.
        assertEquals(-1, Easing.ease(0, -100, 0.001F, 1, 0), 0);
    }
}
