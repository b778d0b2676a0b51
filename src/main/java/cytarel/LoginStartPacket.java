/*
 * Sends a login profile's name and keeps it as a GameProfile. Only the name is written, so a read
 * builds a profile with a null id.
 */
package cytarel;

import com.mojang.authlib.GameProfile;

import java.io.IOException;

@PacketInfo(state = ConnectionState.CONNECTION, name = "C00PacketLoginStart")
public class LoginStartPacket implements PacketVisitor<ClientPacketHandler> {

    private GameProfile profile;

    /**
     * Leaves profile null until readPacketData fills it.
     */
    public LoginStartPacket() {
    }

    public LoginStartPacket(GameProfile profileIn) {
        this.profile = profileIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // Reads the name with a length limit of 16.
        this.profile = new GameProfile(null, buf.readString(16));
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeString(this.profile.getName());
    }

    @Override
    public void processPacket(ClientPacketHandler handler) {
        handler.handle(this);
    }

    public GameProfile getProfile() {
        return this.profile;
    }
}
