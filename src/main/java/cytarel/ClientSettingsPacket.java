/*
 * Carries a client's settings (language, view distance, chat visibility, color flag, model part
 * flags) between the byte buffer and a play handler. readPacketData and writePacketData must keep
 * the same field order, and processPacket passes the packet to the handler's handle method.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C15PacketClientSettings")
public class ClientSettingsPacket implements PacketVisitor<ClientPlayPacketHandler> {

    private String language;
    private int viewDistance;
    private EntityPlayer.ChatVisibility chatVisibility;
    private boolean enableColors;
    private int modelPartFlags;

    /**
     * Leaves every field at its default (null, 0 or false) until readPacketData fills it.
     */
    public ClientSettingsPacket() {
    }

    public ClientSettingsPacket(String langIn, int viewIn, EntityPlayer.ChatVisibility chatVisibilityIn,
                                boolean enableColorsIn, int modelPartFlagsIn) {
        this.language = langIn;
        this.viewDistance = viewIn;
        this.chatVisibility = chatVisibilityIn;
        this.enableColors = enableColorsIn;
        this.modelPartFlags = modelPartFlagsIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // The 7 passed here caps the language string on read; writePacketData does not check its
        // length.
        this.language = buf.readString(7);
        // Read as a signed byte, so a view distance of 200 written out comes back as -56.
        this.viewDistance = buf.readByte();
        this.chatVisibility = EntityPlayer.ChatVisibility.byId(buf.readByte());
        this.enableColors = buf.readBoolean();
        // Read unsigned, so flags range 0 to 255 and keep only the low eight bits written.
        this.modelPartFlags = buf.readUnsignedByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeString(this.language);
        buf.writeByte(this.viewDistance);
        buf.writeByte(this.chatVisibility.getId());
        buf.writeBoolean(this.enableColors);
        buf.writeByte(this.modelPartFlags);
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }

    public String getLanguage() {
        return this.language;
    }

    public EntityPlayer.ChatVisibility getChatVisibility() {
        return this.chatVisibility;
    }

    public boolean isEnableColors() {
        return this.enableColors;
    }

    public int getModelPartFlags() {
        return this.modelPartFlags;
    }
}
