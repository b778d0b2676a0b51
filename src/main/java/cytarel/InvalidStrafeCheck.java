/*
 * Flags airborne moves whose heading departs from the horizontal delta last seen on the ground.
 * Ground moves record that delta; airborne moves past the gates compare headings and raise or
 * decay the inherited value, reporting at 6.
 */
package cytarel;

@CheckInfo(
        name =
                "Speed",
        type =
                "A",
        description =
                "Detects invalid strafing")
public final class InvalidStrafeCheck extends Meter {

    /**
     * Last on-ground horizontal delta; 0 until one arrives.
     */
    private double lastX, lastZ;

    public InvalidStrafeCheck(PlayerData data) {
        super(data);
    }

    @Override
    public void visit(PacketVisitor<?> packet) {
        if (PacketUtil.isMovePacket(packet)
                && getData().isReady()
                && !getData().isOnGround()
                && !getData().isExempt()
                && getData().getTicks() > 20
                && getData().getPlayer().ticksExisted > 100) {
            final PlayerPacket wrapper = (PlayerPacket) packet;

            // Only packets that concern the checked player itself
            if (wrapper.entityId != getData().getPlayer().getEntityId()) {
                return;
            }

            // Manhattan speed: deltas 0.3 and 0.1 give 0.4, passing the cut.
            final double speed = Math.abs(getData().getDeltaX()) + Math.abs(getData().getDeltaZ());

            if (speed <= 0.375) {
                return;
            }

            final double groundX = getData().getX();
            final double groundZ = getData().getZ();

            final double lastGroundX = getData().getLastGroundX();
            final double lastGroundZ = getData().getLastGroundZ();
            // Compare the last ground movement direction with the direction between the ground positions
            final double direction = Math.atan2(lastGroundX - (lastGroundX + lastX), lastGroundZ - (lastGroundZ + lastZ)) * 180.0 / Math.PI;
            final double groundDirection = Math.atan2(lastGroundX - groundX, lastGroundZ - groundZ) * 180.0 / Math.PI;
            final double difference = Math.abs(groundDirection - direction);

            // Wrap-aware 30-degree tolerance: lastZ 0.3 gives 180, a +1 X move gives -90,
            // difference 270, flagged.
            if (difference > 30.0 && difference < 330.0) {
                increment();

                if (value >= 6) {
                    accept();
                }
            } else {
                decrement(0.05);
            }
        } else if (getData().isOnGround()) {
            // Reached only on the ground, as the first branch needs the player airborne.
            lastX = getData().getDeltaX();
            lastZ = getData().getDeltaZ();
        }
    }

}
