package cytarel;

public class WorldChangeEvent extends Event<WorldChangeEvent> {
  private World2 oldWorld;
  private World2 newWorld;
  public World2 getOldWorld() {
    return this.oldWorld;
  }
  
  public World2 getNewWorld() {
    return this.newWorld;
  }
  
  public void setOldWorld(World2 oldWorld) {
    this.oldWorld = oldWorld;
  }
  
  public void setNewWorld(World2 newWorld) {
    this.newWorld = newWorld;
  }
  
  public WorldChangeEvent(World2 oldWorld, World2 newWorld) {
    this.oldWorld = oldWorld;
    this.newWorld = newWorld;
  }
}
