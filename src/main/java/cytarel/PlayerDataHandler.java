/*
 * Saves and loads per-player data as DataTag values and lists stored names.
 */
package cytarel;

public interface PlayerDataHandler {
   void savePlayerData(EntityPlayer player);

   DataTag loadPlayerData(EntityPlayer player);

   String[] getDataNames();
}
