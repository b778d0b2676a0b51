package cytarel;

/*
 * Stand-ins for the host game's packets that the project's handler interfaces name and the
 * project does not hold, and for the obfuscated packet types that PacketLogger and the modules
 * select. They only
 * name types: the game sends none of them here.
 */
class BlockActionPacket {
}

class ChangeGameStatePacket {
}

class ChatPacket {
}

class ChunkDataUtil {
}

class ClickWindowPacket {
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

class SetSlotPacket {
}

class SignEditorOpenPacket {
}

class SoundEffectPacket {
}

class SoundEffectPacket2 {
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
