/*
 * Shared constants: a log4j logger and the GameClient singleton.
 */
package cytarel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface Globals {
    Logger LOGGER = LogManager.getLogger();
    GameClient mc = GameClient.getInstance();

}
