/*
 * Moves an entity id and a DataTag compound through a PacketBuffer and dispatches itself to a
 * Visitor. The id is encoded as a VarInt ahead of the tag.
 */
package cytarel;

import java.io.IOException;

@PacketInfo("S49PacketUpdateEntityNBT")
public class PacketUpdateEntityNbt implements PacketVisitor<Visitor>
{
    private int entityId;
    private DataTag tagCompound;

    public PacketUpdateEntityNbt()
    {
    }

    public PacketUpdateEntityNbt(int entityIdIn, DataTag tagCompoundIn)
    {
        this.entityId = entityIdIn;
        this.tagCompound = tagCompoundIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException
    {
        // The read order must mirror writePacketData, or the tag bytes would be read as the id.
        this.entityId = buf.readVarInt();
        this.tagCompound = buf.readCompoundTag();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException
    {
        buf.writeVarInt(this.entityId);
        buf.writeCompoundTag(this.tagCompound);
    }

    @Override
    public void processPacket(Visitor handler)
    {
        handler.visit(this);
    }

    public DataTag getTagCompound()
    {
        return this.tagCompound;
    }

    /**
     * The id itself has no getter. The caller resolves it against a World2, and getEntityByID
     * decides the result for an unknown id.
     */
    public Entity getEntity(World2 worldIn)
    {
        return worldIn.getEntityByID(this.entityId);
    }
}
