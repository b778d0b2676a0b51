package cytarel;

/**
 * Stands in for the host game's map icon: its type, position and rotation.
 */
public class Vector4b {
    private final byte type;
    private final byte x;
    private final byte y;
    private final byte rot;

    public Vector4b(byte type, byte x, byte y, byte rot) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.rot = rot;
    }

    public byte getType() {
        return type;
    }

    public byte getX() {
        return x;
    }

    public byte getY() {
        return y;
    }

    public byte getRot() {
        return rot;
    }
}
