package cytarel;

/*
 * Stand-ins for the host game's packets that the project's handler interfaces name and the
 * project does not hold, and for the obfuscated packet types that PacketLogger and the modules
 * select. They only
 * name types: the game sends none of them here, but for the chat line and the window click.
 */
class BlockActionPacket {
}

class ChangeGameStatePacket {
}

/** The server's chat line, as JSON chat text. */
class ChatPacket implements PacketVisitor<Visitor> {
    private ChatComponent chatComponent;

    public ChatPacket() {
    }

    ChatPacket(ChatComponent chatComponent) {
        this.chatComponent = chatComponent;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        // No position byte follows the text here, unlike the host game's chat packet.
        chatComponent = buf.readChatComponent();
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeChatComponent(chatComponent);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }

    public ChatComponent getChatComponent() {
        return chatComponent;
    }
}

class ChunkDataUtil {
}

/** A click on a slot of an open window: the window, the slot, the button and the click's mode. */
class ClickWindowPacket implements PacketVisitor<ClientPlayPacketHandler> {
    private int windowId;
    private int slot;
    private int button;
    private int mode;

    public ClickWindowPacket() {
    }

    ClickWindowPacket(int windowId, int slot, int button, int mode) {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        this.mode = mode;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        // The host game's click also sends a short action number before the mode and the clicked
        // stack after it; this stub sends neither.
        windowId = buf.readByte();
        slot = buf.readShort();
        button = buf.readByte();
        mode = buf.readByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeByte(windowId);
        buf.writeShort(slot);
        buf.writeByte(button);
        buf.writeByte(mode);
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }
}

class ClientStatusPacket {
}

class CloseWindowPacket {
}

class CollectItemPacket {
}

class CombatEventPacket {
}

class ConfirmTransaction {
}

class ConfirmTransactionPacket {
}

class CreativeInventoryAction {
}

class CustomPayloadPacket {
}

class DisconnectPacket {
}

class EnableCompressionPacket {
}

class EncryptionRequestPacket {
}

class EntityAttachPacket {
}

class EntityEffectPacket {
}

class EntityEquipmentPacket {
}

class EntityPropertiesPacket {
}

class EntityTeleportPacket {
}

class ExplosionPacket {
}

class JoinGamePacket {
}

class LoginSuccessPacket {
}

class OpenWindowPacket {
}

class PacketBlockBreakAnim {
}

class PacketCamera {
}

class PacketCloseWindow {
}

class PacketCustomPayload {
}

class PacketDisconnect {
}

class PacketDisplayScoreboard {
}

class PacketEntity {
}

class PacketInput {
}

class PacketRespawn {
}

class PacketServerDifficulty {
}

class PacketSpawnExperienceOrb {
}

class PlayerListItemPacket {
}

class PlayerPosLookPacket {
}

class RemoveEntityEffectPacket {
}

class ResourcePackStatusPacket {
}

class SetExperiencePacket {
}

/** A stack set in a slot of a window. */
class SetSlotPacket implements PacketVisitor<Visitor> {
    int windowId;
    int slot;
    ItemStack item;
}

class SignEditorOpenPacket {
}

class SoundEffectPacket {
}

/** A sound played by its name. */
class SoundEffectPacket2 {
    private String soundName;

    public String getSoundName() {
        return soundName;
    }
}

class SpawnGlobalEntityPacket {
}

class SpawnObjectPacket {
}

class SpawnPaintingPacket {
}

class SpawnPlayerPacket {
}

class TeamsPacket {
}

class TimeUpdatePacket {
}

class TitlePacket {
}

class UseEntityPacket {
}

class VelocityPacket {
}

class WindowItemsPacket {
}

class WindowPropertyPacket {
}

class WorldBorderPacket {
}

class aro implements PacketVisitor<NetHandler> {
}

class arj implements PacketVisitor<NetHandler> {
}

class apy implements PacketVisitor<NetHandler> {
}

class aqb implements PacketVisitor<NetHandler> {
}

class aqc implements PacketVisitor<NetHandler> {
}

class aqd implements PacketVisitor<NetHandler> {
}

class aqe implements PacketVisitor<NetHandler> {
}

class aqf implements PacketVisitor<NetHandler> {
}

class aqg implements PacketVisitor<NetHandler> {
}

class auc implements PacketVisitor<NetHandler> {
}

class aud implements PacketVisitor<NetHandler> {
}

class aue implements PacketVisitor<NetHandler> {
}

class auf implements PacketVisitor<NetHandler> {
}
