/*
 * Describes one world's storage: its directory and files, locking, saving world info with or
 * without a player tag, and chunk and player data access.
 */
package cytarel;

import java.io.File;

public interface FileStore {
   WorldInfo getWorldInfo();

   void lock() throws SessionLockException;

   IChunkLoader getChunkLoader(WorldProvider provider);

   void saveWorldInfo(WorldInfo info, DataTag playerTag);

   void saveWorldInfo(WorldInfo info);

   PlayerDataHandler getPlayerDataHandler();

   void flush();

   File getWorldDirectory();

   File getFile(String name);

   String getName();
}
