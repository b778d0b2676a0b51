/*
 * Carries a ServerInfo as JSON text. write serializes the response with a shared Gson, and read
 * parses it back into a new ServerInfo. process passes the packet to a ClientPacketHandler2's
 * handleServerInfo, which can fetch the result with getResponse.
 */
package cytarel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

/**
 * This class represents a packet with a server status response.
 */
@PacketInfo("S00PacketServerInfo")
public class ServerInfoPacket implements PacketVisitor<ClientPacketHandler2> {
  /**
   * Built once and shared by every instance. It registers adapters for the info and its players
   * and version parts, plus hierarchy adapters so chat components and styles, including their
   * subclasses, are handled.
   */
  private static final Gson GSON = new GsonBuilder()
      .registerTypeAdapter(ServerInfo.Players.class, new ServerInfo.Players.Serializer())
      .registerTypeAdapter(ServerInfo.Version.class, new ServerInfo.Version.Serializer())
      .registerTypeAdapter(ServerInfo.class, new ServerInfo.ServerInfoSerializer())
      .registerTypeHierarchyAdapter(ChatComponent.class, new ChatComponent.Serializer())
      .registerTypeHierarchyAdapter(ChatStyle.class, new ChatStyle.Serializer())
      .registerTypeAdapterFactory(new GsonAdapterFactory()).create();
  
  /** The server info. */
  private ServerInfo response;
  
  /**
   * Instantiates a new server info packet.
   */
  public ServerInfoPacket() {}
  
  /**
   * Instantiates a new server info packet.
   *
   * @param responseIn
   *            the response
   */
  public ServerInfoPacket(ServerInfo responseIn) {
    this.response = responseIn;
  }
  
  @Override
  public void read(PacketBuffer buf) throws IOException {
    // Parsing uses the same Gson as write, so both directions share one set of adapters.
    this.response = GSON.fromJson(buf.readString(32767), ServerInfo.class);
  }
  
  @Override
  public void write(PacketBuffer buf) throws IOException {
    buf.writeString(GSON.toJson(this.response));
  }
  
  @Override
  public void process(ClientPacketHandler2 handler) {
    handler.handleServerInfo(this);
  }
  
  public ServerInfo getResponse() {
    return this.response;
  }
}
