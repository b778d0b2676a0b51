package cytarel;

@ModuleInfo(name = "Scaffold", category = "A", description = "Detects scaffold")
public class Scaffold extends Module {
   /**
    * Module data is passed unchanged to the base Module constructor.
    */
   public Scaffold(ModuleData data) {
      super(data);
   }
   @Override
   public void onPacket(PacketVisitor<?> packet) {
   }
}
