/*
 * Carries a single long that read and write move through a PacketBuffer in the same form; process
 * hands the packet to a ServerPacketHandler's handlePing, which can read the value with getPing.
 */
package cytarel;

import java.io.IOException;

@PacketInfo("C01PacketPing")
public class PingPacket implements PacketVisitor<ServerPacketHandler> {
  private long ping;
  
  public PingPacket() {}
  
  public PingPacket(long ping) {
    this.ping = ping;
  }
  
  @Override
  public void read(PacketBuffer buf) throws IOException
  {
    // Only one long is read here, so write must put exactly one long.
    ping = buf.readLong();
  }
  
  @Override
  public void write(PacketBuffer buf) throws IOException
  {
    buf.writeLong(ping);
  }
  
  @Override
  public void process(ServerPacketHandler handler)
  {
    handler.handlePing(this);
  }
  
  public long getPing()
  {
    return ping;
  }
}
