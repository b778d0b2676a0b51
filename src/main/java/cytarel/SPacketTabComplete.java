package cytarel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@PacketInfo("S3APacketTabComplete")
public class SPacketTabComplete implements PacketVisitor<Visitor>{
   private String[] matches;

   public SPacketTabComplete() {
   }

   public SPacketTabComplete(String[] matchesIn) {
      this.matches = matchesIn;
   }

   @Override
   public void readPacketData(PacketBuffer buf) throws IOException {
      int count = buf.readVarInt();
      // A negative count is rejected rather than read as an empty list.
      if(count < 0) {
         throw new IOException("Invalid match count: " + count);
      }

      List<String> list = new ArrayList<String>();

      for(int i = 0; i < count; ++i) {
         // Each match is read with a 32767-character limit.
         list.add(buf.readString(32767));
      }

      this.matches = list.toArray(new String[list.size()]);

   }

   @Override
   public void writePacketData(PacketBuffer buf) throws IOException {
      // The length prefix comes first, matching what readPacketData expects.
      buf.writeVarInt(this.matches.length);
      for (String s : this.matches) {
         buf.writeString(s);
      }
   }

   @Override
   public void processPacket(Visitor handler) {
      handler.visit(this);
   }

   public String[] getMatches() {
      // Returns the stored array itself, not a copy.
      return this.matches;
   }
}
