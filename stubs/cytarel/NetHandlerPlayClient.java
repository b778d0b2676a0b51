/*
 * Each visit or handle method takes one decoded packet and either writes its data straight into
 * the client's world, player, scoreboard or network manager through mc, or keeps it in a public
 * field for a screen to read later; the methods with empty bodies drop their packet. Mobs spawned
 * by a packet are added to tracker, and destroyed ones are removed from it by unique id. Player
 * entries are rebuilt from ServerHelper's server players each time they are asked for.
 */
package cytarel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.authlib.GameProfile;

/**
 * Stands in for the host game's client-side packet handler: it applies each packet to the game's
 * world and player, and keeps what a screen would show (tab completions, the player list's
 * header and footer, the server's resource pack, the answers of a server list ping). Packets the
 * project does not hold are passed over. The player list holds the server's players; packets
 * are sent through it to the server. Mobs that come and go reach the mod's entity tracker.
 */
public class NetHandlerPlayClient implements Visitor, ClientPacketHandler2 {
    private final GameClient mc;
    private final EntityTracker tracker = new EntityTracker();
    public String[] tabCompletions;
    public ChatComponent playerListHeader;
    public ChatComponent playerListFooter;
    public String resourcePackUrl;
    public String resourcePackHash;
    public ServerInfo serverInfo;
    public PongPacket pong;

    /** The entry of the server's player of that id, or null: a player without a profile has none. */
    public NetworkPlayerInfo getPlayerInfoById(java.util.UUID id) {
        // The stub reads the server's own players and makes a new entry on each call, unlike the
        // game, which looks the id up in a kept map that player list packets fill; here the player
        // list packet handler does nothing.
        for (EntityPlayer player : ServerHelper.getServer().players) {
            if (player.getUniqueID().equals(id)) {
                return new NetworkPlayerInfo(player.getGameProfile());
            }
        }
        return null;
    }

    public NetHandlerPlayClient(GameClient mc) {
        this.mc = mc;
    }

    public void sendPacket(PacketVisitor<?> packet) {
        mc.networkManager.sendPacket(packet);
    }

    public Collection<NetworkPlayerInfo> getPlayerInfoMap() {
        List<NetworkPlayerInfo> players = new ArrayList<>();
        for (EntityPlayer player : ServerHelper.getServer().players) {
            players.add(new NetworkPlayerInfo(new GameProfile(player.getUniqueID(), player.getName())));
        }
        return players;
    }

    /** The player of that name in the list, or null. */
    public NetworkPlayerInfo getPlayerInfo(String name) {
        return getPlayerInfoMap().stream().filter(info -> info.getGameProfile().getName().equals(name)).findFirst().orElse(null);
    }

    @Override
    public void handleServerInfo(ServerInfoPacket packet) {
        serverInfo = packet.getResponse();
    }

    @Override
    public void handlePong(PongPacket packet) {
        pong = packet;
    }

    @Override
    public void visit(SpawnObjectPacket packet) {
    }

    @Override
    public void visit(PacketSpawnExperienceOrb packet) {
    }

    @Override
    public void visit(SpawnGlobalEntityPacket packet) {
    }

    /** The mob joins the world and the mod's tracker. */
    @Override
    public void visit(SpawnMobPacket packet) {
        Entity entity = EntityList.create(packet.type, mc.world);
        entity.setEntityId(packet.entityId);
        entity.setLocationAndAngles(packet.x, packet.y, packet.z, packet.yaw, 0);
        mc.world.spawnEntityInWorld(entity);
        tracker.track(entity);
    }

    @Override
    public void visit(ScoreboardObjectivePacket packet) {
        Scoreboard scoreboard = mc.world.getScoreboard();
        if (packet.getMode() == 0) {
            scoreboard.addScoreObjective(new ScoreObjective(packet.getObjectiveName(), packet.getDisplayName(), new ObjectiveCriteria(packet.getRenderType())));
        } else if (packet.getMode() == 1) {
            scoreboard.removeObjective(packet.getObjectiveName());
        } else if (packet.getMode() == 2 && scoreboard.getObjective(packet.getObjectiveName()) != null) {
            scoreboard.getObjective(packet.getObjectiveName()).update(packet.getDisplayName(), new ObjectiveCriteria(packet.getRenderType()));
        }
    }

