/*
 * Carries one block position: read fills it from a PacketBuffer, write emits it, and processPacket
 * passes the packet to a Visitor, which reads it back through getPos.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S05PacketSpawnPosition")
public class SPacketSpawnPosition implements PacketVisitor<Visitor>
{
  private BlockPos position;
  
  /**
   * Leaves position null until read is called.
   */
  public SPacketSpawnPosition() {}
  
  public SPacketSpawnPosition(BlockPos spawnBlockPosIn)
  {
    position = spawnBlockPosIn;
  }
  





  @Override
  public void read(PacketBuffer buf)
    throws IOException
  {
    position = buf.readBlockPos();
  }
  





  @Override
  public void write(PacketBuffer buf)
    throws IOException
  {
    buf.writeBlockPos(position);
  }
  





  @Override
  public void processPacket(Visitor handler)
  {
    // Passing this with its concrete type selects the visit overload for this packet class.
    handler.visit(this);
  }
  
  public BlockPos getPos()
  {
    return position;
  }
}
