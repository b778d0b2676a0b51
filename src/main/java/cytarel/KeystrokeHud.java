/*
 * Defines a keystroke HUD module that hands one static layout object to its superclass, registers
 * with it, and hides both colour settings on each update while the mode reads Classic.
 */
package cytarel;

public class KeystrokeHud extends Module {

    /**
     * Static, so every instance uses and registers with this same layout.
     */
    private static KeystrokeSettings keyStrokeLayout = new KeystrokeSettings();
    public ModeSetting modeSetting = addModeSetting("Mode", new String[]{"Classic"});
    public ColorSetting textColorSetting = addColorSetting("Text Color", modeSetting, false);
    public ColorSetting backgroundColorSetting = addColorSetting("Background Color", modeSetting, false);

    @Override
    public void onUpdate(){
        super.onUpdate();
        // Colour options are only shown outside the Classic mode
        textColorSetting.hidden = modeSetting.getValue().equalsIgnoreCase("Classic");
        backgroundColorSetting.hidden = modeSetting.getValue().equalsIgnoreCase("Classic");
    }

    public KeystrokeHud(){
        super("KeyStroke", "", keyStrokeLayout, (byte) 2);
        keyStrokeLayout.register(this);
    }

    @Override
    public void onEvent(Event event) {
        // Any event, whatever its type, enables the module and resets the layout to the default
        // render mode.
        setEnabled(true);
        keyStrokeLayout.setMode(RenderMode.DEFAULT);
    }

    public void onMouseClick(Event event) {

    }
}
