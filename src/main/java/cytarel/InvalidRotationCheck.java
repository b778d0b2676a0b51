package cytarel;

@Rule(name = "Invalid", category = "A", description = "Detects invalid rotations")
public final class InvalidRotationCheck extends BaseCheck {

    public InvalidRotationCheck(Config data) {
        super(data);
    }

    @Override
    public void check(final PacketVisitor<?> packet) {
        // A legitimate client never sends a pitch beyond straight up or straight down
        if (Math.abs(getData().getRotation().pitch) > 90.0F) {
            // Pitch of exactly 90 or -90 passes; only values strictly beyond either limit are
            // reported.
            report();
        }
    }
}
