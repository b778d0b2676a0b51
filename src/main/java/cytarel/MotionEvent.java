package cytarel;

/**
 * The player's height and ground state about to be sent to the server; listeners may change the
 * ground state sent.
 */
public class MotionEvent extends Event<MotionEvent> {
    private final double posY;
    private boolean onGround;

    public MotionEvent(double posY, boolean onGround) {
        this.posY = posY;
        this.onGround = onGround;
    }

    public double getPosY() {
        return posY;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }
}
