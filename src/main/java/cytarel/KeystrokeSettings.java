package cytarel;

/**
 * The keystroke HUD's layout: the movement keys and the mouse buttons as boxes at the lower left,
 * lit while held. In the Classic mode of the KeystrokeHud it is registered with, a box is
 * translucent black with white text and white with black text while held; in other modes it
 * takes the module's text and background colours, swapped while held.
 */
public class KeystrokeSettings extends TextLabel {
    private KeystrokeHud hud;
    private RenderMode mode = RenderMode.DEFAULT;

    public KeystrokeSettings() {
        super("", Type.CUSTOM);
    }

    public void register(KeystrokeHud hud) {
        this.hud = hud;
    }

    public void setMode(RenderMode mode) {
        this.mode = mode;
    }

    @Override
    public void render(FontRenderer fr) {
        GameSettings keys = GameClient.getInstance().gameSettings;
        boolean classic = hud.modeSetting.getValue().equals("Classic");
        int text = classic ? 0xFFFFFFFF : hud.textColorSetting.getValue();
        int background = classic ? 0x80000000 : hud.backgroundColorSetting.getValue();
        int left = 4, top = new ViewportState(GameClient.getInstance()).scaledHeight - 70;
        Object[][] boxes = {{"W", keys.keyBindForward, 22, 0, 20}, {"A", keys.keyBindLeft, 0, 22, 20}, {"S", keys.keyBindBack, 22, 22, 20},
                {"D", keys.keyBindRight, 44, 22, 20}, {"LMB", keys.keyBindAttack, 0, 44, 31}, {"RMB", keys.keyBindUseItem, 33, 44, 31}};
        for (Object[] box : boxes) {
            boolean held = ((KeyBinding) box[1]).isKeyDown();
            int x = left + (Integer) box[2], y = top + (Integer) box[3], width = (Integer) box[4];
            RenderUtils.drawRect(x, y, x + width, y + 20, held ? (classic ? 0xFFFFFFFF : text) : background);
            String name = (String) box[0];
            fr.drawString(name, x + (width - fr.getStringWidth(name)) / 2.0, y + (20 - fr.FONT_HEIGHT) / 2.0, held ? (classic ? 0xFF000000 : background) : text, false);
        }
    }
}
