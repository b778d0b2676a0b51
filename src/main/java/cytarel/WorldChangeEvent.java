package cytarel;

public class WorldChangeEvent extends Event<WorldChangeEvent> {
  private World oldWorld;
  private World newWorld;
  public World getOldWorld() {
    return this.oldWorld;
  }
  
  public World getNewWorld() {
    return this.newWorld;
  }
  
  public void setOldWorld(World oldWorld) {
    this.oldWorld = oldWorld;
  }
  
  public void setNewWorld(World newWorld) {
    this.newWorld = newWorld;
  }
  
  public WorldChangeEvent(World oldWorld, World newWorld) {
    this.oldWorld = oldWorld;
    this.newWorld = newWorld;
  }
}
