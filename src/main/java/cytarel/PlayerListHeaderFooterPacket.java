/*
 * Carries a header and a footer chat component, reads and writes them in a fixed order through a
 * PacketBuffer, and hands itself to a Visitor.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S47PacketPlayerListHeaderFooter")
public class PlayerListHeaderFooterPacket implements PacketVisitor<Visitor> {

    private ChatComponent header;
    private ChatComponent footer;

    public PlayerListHeaderFooterPacket() {

    }

    /**
     * Only the header is set here; the footer stays null until read fills it.
     */
    public PlayerListHeaderFooterPacket(ChatComponent headerIn) {
        this.header = headerIn;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.header = buf.readChatComponent();
        // The footer comes after the header so that read mirrors the order write uses.
        this.footer = buf.readChatComponent();
    }


    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeChatComponent(this.header);
        buf.writeChatComponent(this.footer);
    }

    @Override
    public void handle(Visitor handler) {
        handler.visit(this);
    }

    public ChatComponent getHeader() {
        return this.header;
    }

    public ChatComponent getFooter() {
        return this.footer;
    }
}
