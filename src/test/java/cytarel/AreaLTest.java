/*
 * Drives the full client through its screens with simulated key presses, clicks and frames, then
 * checks saved options, loaded language, slot layout, rendered pixels and GL state. Class setup
 * opens the window and loads a world holding Steve at (2.5, 64, 0.5). Steve is in team Red with a
 * red prefix, and Alex is in team Blue. Each test starts with no screen shown and spectator mode
 * off, and the saved options file is deleted when the class ends. Pixel reads use framebuffer
 * coordinates, twice the 427x240 GUI coordinates the layout works in.
 */
package cytarel;

import static cytarel.TestClient.pixel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class AreaLTest {
    /**
     * The options file the client saves to, under the folder named by cytarel.configDir, or
     * "config" when that property is unset.
     */
    private static final File OPTIONS = new File(System.getProperty("cytarel.configDir", "config"), "options.txt");
    private static GameClient mc;
    private static World2 world;

    @BeforeClass
    public static void openWindow() throws Exception {
        mc = TestClient.open();
        world = new World2();
        EntityPlayer steve = new EntityPlayer("Steve");
        steve.setPosition(2.5, 64, 0.5);
        world.spawnEntityInWorld(steve);
        world.getScoreboard().createTeam("Red").setNamePrefix("\u00a7c");
        world.getScoreboard().createTeam("Blue");
        world.getScoreboard().addPlayerToTeam("Steve", "Red");
        world.getScoreboard().addPlayerToTeam("Alex", "Blue");
        mc.loadWorld(world);
        ServerHelper.getServer().players.add(steve);
    }

    @AfterClass
    public static void closeWindow() {
        OPTIONS.delete();
        Display.destroy();
    }

    @Before
    public void noScreen() {
        mc.displayGuiScreen(null);
        mc.player.capabilities.spectator = false;
    }

    /**
     * Clicks 2 units inside the top right of the first button whose label starts with the text. If
     * no button matches, it throws so the test fails with the label named.
     */
    private static void click(String label) {
        for (Button2 button : mc.currentScreen.buttonList) {
            if (button.displayString.startsWith(label)) {
                mc.clickMouse(button.xPosition + button.width - 2, button.yPosition + 2);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** The text-coloured pixels of the row y of the middle of the screen. */
    private static int textAt(int y) {
        // Covers GUI x 150 to 279 and eight rows from y. A pixel counts when its red byte (bits 16
        // and up) exceeds 0xC0.
        int n = 0;
        for (int x = 150; x < 280; x++) {
            for (int row = y; row < y + 8; row++) {
                n += pixel(x * 2, row * 2) >> 16 > 0xC0 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void animationOptionsChangeOneByOneAndAllAtOnceAndAreSaved() throws Exception {
        GameSettings settings = mc.gameSettings;
        // Escape opens the game menu, where the animations button is.
        mc.pressKey(Keyboard.KEY_ESCAPE);
        click(I18n.format("of.options.animations"));
        assertTrue(mc.currentScreen instanceof AnimationSettingsScreen);
        // Turns water animation off while lava stays on, so the buttons change one option each.
        click(I18n.format("of.options.animatedWater"));
        assertEquals(0, settings.getOptionFloatValue(GameSettings.Option.ANIMATED_WATER), 0);
        assertEquals(1, settings.getOptionFloatValue(GameSettings.Option.ANIMATED_LAVA), 0);
        click(I18n.format("options.particles"));
        assertEquals(2, settings.getOptionFloatValue(GameSettings.Option.PARTICLES), 0);
        // All-off also clears options that have no button clicked here, such as firework
        // particles.
        click(I18n.format("of.options.animation.allOff"));
        assertEquals(0, settings.getOptionFloatValue(GameSettings.Option.FIREWORK_PARTICLES), 0);
        // All-on sets water back to 1 and particles to 0.
        click(I18n.format("of.options.animation.allOn"));
        assertEquals(1, settings.getOptionFloatValue(GameSettings.Option.ANIMATED_WATER), 0);
        assertEquals(0, settings.getOptionFloatValue(GameSettings.Option.PARTICLES), 0);
        click(I18n.format("of.options.animatedFire"));
        click(I18n.format("gui.done"));
        assertTrue(mc.currentScreen instanceof GameMenuScreen);
        // Closing with Done saves the file, which must now hold fire off, lava on and particles 0.
        assertTrue(Files.readAllLines(OPTIONS.toPath()).containsAll(Arrays.asList("ANIMATED_FIRE:0", "ANIMATED_LAVA:1", "PARTICLES:0")));
        settings.setOptionValue(GameSettings.Option.ANIMATED_FIRE, 1);
        settings.setOptionValue(GameSettings.Option.PARTICLES, 2);
        settings.setOptionValue(GameSettings.Option.PARTICLES, 1);
        // Both settings are changed in steps through setOptionValue, and only their sum of 1 is
        // checked.
        assertEquals(1, settings.getOptionFloatValue(GameSettings.Option.ANIMATED_FIRE) + settings.getOptionFloatValue(GameSettings.Option.PARTICLES), 0);
    }

    @Test
    public void languageChosenInTheListIsLoadedAndSaved() throws Exception {
        mc.pressKey(Keyboard.KEY_ESCAPE);
        click(I18n.format("options.language"));
        // One frame lays out the language list before the click at (213, 40) picks the de_DE row.
        mc.runFrame();
        mc.clickMouse(213, 40);
        try {
            assertEquals("de_DE", mc.getLanguageManager().getCurrentLanguage().getLanguageCode());
            assertEquals("Fertig", I18n.format("gui.done"));
            assertTrue(Files.readAllLines(OPTIONS.toPath()).contains("lang:de_DE"));
            click("Fertig");
            assertTrue(mc.currentScreen instanceof GameMenuScreen);
        } finally {
            // Always returns to the row at y 58, so later tests find English labels even if an
            // assert above fails.
            click(I18n.format("options.language"));
            mc.clickMouse(213, 58);
        }
        assertEquals("Done", I18n.format("gui.done"));
    }

    @Test
    public void hopperShowsItsSlotsAndTheInventoryTheEffects() {
        mc.openWindow(Registries.getMenus().HOPPER, new BasicInventory("Hopper", true, 5));
        HopperScreen hopper = (HopperScreen) mc.currentScreen;
        // 41 slots: 5 for the hopper plus the 36-slot player inventory. The fifth hopper slot has
        // y 20.
        assertEquals(41, hopper.inventorySlots.slots.size());
        assertEquals(20, hopper.inventorySlots.slots.get(4)[1]);
        mc.runFrame();
        // GUI left is (427 - 176) / 2 = 125, so x = 125 + 44 + 72 + 8 = 249. Top is (240 - 133) /
        // 2 = 53, so y = 81. Both are doubled, and 0x8B8B8B is the expected slot colour.
        assertEquals(0x8B8B8B, pixel(((427 - 176) / 2 + 44 + 4 * 18 + 8) * 2, ((240 - 133) / 2 + 28) * 2));
        mc.pressKey(Keyboard.KEY_ESCAPE);
        mc.pressKey(Keyboard.KEY_E);
        // With no effects, the 176-wide inventory is centred: 213 - 88 = 125.
        assertEquals(213 - 88, ((InventoryScreen) mc.currentScreen).guiLeft);
        // Effect 1 is given for 90 seconds.
        mc.sendChatMessage("/effect Player 1 90 1");
        mc.pressKey(Keyboard.KEY_ESCAPE);
        mc.pressKey(Keyboard.KEY_E);
        InventoryScreen inventory = (InventoryScreen) mc.currentScreen;
        // With an active effect, the inventory moves right: 160 + (427 - 176 - 200) / 2 = 185.
        assertEquals(160 + (427 - 176 - 200) / 2, inventory.guiLeft);
        for (int i = 0; i < 20; i++) {
            mc.runTick();
        }
        // 20 ticks take one second off the 90, so the remaining time shows as 1:29.
        assertEquals("1:29", Potion.getDurationString(mc.player.getActivePotionEffects().iterator().next()));
        mc.runFrame();
        // Samples the effect panel drawn 124 units left of the inventory.
        assertEquals(0x7CAFC6, pixel((inventory.guiLeft - 124 + 12) * 2, (inventory.guiTop + 14) * 2));
    }

    @Test
    public void progressClosesWithoutAWorldAndShutdownQuitsAfterItsTime() throws Exception {
        mc.leaveWorld();
        try {
            assertTrue(mc.currentScreen instanceof MainMenuScreen);
            ProgressScreen progress = new ProgressScreen();
            mc.displayGuiScreen(progress);
            progress.displaySavingString("Saving world");
            progress.setLoadingProgress(50);
            mc.runFrame();
            // The title and saving rows at y 70 and 90 draw text. The row at y 110 stays empty, so
            // the 50 percent progress is not drawn as text there.
            assertTrue(textAt(70) > 5 && textAt(90) > 5 && textAt(110) == 0);
            progress.setDone();
            mc.runFrame();
            // With no world loaded, setDone returns to the main menu.
            assertTrue(mc.currentScreen instanceof MainMenuScreen);
        } finally {
            // Reloaded in finally, so later tests always have the world back.
            mc.loadWorld(world);
        }
        assertEquals(null, mc.currentScreen);
        List<ShutdownEvent> quits = new ArrayList<>();
        // The event bus calls onShutdown for each ShutdownEvent it posts.
        Object listener = new Object() {
            public void onShutdown(ShutdownEvent event) {
                quits.add(event);
            }
        };
        Client.INSTANCE.eventBus.register(listener);
        try {
            mc.displayGuiScreen(new ShutdownScreen(true));
            mc.pressKey(Keyboard.KEY_ESCAPE);
            mc.runFrame();
            // Escape does not dismiss this screen, and no quit happens before its time runs out.
            assertTrue(quits.isEmpty() && mc.currentScreen instanceof ShutdownScreen);
            // Waits past the screen's delay, so the next frame posts exactly one quit.
            Thread.sleep(2600);
            mc.runFrame();
            assertEquals(1, quits.size());
        } finally {
            // Unregistered so later shutdown events reach no stale listener.
            Client.INSTANCE.eventBus.unregister(listener);
        }
    }

    /**
     * Records each moved flag that the screen passes back to this entry.
     */
    static class Entry implements TransferItem {
        final List<Boolean> told = new ArrayList<>();

        @Override
        public void moveItem(boolean moved) {
            told.add(moved);
        }
    }

    @Test
    public void transferListHoldsEachEntryOnceAndRealmsButtonGoesBack() {
        Entry a = new Entry();
        List<Entry> target = new ArrayList<>();
        TransferListScreen<Entry> screen = new TransferListScreen<>("t", "All", Arrays.asList(a), "Chosen", target, null);
        screen.moveItem(a, false);
        screen.moveItem(a, false);
        // Moving a twice adds it once. An entry that is in neither list is ignored.
        screen.moveItem(new Entry(), false);
        assertEquals(Arrays.asList(a), target);
        screen.moveItem(a, true);
        // Across the three calls on a, it is told only twice: true, then false.
        assertEquals(Arrays.asList(true, false), a.told);
        mc.pressKey(Keyboard.KEY_ESCAPE);
        GuiScreen menu = mc.currentScreen;
        // 80 words wrap over many lines, which pushes the back button below y 120 + 4 * 9 = 156.
        mc.displayGuiScreen(new TextListScreen((Screen) menu, "gui.back", new TextComponent("word ".repeat(80))));
        mc.runFrame();
        RealmsButtonProxy back = (RealmsButtonProxy) mc.currentScreen.buttonList.get(0);
        assertTrue(back.yPosition > 120 + 4 * 9);
        mc.clickMouse(back.xPosition + 5, back.yPosition + 5);
        // The back button returns to the very menu object that was showing before.
        assertTrue(mc.currentScreen == menu);
    }

    @Test
    public void widgetsToggleTakeTextScrollSelectAndReset() {
        List<String> told = new ArrayList<>();
        // Button id 4 starts off. Its listener records "id value" on each report.
        ToggleButton toggle = new ToggleButton((id, value) -> told.add(id + " " + value), 4, 0, 0, "gui.done", false);
        assertTrue(toggle.mousePressed(mc, 10, 10));
        // The press at x 160 falls outside the button, so it returns false.
        assertFalse(toggle.mousePressed(mc, 160, 10));
        toggle.setToggled(true);
        assertEquals("Done: Yes", toggle.displayString);
        // The click toggled it on and reported it, and setToggled(true) reported it again.
        assertEquals(Arrays.asList("4 true", "4 true"), told);
        TextInputBox box = new TextInputBox(0, 10, 10, 100, 20);
        box.setMaxLength(4);
        // Ignored because the box has no focus yet; the click at (20, 20) inside it gives focus.
        box.keyPressed('x', 0);
        box.mouseClicked(20, 20, 0);
        for (char c : "hello".toCharArray()) {
            box.keyPressed(c, 0);
        }
        box.keyPressed('\0', Keyboard.KEY_BACK);
        // Typing "hello" stops at 4 chars, "hell", and backspace leaves "hel".
        assertEquals("hel", box.getText());
        int[] selected = {-1};
        ScrollableList list = new ScrollableList(400, 240, 40, 120, 20) {
            @Override
            public int getSize() {
                return 10;
            }

            @Override
            public void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
                selected[0] = index;
            }
        };
        list.scrollBy(500);
        // Ten rows of 20 make 200. The visible span of 80 (40 to 120) minus 4 gives 76, so
        // scrolling stops at 124 even for a request of 500.
        assertEquals(10 * 20 - 76, list.getScrollAmount());
        SelectionListSlot slot = new SelectionListSlot(list, 400, 240, 40, 120, 20);
        slot.scrollBy(30);
        mc.mouseX = 200;
        mc.mouseY = 60;
        mc.mouseDown = true;
        slot.handleMouseInput();
        mc.mouseDown = false;
        // Mouse y 60 is 20 below the top, plus 30 of scroll, makes 50. Divided by row height 20
        // that is 2.5, so row 2 is selected.
        assertEquals(2, selected[0]);
        Option option = new Option("o", "plain", false);
        option.setLabel("changed");
        option.resetLabel();
        // resetLabel brings back the label given at construction.
        assertEquals("plain", option.getValue());
    }

    @Test
    public void spectatorMenusTeleportToAPlayerAndListTheTeams() {
        mc.sendChatMessage("/gamemode spectator");
        // Key 1 opens the command page of the spectator menu.
        mc.pressKey(Keyboard.KEY_1);
        ClickEvent menu = mc.spectatorMenu;
        assertTrue(menu.getPage() instanceof CommandMenu);
        assertEquals("Press a key to select a command, and again to use it.", menu.getPage().getPrompt().getUnformattedText());
        mc.pressKey(Keyboard.KEY_2);
        // Pressing 2 twice selects the team teleport command and then opens it.
        mc.pressKey(Keyboard.KEY_2);
        TeamTeleportMenu teams = (TeamTeleportMenu) menu.getPage();
        assertEquals("Red", teams.getEntries().get(0).getLabel().getUnformattedText());
        // Red's entry is visible and Blue's is hidden.
        assertTrue(teams.isVisible() && !teams.getEntries().get(1).isVisible());
        mc.runFrame();
        // The first hotbar slot starts at 213 - 91. Four units in, the pixel has Red's prefix
        // colour.
        assertEquals(0xFF5555, pixel((213 - 91 + 3 + 1) * 2, (240 - 22 + 3 + 1) * 2));
        mc.pressKey(Keyboard.KEY_1);
        mc.pressKey(Keyboard.KEY_1);
        // Opening Red lists one player, Steve.
        assertEquals(1, menu.getPage().getEntries().size());
        mc.pressKey(Keyboard.KEY_1);
        mc.pressKey(Keyboard.KEY_1);
        // Choosing Steve teleports the player to his x of 2.5.
        assertEquals(2.5, mc.player.posX, 0);
        mc.pressKey(Keyboard.KEY_ESCAPE);
        assertFalse(menu.isOpen());
    }

    @Test
    public void overlayStateIsSetAndRestored() {
        ScreenOutline.beginOverlay();
        // beginOverlay turns on blending and turns off depth testing and 2D texturing.
        assertTrue(GL11.glIsEnabled(GL11.GL_BLEND) && !GL11.glIsEnabled(GL11.GL_DEPTH_TEST) && !GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
        ScreenOutline.endOverlay();
        assertTrue(!GL11.glIsEnabled(GL11.GL_BLEND) && GL11.glIsEnabled(GL11.GL_DEPTH_TEST) && GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
    }
}
