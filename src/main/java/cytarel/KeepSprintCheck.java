/*
 * Flags a player whose horizontal speed while attacking stays well above their other speed whilst
 * sprinting. Arm swings reset sprintTicks, and for two movement packets afterwards any other
 * player within three blocks with health of at least 7 resets attackTicks. Each speed sample then
 * goes to one of two four-sample windows, whose averages are compared until attackTicks reaches 9.
 */
package cytarel;

import com.google.common.collect.EvictingQueue;

@CheckInfo(name = "KeepSprint", type = "A", description = "Detects sprinting whilst attacking")
public final class KeepSprintCheck extends Meter {

    public KeepSprintCheck(final PlayerData checkData) {
        super(checkData);
    }

    private final EvictingQueue<Double> speeds = EvictingQueue.create(4), attackSpeeds = EvictingQueue.create(4);
    private int attackTicks, sprintTicks;

    @Override
    public void visit(final PacketVisitor<?> packet) {
        if (packet instanceof final AnimationPacket wrapper) {

            if (wrapper.getEntityId() != data.getPlayer().getEntityId()) return;

            if (wrapper.getAction() == Action.SWING_ARM.getId()) sprintTicks = 0;
        }

        if (packet instanceof final PlayerPacket wrapper) {
            if (data.getPlayer().getEntityId() != wrapper.entityId) return;

            attackTicks++;
            sprintTicks++;
            final double speed = Math.hypot(data.getDeltaX(), data.getDeltaZ());

            if (sprintTicks <= 2) {
                for (final var player : GameClient.getInstance().world.playerEntities) {
                    if (player.health >= 7 && player != data.getPlayer() && player.getDistanceSqToEntity(data.getPlayer()) < 3 * 3)
                        attackTicks = 0;
                }
            }
            // Samples from the first five packets after a reset count as attacking, and later ones
            // fill the baseline window.
            if (attackTicks <= 5) attackSpeeds.add(speed);
            else speeds.add(speed);

            if (attackTicks >= 9) return;

            final double average = getAverage(speeds), averageAttacking = getAverage(attackSpeeds),
                    diff = averageAttacking - average;

            // For example, averages of 0.30 and 0.46 give a diff of 0.16, which passes when both
            // windows are full.
            if (diff > 0.15 && average > 0.24 && averageAttacking != 0 && speeds.size() >= 4 && attackSpeeds.size() >= 4 && data.isSprinting()) {
                accept();
                if (charge >= 15) punish();
            }
            else decrement(1.0);
        }
    }

    //Get average of a list
    private double getAverage(final EvictingQueue<Double> list) {
        double average = 0;
        for (final double d : list) average += d;

        // An empty queue yields NaN, which fails every comparison in visit and so leads to
        // decrement.
        return average / list.size();
    }
}
