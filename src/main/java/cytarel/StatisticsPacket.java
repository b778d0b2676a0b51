/*
 * Carries stat-to-count pairs, encoded as a varint entry count followed by name-string and
 * varint-value pairs; readPacketData rebuilds the map and processPacket passes the packet to a
 * Visitor.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

@PacketInfo("S37PacketStatistics")
public class StatisticsPacket implements PacketVisitor<Visitor>{
   private Map<StatBase, Integer> statMap;

   public StatisticsPacket() {
   }

   public StatisticsPacket(Map<StatBase, Integer> statMapIn) {
      this.statMap = statMapIn;
   }

   @Override
   public void processPacket(Visitor handler) {
      handler.visit(this);
   }

   @Override
   public void readPacketData(PacketBuffer buf) throws IOException {
      int i = buf.readVarInt();
      this.statMap = Maps.<StatBase, Integer>newHashMap();

      for(int j = 0; j < i; ++j) {
         StatBase statbase = StatList.getStatByName(buf.readString(32767));
         // The value is read even when the name is unknown, so the next pair starts at the right
         // position.
         int k = buf.readVarInt();
         // stats with unknown names are skipped
         if(statbase != null) {
            this.statMap.put(statbase, Integer.valueOf(k));
         }
      }

   }

   @Override
   public void writePacketData(PacketBuffer buf) throws IOException {
      // Needs a non-null statMap, which the no-argument constructor leaves null until
      // readPacketData runs.
      buf.writeVarInt(this.statMap.size());

      for(Map.Entry<StatBase, Integer> entry : this.statMap.entrySet()) {
         buf.writeString((entry.getKey()).statId);
         buf.writeVarInt(entry.getValue().intValue());
      }
   }

   public Map<StatBase, Integer> getStatMap() {
      // Returns the field itself, not a copy.
      return this.statMap;
   }
}
