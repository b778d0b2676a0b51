/*
 * Tests the client's HUD modules, chat commands, GUI helpers and chat and packet handlers against
 * one game window that all tests share. The window is opened and a world loaded once for the
 * class. Before each test, start restarts the client, closes any open screen and puts the timer's
 * tick length back to 1. A test gets its module through module(), which also enables it. It then
 * drives the game with runTick and runFrame and reads the module's renderer suffixes, chat lines
 * or pixels.
 */
package cytarel;

import static cytarel.TestClient.frame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class AreaCTest {
    /**
     * Shared by every test and static so the class-level setup can assign it; each test reuses
     * this player, world and chat list.
     */
    private static GameClient mc;

    @BeforeClass
    public static void openWindow() throws Exception {
        mc = TestClient.open();
        // A world is loaded before any test because the tests read and write mc.player and
        // mc.world.
        mc.loadWorld(new World2());
    }

    @AfterClass
    public static void closeWindow() {
        // Destroys the LWJGL display that TestClient.open created for the class.
        Display.destroy();
    }

    @Before
    public void start() {
        Client.INSTANCE.start();
        mc.displayGuiScreen(null);
        // Undoes a tick length left by a test such as timeChangerAndTimer, which sets it to 2.5.
        mc.timer.tickLength = 1;
    }

    /**
     * Matches the exact runtime class, so a subclass of type does not match. Enables the first
     * match as a side effect before returning it, and fails with an AssertionError naming the type
     * when no registered module has that class.
     */
    private static <T extends Module> T module(Class<T> type) {
        for (Module module : ModuleManager.INSTANCE.getModules()) {
            if (module.getClass() == type) {
                module.setEnabled(true);
                return type.cast(module);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void coordinatesFollowThePlayer() {
        CoordinatesModule coordinates = module(CoordinatesModule.class);
        mc.player.posX = -3.7;
        mc.player.posY = 64.2;
        mc.player.posZ = 10.9;
        mc.runTick();
        // The position is truncated toward zero, not floored: -3.7 gives "-3" (flooring would give
        // "-4") and 10.9 gives "10".
        assertArrayEquals(new String[] {"-3", "64", "10"}, coordinates.getRenderer().getSuffixes());
        mc.runFrame();
        assertTrue(coordinates.getRenderer().isVisible());
        // An end X past the start X shows the frame gave the renderer a non-zero width.
        assertTrue(coordinates.getRenderer().getEndX() > coordinates.getRenderer().getX());
    }

    @Test
    public void watermarkShowsTitleAndVersion() {
        WatermarkModule watermark = module(WatermarkModule.class);
        mc.runTick();
        // While the Version setting is off, the second suffix is an empty string.
        assertArrayEquals(new String[] {"Rice", ""}, watermark.getRenderer().getSuffixes());
        watermark.getSetting("Version").setValueString("true");
        mc.runTick();
        assertArrayEquals(new String[] {"Rice", "3.23"}, watermark.getRenderer().getSuffixes());
        // The %space% token in the argument turns into a space, so "My%space%Client" is shown as
        // "My Client".
        mc.sendChatMessage(".title My%space%Client");
        mc.runTick();
        assertEquals("My Client", watermark.getRenderer().getSuffixes()[0]);
        mc.sendChatMessage(".title reset");
        mc.runTick();
        assertEquals("Rice", watermark.getRenderer().getSuffixes()[0]);
    }

    @Test
    public void serverListPingShowsTheRoundTrip() {
        PingModule ping = module(PingModule.class);
        // lastPingTime is static and keeps values from earlier runs; setting -1 first shows that
        // this ping wrote it.
        PingModule.lastPingTime = -1;
        ServerHelper server = ServerHelper.getServer();
        // The returned connection's handler is cast to read the status reply and pong that
        // runFrame fills in.
        NetHandlerPlayClient status = (NetHandlerPlayClient) ServerListPinger.ping(mc).getNetHandler();
        mc.runFrame();
        assertEquals("Integrated server", status.serverInfo.description.getUnformattedText());
        assertNotNull(status.pong);
        // The measured round trip must lie in [0, 1000) ms, and the renderer shows the same number
        // followed by "ms".
        assertTrue(PingModule.lastPingTime >= 0 && PingModule.lastPingTime < 1000);
        assertEquals(PingModule.lastPingTime + "ms", ping.getRenderer().getSuffixes()[0]);
        // The ping must not replace the client's own network handler or the current server helper.
        assertSame(mc.networkManager, Client.INSTANCE.network.getHandler());
        assertSame(server, ServerHelper.getServer());
    }

    @Test
    public void rotationsResetOnWorldChange() {
        RotationsModule rotations = module(RotationsModule.class);
        // Hidden right after enabling; it becomes visible only after a world load and a tick.
        assertFalse(rotations.getRenderer().isVisible());
        mc.player.rotationYaw = 12.345F;
        mc.player.rotationPitch = -30;
        mc.loadWorld(new World2());
        mc.runTick();
        assertTrue(rotations.getRenderer().isVisible());
        // Yaw 12.345 is shown with two decimals as "12.35", and the pitch sits at suffix index 3
        // as "-30.0".
        assertEquals("12.35", rotations.getRenderer().getSuffixes()[0]);
        assertEquals("-30.0", rotations.getRenderer().getSuffixes()[3]);
    }

    @Test
    public void timeCounterCountsUpAndDown() throws Exception {
        TimeCounter counter = module(TimeCounter.class);
        // getTime counts milliseconds, so 30 ms of sleep must read at least 30, while the first
        // suffix still shows "0".
        Thread.sleep(30);
        mc.runTick();
        assertTrue(TimeCounter.getTime() >= 30);
        mc.runFrame();
        assertEquals("0", counter.getRenderer().getSuffixes()[0]);
        // The module is disabled around the Mode and Minutes changes and re-enabled, so the
        // countdown starts again from 2 minutes; 20 ms later it shows minutes "01" and seconds
        // "59".
        counter.setEnabled(false);
        counter.getSetting("Mode").setValueString("Timer");
        counter.getSetting("Minutes").setValueString("2");
        counter.setEnabled(true);
        Thread.sleep(20);
        mc.runTick();
        mc.runFrame();
        assertEquals("01", counter.getRenderer().getSuffixes()[1]);
        assertEquals("59", counter.getRenderer().getSuffixes()[2]);
        // Minutes is shown in Timer mode and hidden once the mode is StopWatch, which the module
        // also uses as its display text.
        assertFalse(counter.getSetting("Minutes").hidden);
        counter.getSetting("Mode").setValueString("StopWatch");
        mc.runTick();
        assertEquals("StopWatch", counter.getDisplayText());
        assertTrue(counter.getSetting("Minutes").hidden);
    }

    @Test
    public void timeChangerAndTimer() {
        TimeChanger changer = module(TimeChanger.class);
        // With day 1 and time 6000 the world time becomes 1 * 24000 + 6000 = 30000.
        changer.time.setValue(6000);
        changer.day.setValue(1);
        mc.runTick();
        assertEquals(30000, mc.world.getWorldTime());
        // In Dynamic mode with speed 3, two ticks move the world time below 30000, and the fixed
        // time setting is hidden while speed is shown.
        changer.mode.setValue("Dynamic");
        changer.speed.setValue(3);
        mc.runTick();
        mc.runTick();
        assertTrue(mc.world.getWorldTime() < 30000);
        assertTrue(changer.time.hidden && !changer.speed.hidden);
        changer.setEnabled(false);

        // Looked up by name rather than through module(), so it is not enabled until key 4 is
        // pressed, after which the tick length equals its speed of 2.5.
        TimerModule timer = (TimerModule) Client.INSTANCE.getModuleManager().getModule("Timer");
        timer.getSetting("Timer Speed").setValueString("2.5");
        mc.pressKey(Keyboard.KEY_4);
        assertEquals(2.5F, mc.timer.tickLength, 0);
        // The chat size is noted first so the message caused by the world change can be read at
        // that index.
        int lines = mc.chatLines.size();
        // A world change turns the Timer off, puts the tick length back to 1.0 and posts "Disabled
        // Timer World Changed" to chat.
        mc.loadWorld(new World2());
        assertFalse(timer.isEnabled());
        assertEquals(1.0F, mc.timer.tickLength, 0);
        assertEquals("Disabled Timer World Changed", mc.chatLines.get(lines).getUnformattedText());
    }

    @Test
    public void calculatorTakesClicks() {
        CalculatorModule calculator = module(CalculatorModule.class);
        // Enabling the calculator opens its screen, which receives the clicks below.
        assertNotNull(mc.currentScreen);
        // Screen positions of calculator buttons, clicked in order; together they must leave
        // "3.05" on the display.
        int[][] keys = {{20, 160}, {85, 190}, {20, 190}, {55, 125}, {125, 160}, {55, 160}, {125, 190}};
        for (int[] key : keys) {
            mc.clickMouse(key[0], key[1]);
        }
        mc.runFrame();
        // The instanceof guard turns a renderer of another type into null, a failed equality,
        // instead of a ClassCastException.
        assertEquals("3.05", calculator.getRenderer() instanceof Calculator ? display(calculator) : null);
        // Escape closes the calculator and also disables the module and hides its renderer.
        mc.pressKey(Keyboard.KEY_ESCAPE);
        mc.runTick();
        assertFalse(calculator.isEnabled());
        assertFalse(calculator.getRenderer().isVisible());
    }

    /**
     * Reads the private display field of the Calculator renderer by reflection; any reflective
     * failure becomes an AssertionError so the test fails.
     */
    private static String display(CalculatorModule calculator) {
        try {
            java.lang.reflect.Field field = Calculator.class.getDeclaredField("display");
            field.setAccessible(true);
            return (String) field.get(calculator.getRenderer());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsOnlyModulesKeepTheirSettings() {
        // Each of these modules starts disabled here, so one toggle must turn it on.
        for (String name : new String[] {"MotionBlur", "NoHitDelay", "Test", "AutoModule"}) {
            Module module = ModuleManager.INSTANCE.getModule(name);
            module.toggle();
            assertTrue(module.isEnabled());
        }
        Module auto = ModuleManager.INSTANCE.getModule("AutoModule");
        // Saving config "c" with Delay 40, setting 0, then loading "c" must bring back 40,
        // formatted as "40.0".
        auto.getSetting("Delay").setValueString("40");
        configManager.instance.files.save("c");
        auto.getSetting("Delay").setValueString("0");
        configManager.instance.files.load("c");
        assertEquals("40.0", auto.getSetting("Delay").getValueString());
    }

    @Test
    public void tweenFadeAndColourEaseToTheirEnd() throws Exception {
        Tween tween = new Tween(1);
        tween.start();
        // The 200-update bound stops the loop from hanging if the tween never finishes.
        for (int i = 0; i < 200 && !tween.isFinished(); i++) {
            tween.update();
        }
        // Once finished, update keeps returning the end value 1.0.
        assertEquals(1.0F, tween.update(), 0);
        FadeTransition fade = new FadeTransition();
        fade.reset();
        mc.displayGuiScreen(new GuiScreen());
        // finish followed by repeated update(true) must close the screen and give input focus back
        // to the game.
        fade.finish();
        for (int i = 0; i < 200 && mc.currentScreen != null; i++) {
            fade.update(true);
        }
        assertEquals(null, mc.currentScreen);
        assertTrue(mc.inGameHasFocus);
        ColorSmoother smoother = new ColorSmoother();
        // The first call sets the start colour; after 100 ms, a request for white returns a red
        // part strictly between 0 and 1, so the colour eases instead of jumping.
        smoother.smooth(0, 0, 0);
        Thread.sleep(100);
        Vec3 colour = smoother.smooth(1, 1, 1);
        assertTrue(colour.x > 0 && colour.x < 1);
    }

    @Test
    public void overlayWidgetDrawsScrollsAndSelectsItsRows() {
        java.util.List<Integer> drawn = new java.util.ArrayList<>();
        int[] selected = {-1};
        // Ten rows that record which indices are drawn and which index is selected, so the test
        // can check the widget's own layout and hit testing.
        OverlayWidget widget = new OverlayWidget(400, 240, 40, 120, 20) {
            @Override
            public int getSize() {
                return 10;
            }

            @Override
            protected void renderItem(int index, int top, int mouseX, int mouseY, VertexEmitter emitter, int xBase, int yBase) {
                drawn.add(index);
            }

            @Override
            public void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
                selected[0] = index;
            }
        };
        widget.render(0, 0, 1.0F);
        // Only rows 0, 1 and 2 are drawn at scroll 0.
        assertEquals(java.util.Arrays.asList(0, 1, 2), drawn);
        widget.scroll(500);
        // Scrolling by 500 is clamped to the content height less 76: 10 * 20 - 76 = 124.
        assertEquals(10 * 20 - 76, widget.getScrollAmount());
        mc.mouseX = 350;
        mc.mouseY = 60;
        mc.mouseDown = true;
        widget.slot.handleMouseInput();
        // At the widget's first position, the press at (350, 60) selects no row.
        assertEquals(-1, selected[0]);
        widget.setLeftPos(100);
        // After the left edge moves to 100, the same press selects row 7.
        widget.slot.handleMouseInput();
        // mouseDown is shared client state, cleared so the press does not stay held.
        mc.mouseDown = false;
        assertEquals(7, selected[0]);
    }

    @Test
    public void gameEventHandlerReactsToTheChatLinesItWatches() {
        module(GameEventHandler.class);
        int lines = mc.chatLines.size();
        // Each line is echoed into chat with /tellraw, so the handler sees it as received chat.
        String[] said = {"[BOSS] The Watcher: That will be enough for now.", "[MVP+] partybuddy7 has invited you to join their party!",
            "[NPC] Baxter: My chest has the reward!", "   indented \u00a7aline", "[NPC] Tribe Member: hello", "+5 Kill Combo", "hello"};
        for (String line : said) {
            mc.sendChatMessage("/tellraw Player " + line);
        }
        // The expected chat in order: some lines are preceded by the handler's reaction, the
        // colour-coded indented line also appears trimmed and without its code, and the Tribe
        // Member and Kill Combo lines add nothing.
        String[] shown = {"the watcher stopped summoning!", said[0], "Unknown command", said[1], " Baxter  has the reward in their chest.", said[2],
            "indented line", said[3], "hello"};
        // The count is checked first, so a missing or extra line fails before the lines are
        // compared one by one.
        assertEquals(shown.length, mc.chatLines.size() - lines);
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], mc.chatLines.get(lines + i).getUnformattedText());
        }
    }

    @Test
    public void theSubModSetsItsPartsOnEnableFromItsConfigAndModesAndPrefixesItsMessages() {
        SkytilsSkyblockMod mod = module(SkytilsSkyblockMod.class);
        // A plain enable turns all five static parts on.
        assertTrue(ModBase.Hud.enabled && ModBase.ListModule.enabled && ModBase.overlayEnabled && ModBase.Scoreboard.enabled && ModBase.Tracker.enabled);
        mod.setEnabled(false);
        // With this property set and List Mode "Compact", enabling turns Hud, ListModule and
        // Scoreboard off and leaves the overlay and Tracker on.
        System.setProperty("cytarel.subModConfig", "true");
        mod.<StringSetting>getSetting("List Mode").setValue("Compact");
        try {
            mod.setEnabled(true);
            assertFalse(ModBase.Hud.enabled || ModBase.ListModule.enabled || ModBase.Scoreboard.enabled);
            assertTrue(ModBase.overlayEnabled && ModBase.Tracker.enabled);
        } finally {
            System.clearProperty("cytarel.subModConfig");
            mod.<StringSetting>getSetting("List Mode").reset();
            mod.setEnabled(false);
        }
        int lines = mc.chatLines.size();
        // A null message adds no chat line, while "hello" is posted with a leading prefix word.
        SkytilsSkyblockMod.sendMessage(null);
        SkytilsSkyblockMod.sendMessage("hello");
        assertEquals(lines + 1, mc.chatLines.size());
        assertEquals("Skytils hello", mc.chatLines.get(lines).getUnformattedText());
    }

    @Test
    public void chestIndexOverlayDrawsTheSlotsInChestsWithABracketInTheTitle() {
        module(ChestIndexOverlay.class);
        // Slot 12 is put in the static sequence so the overlay has a slot to draw.
        GameEventHandler.sequence.add(12);
        mc.openWindow(Registries.getMenus().CHEST, new BasicInventory("Large Chest", true, 27));
        int[] plain = frame();
        mc.openWindow(Registries.getMenus().CHEST, new BasicInventory("Chronomatron (Expert)", true, 27));
        // Both frames differ only in the chest title: one has no bracket, the other has
        // "(Expert)".
        int[] overlay = frame();
        GameEventHandler.sequence.clear();
        int changed = 0;
        for (int y = 190; y < 260; y++) {
            for (int x = 700; x < mc.displayWidth; x++) {
                // The index flips y and counts rows from the bottom of the frame, so y 190 to 259
                // are rows measured from the top of the display.
                int pixel = (mc.displayHeight - 1 - y) * mc.displayWidth + x;
                changed += plain[pixel] != overlay[pixel] ? 1 : 0;
            }
        }
        // More than 100 changed pixels in that region count as the overlay having been drawn.
        assertTrue(changed > 100);
    }

    @Test
    public void gameEventHandlerRecordsTheChronomatronsLitSlots() {
        // The solver setting is turned on through the returned module, since module() only enables
        // it.
        module(GameEventHandler.class).getSetting("Chronomatron Solver").setValueString("true");
        mc.openWindow(Registries.getMenus().CHEST, new BasicInventory("Chronomatron (Expert)", true, 27));
        SetSlotPacket lit = new SetSlotPacket();
        lit.slot = 12;
        // A block whose localized name is "Stained Clay" marks the slot as lit.
        lit.item = new ItemStack(new Block() {
            @Override
            public String getLocalizedName() {
                return "Stained Clay";
            }
        });
        Client.INSTANCE.network.onReceive(lit);
        assertEquals(java.util.List.of(12), GameEventHandler.sequence);
        // sequence is static, so it is cleared for later tests.
        GameEventHandler.sequence.clear();
    }
}
