package cytarel;

import java.util.Collections;

/**
 * Stands in for the host game's integrated server's handling of what the client sends: the
 * handshake sets the connection's state, a login is taken, chat goes to the chat of the one
 * player (sent back as the chat packet), and the server list ping is answered with the
 * server's status and the same time.
 * When the player starts or stops sneaking or sprinting, its metadata flags change and are sent
 * back. The player is tracked by the anti-cheat from the start.
 * The player's fall is counted from its packets: landing after more than 3 blocks costs the
 * rest in health, sent back with the dust of the landing.
 * A chat line starting with "/" is
 * a command: "/gamemode spectator" (or 3, or survival, 0) sets the player's game mode and
 * "/effect PLAYER ID [SECONDS] [AMPLIFIER]" puts a potion effect on it (30 s, level I unless
 * given); "/tellraw PLAYER TEXT" sends the player the chat text (a JSON object, or a bare line); any
 * other command goes to the server's command manager (ServerHelper). A
 * spectator's spectate packet takes it to the server's player of that id. Other packets are passed over.
 */
public class IntegratedServerHandler implements ClientPlayPacketHandler, ClientPacketHandler, TypedPacketHandler, ServerPacketHandler {
    private final GameClient mc;
    NetworkManager connection;
    private double lastY = Double.NaN;
    private float fallDistance;

    public IntegratedServerHandler(GameClient mc) {
        this.mc = mc;
    }

    @Override
    public void handle(HandshakePacket packet) {
        // Any protocol version passes; the host game's server turns away a login handshake from
        // another version.
        connection.setConnectionState(packet.getRequestedState());
    }

    @Override
    public void handle(LoginStartPacket packet) {
        // No login success is sent back; the host game's server sends one before play.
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
        // The connection stays open; the host game's status server closes it after the pong.
        connection.sendPacket(new PongPacket(packet.getPing()));
    }

    /** /gamemode, /effect and /tellraw here; any other line starting with / goes to the server's command manager. */
    @Override
    public void handle(ChatMessagePacket packet) {
        String[] words = packet.getMessage().split(" ");
        if (words[0].equals("/gamemode") && words.length > 1) {
            // Any word but 3 or spectator clears spectator; the host game's command also sets
            // creative and adventure.
            mc.player.capabilities.spectator = words[1].equals("3") || words[1].equals("spectator");
            mc.printChatMessage(new TextComponent("Your game mode has been updated"));
        } else if (words[0].equals("/effect") && words.length > 2 && words[1].equals(mc.player.getName()) && Potion.potionTypes[Integer.parseInt(words[2])] != null) {
            mc.player.addPotionEffect(new PotionEffect(Integer.parseInt(words[2]), 20 * (words.length > 3 ? Integer.parseInt(words[3]) : 30), words.length > 4 ? Integer.parseInt(words[4]) : 0));
        } else if (words[0].equals("/tellraw") && words.length > 2 && words[1].equals(mc.player.getName())) {
            String text = packet.getMessage().substring(words[0].length() + words[1].length() + 2);
            connection.sendPacket(new ChatPacket(text.startsWith("{") ? ChatComponent.Serializer.fromJsonString(text) : new TextComponent(text)));
        } else if (packet.getMessage().startsWith("/")) {
            ServerHelper.getServer().executeCommand(mc.player, packet.getMessage().substring(1));
        } else {
            connection.sendPacket(new ChatPacket(new TextComponent("<" + mc.player.getName() + "> " + packet.getMessage())));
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
        if (packet.isOnGround()) {
            int damage = (int) Math.ceil(fallDistance - 3.0F);
            fallDistance = 0;
            if (damage > 0) {
                connection.sendPacket(new SPacketUpdateHealth(Math.max(0, mc.player.getHealth() - damage), mc.player.foodLevel, mc.player.saturation));
                connection.sendPacket(new ParticlesPacket((float) mc.player.posX, (float) mc.player.posY, (float) mc.player.posZ, 5 + 5 * damage));
            }
        } else if (packet.isMoving() && packet.getY() < lastY) {
            fallDistance += lastY - packet.getY();
        }
        if (packet.isMoving()) {
            lastY = packet.getY();
        }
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
        for (EntityPlayer target : ServerHelper.getServer().players) {
            if (mc.player.capabilities.spectator && target.getUniqueID().equals(packet.getId())) {
                mc.player.setPosition(target.posX, target.posY, target.posZ);
            }
        }
    }

    @Override
    public void handle(ResourcePackStatusPacket packet) {
    }
}
