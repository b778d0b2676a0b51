/*
 * Declares what a world storage backend offers: listing, inspecting, renaming, deleting, locking
 * checks and format conversion of worlds by name, plus a FileStore per world.
 */
package cytarel;

import java.util.List;

public interface DataStore {
   String getName();

   FileStore getFileStore(String worldName, boolean flag);

   /**
    * Only listing declares a checked StorageException.
    */
   List<WorldSummary> getWorldSummaries() throws StorageException;

   void flush();

   WorldInfo getWorldInfo(String worldName);

   boolean deleteWorld(String worldName);

   boolean isConvertible(String worldName);

   void renameWorld(String worldName, String newName);

   boolean isOldMapFormat(String worldName);

   boolean isNewMapFormat(String worldName);

   boolean convert(String worldName, ProgressUpdate progress);

   boolean isWorldLocked(String worldName);
}
