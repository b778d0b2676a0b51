/*
 * Maps each connection state's numeric id and, for each direction, packet ids to packet classes;
 * only some of the host's packets are registered, so any other packet gets a null id here.
 */
package cytarel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's connection states, each with its packet ids by direction:
 * HANDSHAKING opens a connection, then STATUS (the server list ping), CONNECTION (logging in) or
 * PLAY. The project's own packet classes are registered, and the host's packets that spawn and
 * remove mobs and update tile entities.
 */
public enum ConnectionState {
    HANDSHAKING(-1) {
        {
            register(PacketDirection.CLIENT, 0x00, HandshakePacket.class);
        }
    },
    PLAY(0) {
        {
            register(PacketDirection.SERVER, 0x02, ChatPacket.class);
            register(PacketDirection.SERVER, 0x05, SPacketSpawnPosition.class);
            register(PacketDirection.SERVER, 0x06, SPacketUpdateHealth.class);
            register(PacketDirection.SERVER, 0x09, SPacketHeldItemChange.class);
            register(PacketDirection.SERVER, 0x0A, UseBedPacket.class);
            register(PacketDirection.SERVER, 0x0F, SpawnMobPacket.class);
            register(PacketDirection.SERVER, 0x13, PacketDestroyEntities.class);
            register(PacketDirection.SERVER, 0x19, EntityHeadLookPacket.class);
            register(PacketDirection.SERVER, 0x1A, EntityStatusPacket.class);
            register(PacketDirection.SERVER, 0x1C, EntityMetadataPacket.class);
            register(PacketDirection.SERVER, 0x22, MultiBlockChangePacket.class);
            register(PacketDirection.SERVER, 0x23, BlockChangePacket.class);
            register(PacketDirection.SERVER, 0x26, MapChunkBulkPacket.class);
            register(PacketDirection.SERVER, 0x2A, ParticlesPacket.class);
            register(PacketDirection.SERVER, 0x34, MapPacket.class);
            register(PacketDirection.SERVER, 0x35, UpdateTileEntityPacket.class);
            register(PacketDirection.SERVER, 0x37, StatisticsPacket.class);
            register(PacketDirection.SERVER, 0x3A, SPacketTabComplete.class);
            register(PacketDirection.SERVER, 0x3B, ScoreboardObjectivePacket.class);
            register(PacketDirection.SERVER, 0x3C, ScoreUpdatePacket.class);
            register(PacketDirection.SERVER, 0x46, SetCompressionLevelPacket.class);
            register(PacketDirection.SERVER, 0x47, PlayerListHeaderFooterPacket.class);
            register(PacketDirection.SERVER, 0x48, PacketResourcePackSend.class);
            register(PacketDirection.SERVER, 0x49, PacketUpdateEntityNbt.class);
            register(PacketDirection.CLIENT, 0x00, KeepAlivePacket.class);
            register(PacketDirection.CLIENT, 0x01, ChatMessagePacket.class);
            register(PacketDirection.CLIENT, 0x06, PlayerPacket.class);
            register(PacketDirection.CLIENT, 0x07, PlayerDiggingPacket.class);
            register(PacketDirection.CLIENT, 0x08, PlayerBlockPlacementPacket.class);
            register(PacketDirection.CLIENT, 0x09, HeldItemChangePacket.class);
            register(PacketDirection.CLIENT, 0x0A, AnimationPacket.class);
            register(PacketDirection.CLIENT, 0x0B, EntityActionPacket.class);
            register(PacketDirection.CLIENT, 0x0E, ClickWindowPacket.class);
            register(PacketDirection.CLIENT, 0x11, EnchantItemPacket.class);
            register(PacketDirection.CLIENT, 0x12, UpdateSignPacket.class);
            register(PacketDirection.CLIENT, 0x13, PlayerAbilitiesPacket.class);
            register(PacketDirection.CLIENT, 0x14, TabCompletePacket.class);
            register(PacketDirection.CLIENT, 0x15, ClientSettingsPacket.class);
            register(PacketDirection.CLIENT, 0x18, SpectatePacket.class);
        }
    },
    STATUS(1) {
        {
            register(PacketDirection.CLIENT, 0x00, ServerQueryPacket.class);
            register(PacketDirection.CLIENT, 0x01, PingPacket.class);
            register(PacketDirection.SERVER, 0x00, ServerInfoPacket.class);
            register(PacketDirection.SERVER, 0x01, PongPacket.class);
        }
    },
    CONNECTION(2) {
        {
            register(PacketDirection.CLIENT, 0x00, LoginStartPacket.class);
            register(PacketDirection.CLIENT, 0x01, EncryptionResponsePacket.class);
        }
    };

    private final int id;
    private final Map<PacketDirection, List<Class<? extends PacketVisitor>>> packets = new EnumMap<>(PacketDirection.class);

    ConnectionState(int id) {
        this.id = id;
    }

    /**
     * Pads the direction's list with nulls up to the id, so registering 0x05 on an empty list
     * leaves slots 0 to 4 null. Unlike the host game, which numbers packets by registration order
     * and throws when a class is registered twice, this stub takes the given id and overwrites
     * without a check.
     */
    void register(PacketDirection direction, int packetId, Class<? extends PacketVisitor> packet) {
        List<Class<? extends PacketVisitor>> list = packets.computeIfAbsent(direction, d -> new ArrayList<>());
        while (list.size() <= packetId) {
            list.add(null);
        }
        list.set(packetId, packet);
    }

    public int getId() {
        return id;
    }

    /** The state of that id, or null. */
    public static ConnectionState getById(int id) {
        return Arrays.stream(values()).filter(state -> state.id == id).findFirst().orElse(null);
    }

    /** The packet's id in this state for that direction, or null when it has none. */
    public Integer getPacketId(PacketDirection direction, PacketVisitor<?> packet) {
        int index = packets.getOrDefault(direction, Collections.emptyList()).indexOf(packet.getClass());
        return index < 0 ? null : index;
    }

    /** A new, empty packet of that id in this state for that direction, or null when there is none. */
    public PacketVisitor<?> getPacket(PacketDirection direction, int packetId) throws ReflectiveOperationException {
        List<Class<? extends PacketVisitor>> list = packets.getOrDefault(direction, Collections.emptyList());
        Class<? extends PacketVisitor> packet = packetId < list.size() ? list.get(packetId) : null;
        return packet == null ? null : packet.getDeclaredConstructor().newInstance();
    }
}
