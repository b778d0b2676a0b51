package cytarel;

import org.lwjgl.input.Keyboard;

/**
 * Stands in for the host game's options: the key bindings (the mouse buttons are key codes -100
 * and -99), the camera's view (0 is first person), the render distance in chunks and whether
 * chunks are drawn from vertex buffers (the system property cytarel.useVbo) or display lists.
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
    public int renderDistance = 2;
    public boolean useVbo = Boolean.getBoolean("cytarel.useVbo");
}
