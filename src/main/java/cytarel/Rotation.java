/*
 * Holds a yaw and pitch pair, both set once in the constructor and exposed only through getters.
 */
package cytarel;

public class Rotation {

    private float yaw;
    private float pitch;

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public Rotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }


}
