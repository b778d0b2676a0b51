/*
 * Declares the callbacks a play-state handler implements for packets from the client, one handle
 * overload per packet type. A packet's processPacket passes itself as this, so Java overload
 * resolution on its static type picks the matching method without casts.
 */
package cytarel;

public interface ClientPlayPacketHandler extends NetHandler{
    void handle(AnimationPacket packet);

    void handle(ChatMessagePacket packet);

    void handle(TabCompletePacket packet);

    void handle(ClientStatusPacket packet);

    void handle(ClientSettingsPacket packet);

    void handle(ConfirmTransaction packet);

    void handle(EnchantItemPacket packet);

    void handle(ClickWindowPacket packet);

    void handle(PacketCloseWindow packet);

    void handle(CustomPayloadPacket packet);

    void handle(UseEntityPacket packet);

    /**
     * Reached from KeepAlivePacket.processPacket, which passes itself after its key has been read.
     */
    void handle(KeepAlivePacket packet);

    void handle(PlayerPacket packet);

    void handle(PlayerAbilitiesPacket packet);

    void handle(PlayerDiggingPacket packet);

    void handle(EntityActionPacket packet);

    void handle(PacketInput packet);

    void handle(HeldItemChangePacket packet);

    void handle(CreativeInventoryAction packet);

    void handle(UpdateSignPacket packet);

    void handle(PlayerBlockPlacementPacket packet);

    void handle(SpectatePacket packet);

    void handle(ResourcePackStatusPacket packet);


}
