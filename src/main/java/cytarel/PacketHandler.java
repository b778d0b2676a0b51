/*
 * Declares one handle overload for each login-stage packet type: encryption request, login
 * success, disconnect and compression.
 */
package cytarel;

public interface PacketHandler extends NetHandler {
    void handle(EncryptionRequestPacket packet);
    void handle(LoginSuccessPacket packet);
    void handle(DisconnectPacket packet);
    void handle(EnableCompressionPacket packet);
}
