package cytarel;

import io.netty.util.AttributeKey;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

/**
 * Stands in for the host game's connection constants: the log marker of network messages and the
 * channel attribute that holds the connection's state.
 */
public class ProtocolAttributes {
    public static final Marker PARENT_MARKER = MarkerManager.getMarker("NETWORK_PACKETS");
    public static final AttributeKey<ConnectionState> CONNECTION_STATE = AttributeKey.valueOf("protocol");
}
