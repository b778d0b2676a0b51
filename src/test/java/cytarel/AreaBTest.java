package cytarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

public class AreaBTest {
    private static GameClient mc;
    private static NetHandlerPlayClient client;
    private static final BlockState STONE = Blocks.STONE.getDefaultState();

    /** Watches the packets that pass, and cancels those of one class. */
    public static class Watcher {
        final List<PacketVisitor<?>> sent = new ArrayList<>();
        final List<PacketVisitor<?>> received = new ArrayList<>();
        Class<?> cancel;

        public void onSend(PacketSendEvent event) {
            sent.add(event.getPacket());
            if (event.getPacket().getClass() == cancel) {
                event.cancel();
            }
        }

        public void onReceive(PacketReceiveEvent event) {
            received.add(event.getPacket());
            if (event.getPacket().getClass() == cancel) {
                event.cancel();
            }
        }
    }

    @BeforeClass
    public static void connect() {
        mc = TestClient.instance();
        if (mc.player == null) {
            mc.player = new EntityPlayer("Player");
        }
        Client.INSTANCE.start();
        mc.networkManager = null;
        mc.loadWorld(new World2());
        client = (NetHandlerPlayClient) mc.networkManager.getNetHandler();
    }

    @After
    public void reset() {
        System.clearProperty("cytarel.logPackets");
    }

    private static void fromServer(PacketVisitor<?> packet) {
        mc.networkManager.getRemote().sendPacket(packet);
    }

