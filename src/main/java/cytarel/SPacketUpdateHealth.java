/*
 * Carries a health value, a food level and a saturation value between a PacketBuffer and a
 * Visitor, which reads them back through the three getters.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S06PacketUpdateHealth")
public class SPacketUpdateHealth implements PacketVisitor<Visitor>
{
  private float health;
  private int foodLevel;
  private float saturation;
  
  /**
   * Leaves all three fields at zero until read fills them.
   */
  public SPacketUpdateHealth() {}
  
  public SPacketUpdateHealth(float healthIn, int foodLevelIn, float saturationIn)
  {
    health = healthIn;
    foodLevel = foodLevelIn;
    saturation = saturationIn;
  }
  





  @Override
  public void read(PacketBuffer buf)
    throws IOException
  {
    health = buf.readFloat();
    foodLevel = buf.readVarInt();
    saturation = buf.readFloat();
  }
  





  @Override
  public void write(PacketBuffer buf)
    throws IOException
  {
    // Must keep the same order and types as read (float, varint, float), or the reading side would
    // assign bytes to the wrong fields.
    buf.writeFloat(health);
    buf.writeVarInt(foodLevel);
    buf.writeFloat(saturation);
  }
  





  @Override
  public void processPacket(Visitor handler)
  {
    // Passing this with its concrete type selects the visit overload for this packet class.
    handler.visit(this);
  }
  
  public float getHealth()
  {
    return health;
  }
  
  public int getFoodLevel()
  {
    return foodLevel;
  }
  
  public float getSaturation()
  {
    return saturation;
  }
}
