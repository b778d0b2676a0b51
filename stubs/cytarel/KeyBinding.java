package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's key binding: the input sets, by key code, whether its key is
 * held, and queues a click for each press.
 */
public class KeyBinding {
    private static final List<KeyBinding> BINDINGS = new ArrayList<>();
    private final int keyCode;
    public boolean pressed;
    private int pressTime;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
        BINDINGS.add(this);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public boolean isKeyDown() {
        return pressed;
    }

    /** Takes one queued click, if there is one. */
    public boolean isPressed() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public static void setKeyState(int keyCode, boolean pressed) {
        // Every binding of the code is set; the host game sets only one.
        for (KeyBinding binding : BINDINGS) {
            if (binding.keyCode == keyCode) {
                binding.pressed = pressed;
            }
        }
    }

    public static void pressKey(int keyCode) {
        for (KeyBinding binding : BINDINGS) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
            }
        }
    }
}
