package cytarel;

@CheckInfo(name = "Scaffold", category = "A", description = "Detects scaffold")
public class ScaffoldCheck extends Meter {
   /**
    * The player data is passed unchanged to the base Meter constructor.
    */
   public ScaffoldCheck(PlayerData data) {
      super(data);
   }
   @Override
   public void visit(PacketVisitor<?> packet) {
   }
}
