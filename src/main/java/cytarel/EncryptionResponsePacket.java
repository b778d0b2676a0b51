/*
 * Holds a shared secret key and a verify token, both encrypted with a public key, and moves them
 * as two byte arrays. The key-taking constructor encrypts them for sending, and the getters
 * decrypt them with the matching private key after readPacketData fills the fields. processPacket
 * passes the packet to the handler.
 */
package cytarel;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

@PacketInfo(state = ConnectionState.CONNECTION, name = "C01PacketEncryptionResponse")
public class EncryptionResponsePacket implements PacketVisitor<ClientPacketHandler> {

    private byte[] sharedKey;
    private byte[] verifyToken;

    /**
     * Starts with empty arrays so both fields are non-null until readPacketData replaces them.
     */
    public EncryptionResponsePacket() {
        this.sharedKey = new byte[0];
        this.verifyToken = new byte[0];
    }

    public EncryptionResponsePacket(SecretKey secretKey, PublicKey publicKey, byte[] inputVerifyToken) {
        // Only the encoded form of the secret key is encrypted; getSecretKey rebuilds a SecretKey
        // from it.
        this.sharedKey = CryptManager.encryptData(publicKey, secretKey.getEncoded());
        this.verifyToken = CryptManager.encryptData(publicKey, inputVerifyToken);
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // Read order must match writePacketData: shared key first, then token.
        this.sharedKey = buf.readByteArray();
        this.verifyToken = buf.readByteArray();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeByteArray(this.sharedKey);
        buf.writeByteArray(this.verifyToken);
    }

    @Override
    public void processPacket(ClientPacketHandler handler) {
        handler.handle(this);
    }

    public SecretKey getSecretKey(PrivateKey key) {
        // Needs the private key paired with the public key used at construction.
        return CryptManager.decryptSharedKey(key, this.sharedKey);
    }

    // Without a private key the still-encrypted token is returned.
    public byte[] getVerifyToken(PrivateKey key) {
        return key == null ? this.verifyToken : CryptManager.decryptData(key, this.verifyToken);
    }
}