    @Override
    public void visit(SpawnPaintingPacket packet) {
    }

    @Override
    public void visit(SpawnPlayerPacket packet) {
    }

    @Override
    public void visit(AnimationPacket packet) {
    }

    @Override
    public void visit(StatisticsPacket packet) {
        mc.player.stats.putAll(packet.getStatMap());
    }

    @Override
    public void visit(PacketBlockBreakAnim packet) {
    }

    @Override
    public void visit(SignEditorOpenPacket packet) {
    }

    @Override
    public void visit(UpdateTileEntityPacket packet) {
        TileEntity tile = mc.world.getTileEntity(packet.pos);
        if (tile != null) {
            tile.readFromNBT(packet.nbt);
        }
    }

    @Override
    public void visit(BlockActionPacket packet) {
    }

    @Override
    public void visit(BlockChangePacket packet) {
        mc.world.setBlockState(packet.getBlockPos(), packet.getBlockState());
    }

    @Override
    public void visit(ChatPacket packet) {
        mc.printChatMessage(packet.getChatComponent());
    }

    @Override
    public void visit(SPacketTabComplete packet) {
        tabCompletions = packet.getMatches();
    }

    @Override
    public void visit(MultiBlockChangePacket packet) {
        for (MultiBlockChangePacket.BlockUpdateData data : packet.getChangedBlocks()) {
            mc.world.setBlockState(data.getPos(), data.getBlockState());
        }
    }

    @Override
    public void visit(MapPacket packet) {
        packet.updateMapData(mc.world.getMapData(packet.getMapId()));
    }

    @Override
    public void visit(ConfirmTransactionPacket packet) {
    }

    @Override
    public void visit(CloseWindowPacket packet) {
    }

    @Override
    public void visit(WindowItemsPacket packet) {
    }

    @Override
    public void visit(OpenWindowPacket packet) {
    }

    @Override
    public void visit(WindowPropertyPacket packet) {
    }

    @Override
    public void visit(SetSlotPacket packet) {
    }

    @Override
    public void visit(PacketCustomPayload packet) {
    }

    @Override
    public void visit(PacketDisconnect packet) {
    }

    @Override
    public void visit(UseBedPacket packet) {
        EntityPlayer player = packet.getPlayer(mc.world);
        if (player != null) {
            player.bedLocation = packet.getBedPosition();
        }
    }

    @Override
    public void visit(EntityStatusPacket packet) {
        Entity entity = packet.getEntity(mc.world);
        if (entity != null) {
            entity.handleStatusUpdate(packet.getOpCode());
        }
    }

    @Override
    public void visit(EntityAttachPacket packet) {
    }

    @Override
    public void visit(ExplosionPacket packet) {
    }

    @Override
    public void visit(ChangeGameStatePacket packet) {
    }

    /**
     * An empty body here, unlike the game, which answers a keep-alive packet by sending one back
     * to the server.
     */
    @Override
    public void visit(KeepAlivePacket packet) {
    }

    @Override
    public void visit(ChunkDataUtil packet) {
    }

    @Override
    public void visit(MapChunkBulkPacket packet) {
        for (int i = 0; i < packet.getChunkCount(); i++) {
            Chunk chunk = mc.world.getChunk(packet.getChunkX(i), packet.getChunkZ(i));
            byte[] data = packet.getChunkData(i);
            int index = 0;
            for (int section = 0; section < 16; section++) {
                for (int block = 0; (packet.getBitMask(i) & 1 << section) != 0 && block < 4096; block++, index += 2) {
                    BlockState state = Block.blockStateIds.getByValue(data[index] & 255 | (data[index + 1] & 255) << 8);
                    mc.world.setBlockState(S21PacketChunkData.position(chunk, section, block), state == null ? Blocks.AIR.getDefaultState() : state);
                }
            }
        }
    }

    @Override
    public void visit(SoundEffectPacket packet) {
    }

    @Override
    public void visit(JoinGamePacket packet) {
    }

    @Override
    public void visit(PacketEntity packet) {
    }

    @Override
    public void visit(PlayerPosLookPacket packet) {
    }

    @Override
    public void visit(ParticlesPacket packet) {
        mc.entityRenderer.spawnParticles(packet.getX(), packet.getY(), packet.getZ(), packet.getCount());
    }

    @Override
    public void visit(PlayerAbilitiesPacket packet) {
    }

