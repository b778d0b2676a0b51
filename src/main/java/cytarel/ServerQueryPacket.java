/*
 * An empty request: read and write move no bytes, so only the packet's kind carries meaning, and
 * process forwards it to handleServerQuery.
 */
package cytarel;

import java.io.IOException;

@PacketInfo("C00PacketServerQuery")
public class ServerQueryPacket implements PacketVisitor<ServerPacketHandler> {
  @Override
  public void read(PacketBuffer buf) throws IOException {}
  
  @Override
  public void write(PacketBuffer buf) throws IOException {}
  
  @Override
  public void process(ServerPacketHandler handler)
  {
    handler.handleServerQuery(this);
  }
}