    @SuppressWarnings("unchecked")
    private static <T extends PacketVisitor<?>> T roundTrip(T packet) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        packet.writePacketData(new PacketBuffer(buf));
        T copy = (T) packet.getClass().getDeclaredConstructor().newInstance();
        copy.readPacketData(new PacketBuffer(buf));
        assertEquals(0, buf.readableBytes());
        return copy;
    }

    @Test
    public void serverPacketsChangeTheWorld() {
        World2 world = mc.world;
        BlockPos pos = new BlockPos(-5, 70, 300);
        world.setBlockState(pos, STONE);
        fromServer(new BlockChangePacket(world, pos));
        world.setBlockState(pos, Blocks.AIR.getDefaultState());
        fromServer(new BlockChangePacket(world, new BlockPos(1, 1, 1)));
        World2 source = new World2();
        source.setBlockState(new BlockPos(17, 3, 33), STONE);
        source.setBlockState(new BlockPos(31, 200, 47), STONE);
        fromServer(new MapChunkBulkPacket(Arrays.asList(source.getChunk(1, 2))));
        assertSame(STONE, world.getBlockState(new BlockPos(17, 3, 33)));
        assertSame(STONE, world.getBlockState(new BlockPos(31, 200, 47)));
        fromServer(new MultiBlockChangePacket(1, new short[] {(short) (1 << 12 | 1 << 8 | 3)}, new World2().getChunk(1, 2)));
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(17, 3, 33)).getBlock());
        fromServer(new SPacketSpawnPosition(pos));
        assertEquals(pos, world.getSpawnPoint());
        fromServer(new MapPacket(7, (byte) 2, Arrays.asList(new Vector4b((byte) 1, (byte) 2, (byte) 3, (byte) 4)), colors(), 10, 20, 2, 2));
        MapData map = world.getMapData(7);
        assertEquals(2, map.scale);
        assertEquals(3, map.icons.get("icon-0").getY());
        assertEquals((byte) (11 + 21 * 128), map.colors[11 + 21 * 128]);
    }

    private static byte[] colors() {
        byte[] colors = new byte[128 * 128];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = (byte) i;
        }
        return colors;
    }

    @Test
    public void serverPacketsChangeEntitiesAndPlayer() {
        Entity entity = new Entity();
        mc.world.spawnEntityInWorld(entity);
        fromServer(new EntityHeadLookPacket(entity, (byte) 64));
        assertEquals(90.0F, entity.rotationYawHead, 0);
        fromServer(new EntityStatusPacket(entity, (byte) 3));
        assertEquals(3, entity.status);
        EntityDataManager data = new EntityDataManager();
        data.setEntryValues(Arrays.asList(new EntityDataManager.DataEntry(0, 1, (byte) 5), new EntityDataManager.DataEntry(4, 2, "name")));
        fromServer(new EntityMetadataPacket(entity.getEntityId(), data, true));
        assertEquals("name", entity.getDataManager().get(2));
        assertNull(data.getDirty());
        DataTag tag = new DataTag();
        tag.setInteger("Age", 12);
        fromServer(new PacketUpdateEntityNbt(entity.getEntityId(), tag));
        assertEquals(tag, entity.entityData);
        fromServer(new UseBedPacket(mc.player, new BlockPos(1, 2, 3)));
        assertEquals(new BlockPos(1, 2, 3), mc.player.bedLocation);
        fromServer(new SPacketHeldItemChange(4));
        assertEquals(4, mc.player.inventory.currentItem);
        fromServer(new SPacketHeldItemChange(9));
        assertEquals(4, mc.player.inventory.currentItem);
        fromServer(new SPacketUpdateHealth(7.5F, 3, 1.5F));
        assertEquals(7.5F, mc.player.health, 0);
        assertEquals(3, mc.player.foodLevel);
        StatBase jumps = new StatBase("stat.jump");
        Map<StatBase, Integer> stats = new java.util.HashMap<>();
        stats.put(jumps, 12);
        stats.put(new StatBase("stat.unknown"), 1);
        fromServer(new StatisticsPacket(stats));
        assertEquals(Integer.valueOf(12), mc.player.stats.get(jumps));
    }

    @Test
    public void serverPacketsForScoreboardAndScreens() throws Exception {
        ScoreObjective kills = new ScoreObjective("kills", "Kills", new ObjectiveCriteria(ObjectiveCriteria.RenderType.HEARTS));
        fromServer(new ScoreboardObjectivePacket(kills, 0));
        ScoreObjective made = mc.world.getScoreboard().getObjective("kills");
        assertEquals(ObjectiveCriteria.RenderType.HEARTS, made.getCriteria().getRenderType());
        Score score = new Score("Steve", kills);
        score.setScorePoints(5);
        fromServer(new ScoreUpdatePacket(score));
        assertEquals(5, mc.world.getScoreboard().getScore("Steve", "kills").getScorePoints());
        fromServer(new ScoreUpdatePacket("Steve", kills));
        assertNull(mc.world.getScoreboard().getScore("Steve", "kills"));
        fromServer(new ScoreboardObjectivePacket(kills, 1));
        assertNull(mc.world.getScoreboard().getObjective("kills"));

        fromServer(new SPacketTabComplete(new String[] {"/seed", "/say"}));
        assertArrayEquals(new String[] {"/seed", "/say"}, client.tabCompletions);
        fromServer(new PacketResourcePackSend("http://localhost/pack.zip", "abc"));
        assertEquals("http://localhost/pack.zip", client.resourcePackUrl);
        fromServer(new PlayerListHeaderFooterPacket(new TextComponent("Header")));
        assertEquals("Header", client.playerListHeader.getUnformattedText());
        assertNull(client.playerListFooter);
        ByteBuf bytes = Unpooled.buffer();
        new PacketBuffer(bytes).writeVarInt(0x46);
        new PacketBuffer(bytes).writeVarInt(256);
        EmbeddedChannel channel = new EmbeddedChannel(new PacketDecoder(PacketDirection.SERVER));
        channel.attr(ProtocolAttributes.CONNECTION_STATE).set(ConnectionState.PLAY);
        channel.writeInbound(bytes);
        SetCompressionLevelPacket compression = channel.readInbound();
        mc.networkManager.send(compression, true);
        assertEquals(256, mc.networkManager.compressionThreshold);
    }

    @Test
    public void chunkBulkCarriesSkyLightOfWorldsThatHaveIt() throws Exception {
        World2 world = new World2();
        world.setBlockState(new BlockPos(0, 0, 0), STONE);
        ByteBuf buf = Unpooled.buffer();
        new MapChunkBulkPacket(Collections.singletonList(world.getChunk(0, 0))).writePacketData(new PacketBuffer(buf));
        assertTrue(buf.readBoolean());
        assertEquals(S21PacketChunkData.getDataSize(1, true, true), buf.readableBytes() - 1 - 10);
    }

    @Test
    public void malformedServerPacketsAreRefused() {
        expectIOException(new MapChunkBulkPacket(), 0, 1, 5, 0, 0, 0, 0);
        expectIOException(new MapPacket(), 1, 0, 0, 2, 2, 127, 0, 4, 0, 0, 0, 0);
        expectIOException(new SPacketTabComplete(), 0x80, 0x80, 0x80, 0x80, 0x08);
        expectIOException(new MultiBlockChangePacket(), 0, 0, 0, 0, 0, 0, 0, 0, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F);
        try {
            new PacketResourcePackSend("url", "0123456789012345678901234567890123456789x");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private static void expectIOException(PacketVisitor<?> packet, int... bytes) {
        ByteBuf buf = Unpooled.buffer();
        for (int b : bytes) {
            buf.writeByte(b);
        }
        try {
            packet.readPacketData(new PacketBuffer(buf));
            fail("read " + packet.getClass().getSimpleName());
        } catch (IOException expected) {
        }
    }

    @Test
    public void clientPacketsReadBackTheirFields() throws Exception {
        assertEquals(100, roundTrip(new ChatMessagePacket(new String(new char[150]).replace('\0', 'a'))).getMessage().length());
        ClientSettingsPacket settings = roundTrip(new ClientSettingsPacket("en_US", 12, EntityPlayer.ChatVisibility.SYSTEM, true, 127));
        assertEquals("en_US", settings.getLanguage());
        assertEquals(EntityPlayer.ChatVisibility.SYSTEM, settings.getChatVisibility());
        assertEquals(127, settings.getModelPartFlags());
        assertEquals(3, roundTrip(new EnchantItemPacket(2, 3)).getButton());
        PlayerDiggingPacket digging = roundTrip(new PlayerDiggingPacket(PlayerDiggingPacket.Action.DROP_ITEM, new BlockPos(-1, 255, -30000000), EnumFacing.WEST));
        assertEquals(new BlockPos(-1, 255, -30000000), digging.getPosition());
        assertEquals(EnumFacing.WEST, digging.getFacing());
        PlayerAbilities abilities = new PlayerAbilities();
        abilities.flying = true;
        abilities.creativeMode = true;
        PlayerAbilitiesPacket abilitiesPacket = roundTrip(new PlayerAbilitiesPacket(abilities));
        assertTrue(abilitiesPacket.isFlying() && abilitiesPacket.isCreativeMode() && !abilitiesPacket.isInvulnerable());
        assertNull(roundTrip(new TabCompletePacket("/se")).getTarget());
        assertEquals(new BlockPos(4, 5, 6), roundTrip(new TabCompletePacket("/se", new BlockPos(4, 5, 6))).getTarget());
        UpdateSignPacket sign = roundTrip(new UpdateSignPacket(new BlockPos(1, 2, 3), new ChatComponent[] {new TextComponent("a"), new TextComponent("b"), new TextComponent(""), new TextComponent("d")}));
        assertEquals("d", sign.getLines()[3].getUnformattedText());
        assertEquals(300, roundTrip(new KeepAlivePacket(300)).getKey());
        HandshakePacket handshake = roundTrip(new HandshakePacket(47, "localhost", 25565, ConnectionState.STATUS));
        assertEquals(ConnectionState.STATUS, handshake.getRequestedState());
        assertEquals("Steve", roundTrip(new LoginStartPacket(new GameProfile(UUID.randomUUID(), "Steve"))).getProfile().getName());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        SecretKey secret = KeyGenerator.getInstance("AES").generateKey();
        EncryptionResponsePacket response = roundTrip(new EncryptionResponsePacket(secret, keys.getPublic(), new byte[] {1, 2, 3, 4}));
        assertArrayEquals(secret.getEncoded(), response.getSecretKey(keys.getPrivate()).getEncoded());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, response.getVerifyToken(keys.getPrivate()));
    }

    @Test
    public void chatLineGoesOutAsTheChatPacket() {
        Watcher watcher = new Watcher();
        Client.INSTANCE.eventBus.register(watcher);
        try {
            int lines = mc.chatLines.size();
            mc.sendChatMessage("hello");
            assertEquals("hello", ((ChatMessagePacket) watcher.sent.get(0)).getMessage());
            assertEquals("<Player> hello", mc.chatLines.get(lines).getUnformattedText());
        } finally {
            Client.INSTANCE.eventBus.unregister(watcher);
        }
    }

    @Test
    public void pipelineFramesIdAndBody() {
        EmbeddedChannel channel = new EmbeddedChannel(new LengthPrefixEncoder(), new PacketEncoder(PacketDirection.CLIENT));
        channel.attr(ProtocolAttributes.CONNECTION_STATE).set(ConnectionState.PLAY);
        channel.writeOutbound(new KeepAlivePacket(300));
        ByteBuf out = channel.readOutbound();
        assertEquals(Arrays.asList(3, 0x00, 0xAC, 0x02), Arrays.asList(out.readByte() & 255, out.readByte() & 255, out.readByte() & 255, out.readByte() & 255));
        try {
            channel.writeOutbound(new PongPacket(1));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException || expected.getCause() instanceof IOException);
        }
        // a body that fails part way (a sign line over the string limit): the send fails, nothing goes out
        ChatComponent line = new TextComponent("a".repeat(40000));
        try {
            channel.writeOutbound(new UpdateSignPacket(new BlockPos(1, 2, 3), new ChatComponent[] {line, line, line, line}));
            fail();
        } catch (Exception expected) {
            assertNull(channel.readOutbound());
        }
        EmbeddedChannel framing = new EmbeddedChannel(new LengthPrefixEncoder());
        framing.writeOutbound(Unpooled.wrappedBuffer(new byte[2097151]));
        ByteBuf framed = framing.readOutbound();
        assertEquals(2097151 + 3, framed.readableBytes());
        try {
            framing.writeOutbound(Unpooled.wrappedBuffer(new byte[2097152]));
            fail();
        } catch (Exception expected) {
            assertTrue(String.valueOf(expected.getMessage()).contains("unable to fit 2097152 into 3"));
        }
    }

    @Test
    public void statusPingAnswersInfoAndPong() throws Exception {
        GameClient game = mc;
        NetworkManager status = NetworkManager.connectLocal(game);
        try {
            status.sendPacket(new HandshakePacket(47, "localhost", 25565, ConnectionState.STATUS));
            status.setConnectionState(ConnectionState.STATUS);
            status.sendPacket(new ServerQueryPacket());
            ServerInfo info = ((NetHandlerPlayClient) status.getNetHandler()).serverInfo;
            assertEquals("Integrated server", info.description.getUnformattedText());
            assertEquals(1, info.players.online);
            assertEquals(47, info.version.protocol);
            Watcher watcher = new Watcher();
            Client.INSTANCE.eventBus.register(watcher);
            status.sendPacket(new PingPacket(1234L));
            Client.INSTANCE.eventBus.unregister(watcher);
            assertTrue(watcher.received.get(0) instanceof PongPacket);
            assertSame(watcher.received.get(0), ((NetHandlerPlayClient) status.getNetHandler()).pong);
            ByteBuf buf = Unpooled.buffer();
            watcher.received.get(0).write(new PacketBuffer(buf));
            assertEquals(1234L, buf.readLong());
        } finally {
            Client.INSTANCE.network.setHandler(mc.networkManager);
        }
    }

    @Test
    public void hostAddressWithAndWithoutPort() {
        HostAddress address = HostAddress.parse("play.local:25570");
        assertEquals("play.local", address.getHost());
        assertEquals(25570, address.getPort());
        assertEquals(25565, HostAddress.parse("play.local").getPort());
        assertEquals("::1", HostAddress.parse("[::1]:70").getHost());
    }

    @Test
    public void packetEventsSeeAndCancelPackets() {
        Watcher watcher = new Watcher();
        Client.INSTANCE.eventBus.register(watcher);
        try {
            watcher.cancel = ChatMessagePacket.class;
            int lines = mc.chatLines.size();
            mc.sendChatMessage("cancelled");
            assertEquals(lines, mc.chatLines.size());
            watcher.cancel = SPacketUpdateHealth.class;
            mc.player.health = 20;
            fromServer(new SPacketUpdateHealth(1, 1, 1));
            assertEquals(20, mc.player.health, 0);
            assertEquals(1, watcher.received.size());
        } finally {
            Client.INSTANCE.eventBus.unregister(watcher);
        }
    }

    @Test
    public void loggerRecordsNamesAndHandsPacketsOn() {
        KeepAlivePacket keepAlive = new KeepAlivePacket(1);
        PacketLogger.loggedPacketNames.remove("C00PacketKeepAlive");
        assertEquals("Unknown Packet: C00PacketKeepAlive", PacketLogger.getPacketName(keepAlive));
        PacketLogger.trackPacket(keepAlive);
        assertEquals("C00PacketKeepAlive", PacketLogger.getPacketName(keepAlive));
        assertEquals("S01PacketPong", PacketLogger.getPacketName(new PongPacket(1)).replace("Unknown Packet: ", ""));
        System.setProperty("cytarel.logPackets", "true");
        PacketLogger.trackPacket(new apy());
        PacketLogger.logReceived(new SPacketSpawnPosition(new BlockPos(9, 9, 9)));
        assertEquals(new BlockPos(9, 9, 9), mc.world.getSpawnPoint());
        assertTrue(PacketLogger.loggedPacketNames.contains("S05PacketSpawnPosition"));
        int lines = mc.chatLines.size();
        PacketLogger.logSent(new ChatMessagePacket("logged"));
        assertEquals("<Player> logged", mc.chatLines.get(lines).getUnformattedText());
    }
}
