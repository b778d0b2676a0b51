package cytarel;

public class KeyEvent extends Event<KeyEvent> {
    private final int key;

    public KeyEvent(int key) {
        this.key = key;
    }

    /** The LWJGL key code of the pressed key. */
    public int getKey() {
        return key;
    }
}
