package cytarel;

/**
 * Stands in for the host game's player abilities, and its game mode: whether it is a spectator.
 */
public class PlayerAbilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean allowFlying;
    public boolean creativeMode;
    public boolean spectator;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public float getFlySpeed() {
        return flySpeed;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }
}
