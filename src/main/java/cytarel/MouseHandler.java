package cytarel;

/**
 * Simulates a mouse click by updating the attack (left button) or use key binding.
 */
public class MouseHandler {

    public static void onMouseClick(int button, boolean state) {

        GameClient client = GameClient.getInstance();
        // Button 0 maps to attack; every other button value maps to use.
        int keyBind = (button == 0) ? client.gameSettings.keyBindAttack.getKeyCode() : client.gameSettings.keyBindUseItem.getKeyCode();
        KeyBinding.setKeyState(keyBind, state);
        // Only a press queues a click; release just clears held state.
        if (state) {
            KeyBinding.pressKey(keyBind);
        }
    }
}