    @Override
    public void visit(PlayerListItemPacket packet) {
    }

    /** The entities leave the world and the mod's tracker. */
    @Override
    public void visit(PacketDestroyEntities packet) {
        for (int id : packet.entityIds) {
            Entity entity = mc.world.removeEntityFromWorld(id);
            if (entity != null) {
                tracker.untrack(entity.getUniqueID());
            }
        }
    }

    @Override
    public void visit(RemoveEntityEffectPacket packet) {
    }

    @Override
    public void visit(PacketRespawn packet) {
    }

    @Override
    public void visit(EntityHeadLookPacket packet) {
        Entity entity = packet.getEntity(mc.world);
        if (entity != null) {
            entity.rotationYawHead = packet.getYaw() * 360 / 256.0F;
        }
    }

    @Override
    public void visit(SPacketHeldItemChange packet) {
        if (packet.getHotbarIndex() >= 0 && packet.getHotbarIndex() < 9) {
            mc.player.inventory.currentItem = packet.getHotbarIndex();
        }
    }

    @Override
    public void visit(PacketDisplayScoreboard packet) {
    }

    @Override
    public void visit(EntityMetadataPacket packet) {
        Entity entity = mc.world.getEntityByID(packet.getEntityId());
        if (entity != null && packet.getEntries() != null) {
            entity.getDataManager().setEntryValues(packet.getEntries());
        }
    }

    @Override
    public void visit(VelocityPacket packet) {
    }

    @Override
    public void visit(EntityEquipmentPacket packet) {
    }

    @Override
    public void visit(SetExperiencePacket packet) {
    }

    @Override
    public void visit(SPacketUpdateHealth packet) {
        mc.player.health = packet.getHealth();
        mc.player.foodLevel = packet.getFoodLevel();
        mc.player.saturation = packet.getSaturation();
    }

    @Override
    public void visit(TeamsPacket packet) {
    }

    @Override
    public void visit(ScoreUpdatePacket packet) {
        Scoreboard scoreboard = mc.world.getScoreboard();
        ScoreObjective objective = scoreboard.getObjective(packet.getObjectiveName());
        if (packet.getAction() == ScoreUpdatePacket.Action.CHANGE && objective != null) {
            scoreboard.getValueFromObjective(packet.getPlayerName(), objective).setScorePoints(packet.getScore());
        } else if (packet.getAction() == ScoreUpdatePacket.Action.REMOVE && (objective != null || packet.getObjectiveName().isEmpty())) {
            scoreboard.removeObjectiveFromEntity(packet.getPlayerName(), objective);
        }
    }

    @Override
    public void visit(SPacketSpawnPosition packet) {
        mc.world.setSpawnPoint(packet.getPos());
    }

    @Override
    public void visit(TimeUpdatePacket packet) {
    }

    @Override
    public void visit(UpdateSignPacket packet) {
    }

    @Override
    public void visit(SoundEffectPacket2 packet) {
    }

    @Override
    public void visit(CollectItemPacket packet) {
    }

    @Override
    public void visit(EntityTeleportPacket packet) {
    }

    @Override
    public void visit(EntityPropertiesPacket packet) {
    }

    @Override
    public void visit(EntityEffectPacket packet) {
    }

    @Override
    public void visit(CombatEventPacket packet) {
    }

    @Override
    public void visit(PacketServerDifficulty packet) {
    }

    @Override
    public void visit(PacketCamera packet) {
    }

    @Override
    public void visit(WorldBorderPacket packet) {
    }

    @Override
    public void visit(TitlePacket packet) {
    }

    @Override
    public void visit(SetCompressionLevelPacket packet) {
        mc.networkManager.compressionThreshold = packet.getCompressionLevel();
    }

    @Override
    public void visit(PlayerListHeaderFooterPacket packet) {
        playerListHeader = packet.getHeader();
        playerListFooter = packet.getFooter();
    }

    @Override
    public void visit(PacketResourcePackSend packet) {
        resourcePackUrl = packet.getUrl();
        resourcePackHash = packet.getHash();
    }

    @Override
    public void visit(PacketUpdateEntityNbt packet) {
        Entity entity = packet.getEntity(mc.world);
        if (entity != null) {
            entity.clientUpdateEntityNBT(packet.getTagCompound());
        }
    }
}
