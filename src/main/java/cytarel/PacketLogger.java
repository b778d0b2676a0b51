/*
 * Gathers packet names and forwards packets to the network handler with a direction flag. Names
 * are read from each packet class's PacketInfo annotation, and trackPacket adds them to a shared
 * concurrent set. getPacketName checks that set and prefixes names not yet tracked with "Unknown
 * Packet: ". When Config enables logging, trackPacket also writes an info line for a fixed group
 * of packet classes.
 */
package cytarel;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PacketLogger implements Globals {
    public static final Set<String> loggedPacketNames = ConcurrentHashMap.newKeySet();

    /**
     * The false flag passed to the handler marks the outgoing direction, and logReceived passes
     * true.
     */
    public static void logSent(PacketVisitor<?> packet) {
        Client.INSTANCE.network.getHandler().send(packet, false);
    }

    public static void logReceived(PacketVisitor<?> packet) {
        Client.INSTANCE.network.getHandler().send(packet, true);
    }

    public static String getPacketName(PacketVisitor<?> packet) {
        String packetName = resolveName(packet);
        return loggedPacketNames.contains(packetName) ? packetName : "Unknown Packet: " + packetName;
    }

    public static void trackPacket(PacketVisitor<?> packet) {
        String packetName = resolveName(packet);
        // Names are collected before the config check, so tracking continues even while logging is
        // disabled. A class without the annotation resolves to null and is never added.
        if (packetName != null && !loggedPacketNames.contains(packetName)) {
            loggedPacketNames.add(packetName);
        }
        
        if (!Config.INSTANCE.isLoggingEnabled()) {
            return;
        }
        
        // only these packet types are logged
        if (packet instanceof apy ||
            packet instanceof aqb ||
            packet instanceof aqc ||
            packet instanceof aqd ||
            packet instanceof aqe ||
            packet instanceof aqf ||
            packet instanceof aqg ||
            packet instanceof auc ||
            packet instanceof aud ||
            packet instanceof aue ||
            packet instanceof auf) {
            LOGGER.info("Processing packet: " + resolveName(packet));
        }
    }

    // the name comes from the PacketInfo annotation on the packet's class
    private static String resolveName(PacketVisitor<?> packet) {
        Class<?> clazz = packet.getClass();
        // A class without the annotation has no name.
        PacketInfo annotation = clazz.getAnnotation(PacketInfo.class);
        // An empty name falls back to value, so an annotation with name "" and value "X" resolves
        // to "X".
        return annotation == null ? null : annotation.name().isEmpty() ? annotation.value() : annotation.name();
    }

    private PacketLogger() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static void setup() {
        Client.INSTANCE.start();
        GameClient.getInstance().displayGuiScreen(null);
    }
}
