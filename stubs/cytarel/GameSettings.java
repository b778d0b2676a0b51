package cytarel;

import org.lwjgl.input.Keyboard;

/**
 * Stands in for the host game's options: the key bindings (the mouse buttons are key codes -100
 * and -99) and the camera's view (0 is first person).
 */
public class GameSettings {
    public final KeyBinding keyBindForward = new KeyBinding(Keyboard.KEY_W);
    public final KeyBinding keyBindLeft = new KeyBinding(Keyboard.KEY_A);
    public final KeyBinding keyBindBack = new KeyBinding(Keyboard.KEY_S);
    public final KeyBinding keyBindRight = new KeyBinding(Keyboard.KEY_D);
    public final KeyBinding keyBindJump = new KeyBinding(Keyboard.KEY_SPACE);
    public final KeyBinding keyBindSneak = new KeyBinding(Keyboard.KEY_LSHIFT);
    public final KeyBinding keyBindAttack = new KeyBinding(-100);
    public final KeyBinding keyBindUseItem = new KeyBinding(-99);
    public int thirdPersonView;
}
