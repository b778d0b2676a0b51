package cytarel;

public class WorldChangeEvent extends Event<WorldChangeEvent> {
  private bcq oldWorld;
  private bcq newWorld;
  public bcq getOldWorld() {
    return this.oldWorld;
  }
  
  public bcq getNewWorld() {
    return this.newWorld;
  }
  
  public void setOldWorld(bcq oldWorld) {
    this.oldWorld = oldWorld;
  }
  
  public void setNewWorld(bcq newWorld) {
    this.newWorld = newWorld;
  }
  
  public WorldChangeEvent(bcq oldWorld, bcq newWorld) {
    this.oldWorld = oldWorld;
    this.newWorld = newWorld;
  }
}
