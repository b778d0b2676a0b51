package cytarel;

import java.io.IOException;

/**
 * Stands in for the host game's arm-animation packet, as the client sends it when the player
 * swings its arm: the player's entity id and the animation.
 */
public class AnimationPacket implements PacketVisitor<ClientPlayPacketHandler> {
    private int entityId;
    private int action;

    public AnimationPacket() {
    }

    public AnimationPacket(int entityId, Action action) {
        this.entityId = entityId;
        this.action = action.getId();
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        entityId = buf.readVarInt();
        action = buf.readUnsignedByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(entityId);
        buf.writeByte(action);
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return entityId;
    }

    public int getAction() {
        return action;
    }
}

/** Stands in for the host game's arm animations, numbered as on the wire. */
enum Action {
    SWING_ARM;

    public int getId() {
        return ordinal();
    }
}
