/*
 * Declares a callback contract with one visit overload per packet type, so one handler object can
 * receive each listed packet kind through its own typed method. Java picks among these overloads
 * by the argument's compile-time type, so the concrete packet type must be known where the call is
 * written. A concrete implementing class must supply a body for every overload, plus whatever
 * NetHandler declares.
 */
package cytarel;

/**
 * Extending NetHandler means any Visitor can be passed wherever a NetHandler is expected.
 */
public interface Visitor extends NetHandler {
	/**
	 * Each overload returns void, so handling a packet can only take effect through side effects.
	 */
	void visit(SpawnObjectPacket packet);

	void visit(PacketSpawnExperienceOrb packet);

	void visit(SpawnGlobalEntityPacket packet);

	void visit(SpawnMobPacket packet);

	void visit(ScoreboardObjectivePacket packet);

	void visit(SpawnPaintingPacket packet);

	void visit(SpawnPlayerPacket packet);

	void visit(AnimationPacket packet);

	void visit(StatisticsPacket packet);

	void visit(PacketBlockBreakAnim packet);

	void visit(SignEditorOpenPacket packet);

	void visit(UpdateTileEntityPacket packet);

	void visit(BlockActionPacket packet);

	void visit(BlockChangePacket packet);

	void visit(ChatPacket packet);

	void visit(SPacketTabComplete packet);

	void visit(MultiBlockChangePacket packet);

	void visit(MapPacket packet);

	void visit(ConfirmTransactionPacket packet);

	void visit(CloseWindowPacket packet);

	void visit(WindowItemsPacket packet);

	void visit(OpenWindowPacket packet);

	void visit(WindowPropertyPacket packet);

	void visit(SetSlotPacket packet);

	void visit(PacketCustomPayload packet);

	void visit(PacketDisconnect packet);

	void visit(UseBedPacket packet);

	void visit(EntityStatusPacket packet);

	void visit(EntityAttachPacket packet);

	void visit(ExplosionPacket packet);

	void visit(ChangeGameStatePacket packet);

	void visit(KeepAlivePacket packet);

	/**
	 * ChunkDataUtil gets its own overload in the same dispatch as the packet types.
	 */
	void visit(ChunkDataUtil packet);

	void visit(MapChunkBulkPacket packet);

	void visit(SoundEffectPacket packet);

	void visit(JoinGamePacket packet);

	void visit(PacketEntity packet);

	void visit(PlayerPosLookPacket packet);

	void visit(ParticlesPacket packet);

	void visit(PlayerAbilitiesPacket packet);

	void visit(PlayerListItemPacket packet);

	void visit(PacketDestroyEntities packet);

	void visit(RemoveEntityEffectPacket packet);

	void visit(PacketRespawn packet);

	void visit(EntityHeadLookPacket packet);

	void visit(SPacketHeldItemChange packet);

	void visit(PacketDisplayScoreboard packet);

	void visit(EntityMetadataPacket packet);

	void visit(VelocityPacket packet);

	void visit(EntityEquipmentPacket packet);

	void visit(SetExperiencePacket packet);

	void visit(SPacketUpdateHealth packet);

	void visit(TeamsPacket packet);

	void visit(ScoreUpdatePacket packet);

	void visit(SPacketSpawnPosition packet);

	void visit(TimeUpdatePacket packet);

	void visit(UpdateSignPacket packet);

	/**
	 * SoundEffectPacket2 is a separate type from SoundEffectPacket, so an implementer handling
	 * sound must cover both overloads.
	 */
	void visit(SoundEffectPacket2 packet);

	void visit(CollectItemPacket packet);

	void visit(EntityTeleportPacket packet);

	void visit(EntityPropertiesPacket packet);

	void visit(EntityEffectPacket packet);

	void visit(CombatEventPacket packet);

	void visit(PacketServerDifficulty packet);

	void visit(PacketCamera packet);

	void visit(WorldBorderPacket packet);

	void visit(TitlePacket packet);

	void visit(SetCompressionLevelPacket packet);

	void visit(PlayerListHeaderFooterPacket packet);

	void visit(PacketResourcePackSend packet);

	/**
	 * Adding a packet type here forces every concrete implementing class to add a matching method
	 * before it compiles.
	 */
	void visit(PacketUpdateEntityNbt packet);
}
