/*
 * Holds a single long that write puts on a PacketBuffer and read takes back in the same form, then
 * passes itself to a ClientPacketHandler2 through handlePong.
 */
package cytarel;

import java.io.IOException;

@PacketInfo("S01PacketPong")
public class PongPacket implements PacketVisitor<ClientPacketHandler2> {
  private long time;
  
  public PongPacket() {}
  
  public PongPacket(long time) {
    this.time = time;
  }
  
  @Override
  public void read(PacketBuffer buf) throws IOException
  {
    time = buf.readLong();
  }
  
  @Override
  public void write(PacketBuffer buf) throws IOException
  {
    buf.writeLong(time);
  }
  
  @Override
  public void process(ClientPacketHandler2 handler)
  {
    handler.handlePong(this);
  }
}
