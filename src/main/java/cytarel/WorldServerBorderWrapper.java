/*
 * A world that wraps a delegate world's info and copies the delegate's border. The constructor
 * adds a listener to the delegate's border, and each callback forwards its values to this world's
 * own border. prepareWorld reuses the delegate's map storage and scoreboard. It then loads the
 * village collection stored under this world's save name, or creates one.
 */
package cytarel;

public class WorldServerBorderWrapper extends WorldServerBase {
   private WorldServerBase delegate;

   public WorldServerBorderWrapper(Scoreboard server, FileStore saveHandlerIn, int dimensionId, final WorldServerBase delegate, Profiler profilerIn) {
      super(server, saveHandlerIn, new WorldInfoWrapper(delegate.getWorldInfo()), dimensionId, profilerIn);
      this.delegate = delegate;
      // Mirror every border change of the delegate onto this world's border
      delegate.getWorldBorder().updateBorder(new BorderListener() {
         @Override
         public void setDensity(FogSettings border, double newSize) {
             WorldServerBorderWrapper.this.getWorldBorder().updateBorder(newSize);
         }

         @Override
         public void setDensityOverTime(FogSettings border, double oldSize, double newSize, long time) {
             WorldServerBorderWrapper.this.getWorldBorder().updateBorder(oldSize, newSize, time);
         }

         @Override
         public void setRange(FogSettings border, double x, double z) {
             WorldServerBorderWrapper.this.getWorldBorder().updateBorderValue(x, z);
         }

         @Override
         public void setColor(FogSettings border, int newTime) {
             WorldServerBorderWrapper.this.getWorldBorder().updateBorderValue(newTime);
         }

         @Override
         public void setMode(FogSettings border, int newDistance) {
             WorldServerBorderWrapper.this.getWorldBorder().adjustBorder(newDistance);
         }

         @Override
         public void setStart(FogSettings border, double newAmount) {
             WorldServerBorderWrapper.this.getWorldBorder().adjustBorder(newAmount);
         }

         @Override
         public void setEnd(FogSettings border, double newSize) {
             WorldServerBorderWrapper.this.getWorldBorder().updateBorderValue(newSize);
         }
      });
   }

   @Override
   protected void checkSessionLock() throws SessionLockException {
   }

  @Override
  public World2 prepareWorld() {
        // This world and the delegate share one map storage, so village data stored below lands in
        // the delegate's storage.
        this.mapStorage = delegate.getMapStorage();
        this.scoreboard = delegate.getScoreboard();
        String s = VillageCollection.getDataFileName(this.saveName);
        VillageCollection villagecollection = (VillageCollection)this.mapStorage.get(VillageCollection.class, s);

        // If nothing is stored under this key yet, a new collection is made and put under the key,
        // so later lookups find it.
        if (villagecollection == null)
        {
            this.villages = new VillageCollection(this);
            this.mapStorage.put(s, this.villages);
        }
        else
        {
            this.villages = villagecollection;
            // A stored collection is bound to this world before use.
            this.villages.setWorld(this);
        }

      return this;
  }
}
