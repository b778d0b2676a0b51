/*
 * Moves an entity id and a head yaw byte between a PacketBuffer and a Visitor: an instance is
 * built from an Entity or read from the buffer, then processPacket hands it to handler.visit.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S19PacketEntityHeadLook")
public class EntityHeadLookPacket implements PacketVisitor<Visitor>{
	
	private int entityId;
    private byte yaw;

	public EntityHeadLookPacket() {}

	public EntityHeadLookPacket(Entity entity, byte yawIn) {
		entityId = entity.getEntityId();
		yaw = yawIn;
	}

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {

		// Reads in the same order writePacketData writes: a variable-length id, then one yaw byte.
		entityId = buf.readVarInt();
		yaw = buf.readByte();
		
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		
		buf.writeVarInt(entityId);
		buf.writeByte(yaw);
	
	}

	@Override
	public void processPacket(Visitor handler) {
		handler.visit(this);
	}

	public Entity getEntity(World2 worldIn) {

		
		return worldIn.getEntityByID(entityId);
	}

	public byte getYaw() {
		return yaw;
	}
}
