/*
 * Carries an entity id and a one-byte status opcode. Instances come from the Entity constructor or
 * from readPacketData, and processPacket passes them to handler.visit, where getEntity can resolve
 * the id against a World2.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S19PacketEntityStatus")
public class EntityStatusPacket implements PacketVisitor<Visitor> {


    private int entityId;
    private byte opCode;

    public EntityStatusPacket() {
    }

    public EntityStatusPacket(Entity entity, byte opCodeIn) {
        this.entityId = entity.getEntityId();
        this.opCode = opCodeIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // The id is a fixed four-byte int here, not a varint, and must be read in
        // writePacketData's order: the int, then the byte.
        this.entityId = buf.readInt();
        this.opCode = buf.readByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeInt(this.entityId);
        buf.writeByte(this.opCode);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }

    public Entity getEntity(World2 worldIn) {
        return worldIn.getEntityByID(this.entityId);
    }

    public byte getOpCode() {
        return this.opCode;
    }
}
