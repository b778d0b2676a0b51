package cytarel;

import java.io.IOException;

/**
 * Stands in for the host game's entity action packet, which the client sends when the player
 * starts or stops sneaking or sprinting: the player's entity id and the action.
 */
public class EntityActionPacket implements PacketVisitor<ClientPlayPacketHandler> {
    private int entityId;
    private Action action;

    public EntityActionPacket() {
    }

    public EntityActionPacket(int entityId, Action action) {
        this.entityId = entityId;
        this.action = action;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        entityId = buf.readVarInt();
        action = buf.readEnum(Action.class);
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(entityId);
        buf.writeEnum(action);
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return entityId;
    }

    public Action getAction() {
        return action;
    }

    /** The actions, numbered as on the wire. */
    public enum Action {
        START_SNEAKING, STOP_SNEAKING, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING
    }
}
