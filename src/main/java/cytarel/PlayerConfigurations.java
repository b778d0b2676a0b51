/*
 * Keeps a per-player-name cache of item renderers and draws a player's items from it. On the first
 * lookup for a name, an empty renderer is stored and returned at once, and a background download
 * of that player's configuration is started. setPlayerConfiguration replaces the cached entry,
 * keyed by the same name.
 */
package cytarel;

import java.util.HashMap;
import java.util.Map;

public class PlayerConfigurations {
   /**
    * This is created lazily and keyed by player name; it is guarded by the class lock because both
    * public methods that touch it are static synchronized.
    */
   private static Map playerConfigurationMap = null;

   /**
    * Nothing is drawn when the player has no name; on a first sighting the empty placeholder
    * renderer is drawn.
    */
   public static void renderPlayerItems(AnimatedModel model, EntityPlayer entityIn, float partialTicks, float scale) {
      PlayerItemRenderer playerconfiguration = getPlayerConfiguration(entityIn);
      if(playerconfiguration != null) {
         playerconfiguration.renderPlayerItems(model, entityIn, partialTicks, scale);
      }

   }

   /**
    * A name that is already cached, even one whose download has not finished, never starts a
    * second download.
    */
   public static synchronized PlayerItemRenderer getPlayerConfiguration(EntityPlayer abstractclientplayer) {
      String s = abstractclientplayer.getPlayerName();
      if(s == null) {
         return null;
      } else {
         PlayerItemRenderer playerconfiguration = (PlayerItemRenderer)getPlayerConfigurationMap().get(s);
         if(playerconfiguration == null) {
            // Cache an empty configuration now; the real one is downloaded in the background
            playerconfiguration = new PlayerItemRenderer();
            getPlayerConfigurationMap().put(s, playerconfiguration);
            PlayerConfigurationReceiver playerconfigurationreceiver = new PlayerConfigurationReceiver(s);
            String s1 = "http://s.optifine.net/users/" + s + ".cfg";
            // The system property cytarel.cosmeticsHost (host:port) points the download at this machine.
            s1 = s1.replaceFirst("//[^/]+/", "//" + System.getProperty("cytarel.cosmeticsHost", "localhost:8081") + "/");
            // The regex replaces only the first "//host/" segment. With the default property,
            // "//s.optifine.net/users/Bob.cfg" becomes "//localhost:8081/users/Bob.cfg".
            ResourceLoader filedownloadthread = new ResourceLoader(s1, playerconfigurationreceiver);
            filedownloadthread.start();
         }

         return playerconfiguration;
      }
   }

   public static synchronized void setPlayerConfiguration(String username, PlayerItemRenderer pic) {
      getPlayerConfigurationMap().put(username, pic);
   }

   /**
    * This method has no lock of its own, so it relies on being called only from the synchronized
    * methods above.
    */
   private static Map getPlayerConfigurationMap() {
      if(playerConfigurationMap == null) {
         playerConfigurationMap = new HashMap();
      }

      return playerConfigurationMap;
   }
}
