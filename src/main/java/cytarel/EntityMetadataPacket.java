/*
 * Carries one entity's id and a list of its data-manager entries. Reading and writing both use the
 * same order, a varint id followed by the entries. Handling passes the packet to a visitor.
 */
package cytarel;

import java.io.IOException;
import java.util.List;

@PacketInfo(name = "S1CPacketEntityMetadata")
public class EntityMetadataPacket implements PacketVisitor<Visitor> {
    private int entityId;
    private List<EntityDataManager.DataEntry> entries;

    public EntityMetadataPacket() {
    }

    /**
     * When dirty is true, only the manager's dirty entries are sent; otherwise all of its entries
     * are.
     */
    public EntityMetadataPacket(int entityIdIn, EntityDataManager dataManager, boolean dirty) {
        entityId = entityIdIn;

        if (dirty) {
            entries = dataManager.getDirty();
        } else {
            entries = dataManager.getAll();
        }
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // The read order must match the write order.
        entityId = buf.readVarInt();
        entries = EntityDataManager.readEntries(buf);
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(entityId);
        EntityDataManager.writeEntries(entries, buf);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }

    public List<EntityDataManager.DataEntry> getEntries() {
        return entries;
    }

    public int getEntityId() {
        return entityId;
    }
}
