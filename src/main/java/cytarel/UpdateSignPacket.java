/*
 * Carries a block position and four chat-component lines. write sends the position, then each line
 * as a JSON string, and read rebuilds them in the same order.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C12PacketUpdateSign")
public class UpdateSignPacket implements PacketVisitor<ClientPlayPacketHandler> {
   private BlockPos pos;
   private ChatComponent[] lines;

   public UpdateSignPacket() {
   }

   public UpdateSignPacket(BlockPos pos, ChatComponent[] lines) {
      this.pos = pos;
      // Copies exactly the first four entries into a new array, so later changes to the caller's
      // array leave the packet unchanged. An array shorter than four throws
      // ArrayIndexOutOfBoundsException.
      this.lines = new ChatComponent[]{lines[0], lines[1], lines[2], lines[3]};
   }

   @Override
   public void read(PacketBuffer buf) throws IOException {
      this.pos = buf.readBlockPos();
      this.lines = new ChatComponent[4];
      for(int i = 0; i < 4; i++) {
         // Each line's JSON is read with a 384-character cap before it is parsed.
         this.lines[i] = ChatComponent.Serializer.fromJsonString(buf.readString(384));
      }
   }

   @Override
   public void write(PacketBuffer buf) throws IOException {
      buf.writeBlockPos(this.pos);
      for(int i = 0; i < 4; i++) {
         buf.writeString(ChatComponent.Serializer.toJsonString(this.lines[i]));
      }
   }

   @Override
   public void handle(ClientPlayPacketHandler handler) {
      handler.handle(this);
   }
   
   public BlockPos getPos() {
       return pos;
   }
   
   public ChatComponent[] getLines() {
       return lines;
   }
}
