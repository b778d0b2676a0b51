package cytarel;

@CheckInfo(name = "Invalid", category = "A", description = "Detects invalid rotations")
public final class InvalidRotationCheck extends Meter {

    public InvalidRotationCheck(PlayerData data) {
        super(data);
    }

    @Override
    public void visit(final PacketVisitor<?> packet) {
        // A legitimate client never sends a pitch beyond straight up or straight down
        if (Math.abs(getData().getRotation().getPitch()) > 90.0F) {
            // Pitch of exactly 90 or -90 passes; only values strictly beyond either limit are
            // reported.
            accept();
        }
    }
}
