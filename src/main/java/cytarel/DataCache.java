/*
 * Stores and fetches data through the inherited cache map by identifier alone, after giving the
 * base constructor null.
 */
package cytarel;

public class DataCache extends BaseCache {
   public DataCache() {
      super(null);
   }

   @Override
   public PersistentData get(Class<? extends PersistentData> clazz, String dataIdentifier) {
      // The requested class is ignored, so two types saved under one identifier share a single
      // entry.
      return this.cache.get(dataIdentifier);
   }

   @Override
   public void put(String dataIdentifier, PersistentData data) {
      this.cache.put(dataIdentifier, data);
   }

   // Nothing is persisted, so there is nothing to clear.
   @Override
   public void clear() {
   }

   @Override
   public int getSize(String key) {
      // Reports zero for every key, whatever the map holds.
      return 0;
   }
}
