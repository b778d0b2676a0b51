package cytarel;

/**
 * Moves the player at Speed blocks a tick in the direction its keys give, while they give one.
 */
public class Speed extends Module {
    private final NumberSetting speed = addNumberSetting("Speed", 0.4, 0.1, 1.0, 0.05);

    public Speed() {
        super("Speed", "moves you faster", (byte) 47);
    }

    @Override
    public void onUpdate(UpdateEvent event) {
        PlayerMovement.strafe(speed.getValue());
    }
}
