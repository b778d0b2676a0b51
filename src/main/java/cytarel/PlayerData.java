package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * What the anti-cheat knows of one player from the packets between it and the server: its
 * position and look, its moves, whether it stands on the ground and sprints, and its checks,
 * which get every packet after the data has taken it in.
 */
public class PlayerData {
    private final EntityPlayer player;
    private final List<Meter> checks = new ArrayList<>();
    private double x, y, z, lastX, lastY, lastZ, lastGroundX, lastGroundZ;
    private boolean onGround, sprinting;
    private int ticks;
    private Rotation rotation = new Rotation(0, 0);

    public PlayerData(EntityPlayer player) {
        this.player = player;
        for (Function<PlayerData, Meter> check : Handlers.CHECKS) {
            checks.add(check.apply(this));
        }
    }

    public void handle(PacketVisitor<?> packet) {
        if (packet instanceof PlayerPacket && ((PlayerPacket) packet).entityId == player.getEntityId()) {
            PlayerPacket move = (PlayerPacket) packet;
            ticks++;
            lastX = x;
            lastY = y;
            lastZ = z;
            x = move.x;
            y = move.y;
            z = move.z;
            onGround = move.onGround;
            if (onGround) {
                lastGroundX = x;
                lastGroundZ = z;
            }
            rotation = new Rotation(move.yaw, move.pitch);
        } else if (packet instanceof EntityActionPacket && ((EntityActionPacket) packet).getEntityId() == player.getEntityId()) {
            EntityActionPacket.Action action = ((EntityActionPacket) packet).getAction();
            if (action == EntityActionPacket.Action.START_SPRINTING || action == EntityActionPacket.Action.STOP_SPRINTING) {
                sprinting = action == EntityActionPacket.Action.START_SPRINTING;
            }
        }
        for (Meter check : checks) {
            check.visit(packet);
        }
    }

    /** Sends the player back to where it was before its last move. */
    public void teleportBack() {
        player.setPosition(lastX, lastY, lastZ);
        x = lastX;
        y = lastY;
        z = lastZ;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    /** Whether a move has come before the last, so that the moves are known. */
    public boolean isReady() {
        return ticks > 1;
    }

    /** How many moves have come. */
    public int getTicks() {
        return ticks;
    }

    /** A player who may fly is not held to the ground's rules. */
    public boolean isExempt() {
        return player.capabilities.allowFlying;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getDeltaX() {
        return x - lastX;
    }

    public double getDeltaZ() {
        return z - lastZ;
    }

    /** Where the player last stood on the ground. */
    public double getLastGroundX() {
        return lastGroundX;
    }

    public double getLastGroundZ() {
        return lastGroundZ;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public Rotation getRotation() {
        return rotation;
    }
}
