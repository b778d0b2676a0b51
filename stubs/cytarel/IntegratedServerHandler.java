package cytarel;

import java.util.Collections;

/**
 * Stands in for the host game's integrated server's handling of what the client sends: the
 * handshake sets the connection's state, a login is taken, chat goes to the chat of the one
 * player, and the server list ping is answered with the server's status and the same time.
 * A chat line starting with / goes to the server's command manager (ServerHelper).
 * When the player starts or stops sneaking or sprinting, its metadata flags change and are sent
 * back. The player is tracked by the anti-cheat from the start. Other packets are passed over.
 */
public class IntegratedServerHandler implements PacketHandler2, ClientPacketHandler, TypedPacketHandler, ServerPacketHandler {
    private final GameClient mc;
    NetworkManager connection;
    public String playerName;

    public IntegratedServerHandler(GameClient mc) {
        this.mc = mc;
        new ServerHelper(mc);
        if (mc.player != null) {
            Context.getInstance().getRegistry().getPlayers().put(mc.player.getUniqueID(), new PlayerData(mc.player));
        }
    }

    @Override
    public void handle(HandshakePacket packet) {
        connection.setConnectionState(packet.getRequestedState());
    }

    @Override
    public void handle(LoginStartPacket packet) {
        playerName = packet.getProfile().getName();
        connection.setConnectionState(ConnectionState.PLAY);
    }

    @Override
    public void handle(EncryptionResponsePacket packet) {
    }

    @Override
    public void handleServerQuery(ServerQueryPacket packet) {
        ServerInfo info = new ServerInfo();
        info.description = new TextComponent("Integrated server");
        info.players = new ServerInfo.Players(1, mc.player == null ? 0 : 1);
        info.version = new ServerInfo.Version("1.8.9", 47);
        connection.sendPacket(new ServerInfoPacket(info));
    }

    @Override
    public void handlePing(PingPacket packet) {
        connection.sendPacket(new PongPacket(packet.getPing()));
    }

    /** A line starting with / is a command for the server's command manager. */
    @Override
    public void handle(ChatMessagePacket packet) {
        if (packet.getMessage().startsWith("/")) {
            ServerHelper.getServer().executeCommand(mc.player, packet.getMessage().substring(1));
        } else {
            mc.printChatMessage(new TextComponent("<" + mc.player.getName() + "> " + packet.getMessage()));
        }
    }

    @Override
    public void handle(AnimationPacket packet) {
    }

    @Override
    public void handle(TabCompletePacket packet) {
    }

    @Override
    public void handle(ClientStatusPacket packet) {
    }

    @Override
    public void handle(ClientSettingsPacket packet) {
    }

    @Override
    public void handle(ConfirmTransaction packet) {
    }

    @Override
    public void handle(EnchantItemPacket packet) {
    }

    @Override
    public void handle(ClickWindowPacket packet) {
    }

    @Override
    public void handle(PacketCloseWindow packet) {
    }

    @Override
    public void handle(CustomPayloadPacket packet) {
    }

    @Override
    public void handle(UseEntityPacket packet) {
    }

    @Override
    public void handle(KeepAlivePacket packet) {
    }

    @Override
    public void handle(PlayerPacket packet) {
    }

    @Override
    public void handle(PlayerAbilitiesPacket packet) {
    }

    @Override
    public void handle(PlayerDiggingPacket packet) {
    }

    /** Sets or clears the flag of sneaking (2) or sprinting (8) in metadata entry 0. */
    @Override
    public void handle(EntityActionPacket packet) {
        Object flags = mc.player.getDataManager().get(0);
        int value = flags == null ? 0 : (Byte) flags;
        switch (packet.getAction()) {
            case START_SNEAKING: value |= 2; break;
            case STOP_SNEAKING: value &= ~2; break;
            case START_SPRINTING: value |= 8; break;
            case STOP_SPRINTING: value &= ~8; break;
            default: return;
        }
        mc.player.getDataManager().setEntryValues(Collections.singletonList(new EntityDataManager.DataEntry(0, 0, (byte) value)));
        connection.sendPacket(new EntityMetadataPacket(mc.player.getEntityId(), mc.player.getDataManager(), true));
    }

    @Override
    public void handle(PacketInput packet) {
    }

    @Override
    public void handle(HeldItemChangePacket packet) {
    }

    @Override
    public void handle(CreativeInventoryAction packet) {
    }

    @Override
    public void handle(UpdateSignPacket packet) {
    }

    @Override
    public void handle(PlayerBlockPlacementPacket packet) {
    }

    @Override
    public void handle(SpectatePacket packet) {
    }

    @Override
    public void handle(ResourcePackStatusPacket packet) {
    }
}
