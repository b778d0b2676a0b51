package cytarel;

/**
 * Stands in for the host game's menu (Escape in the game): back to the game, the animation
 * options and the language (the options that the project's screens change), leaving the world
 * for the main menu, and quitting, which the mod's exit screen shows.
 */
public class GameMenuScreen extends Screen {
    private static final String[] BUTTONS = {"menu.returnToGame", "of.options.animations", "options.language", "menu.disconnect", "menu.quit"};

    @Override
    public void initGui() {
        for (int i = 0; i < BUTTONS.length; i++) {
            buttonList.add(new Button(i, width / 2 - 100, height / 4 + 8 + i * 24, I18n.format(BUTTONS[i])));
        }
    }

    @Override
    protected void actionPerformed(Button button) {
        GuiScreen[] screens = {null, new AnimationSettingsScreen(this, mc.gameSettings), new OptionsLanguageScreen(this, mc.gameSettings, mc.getLanguageManager()), null, new ShutdownScreen(true)};
        if (button.id == 3) {
            mc.leaveWorld();
        } else {
            mc.displayGuiScreen(screens[button.id]);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, I18n.format("menu.game"), width / 2, 40, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
