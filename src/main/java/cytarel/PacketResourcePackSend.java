/*
 * Carries a resource pack URL and its hash through a PacketBuffer and hands the packet to a
 * Visitor. Both read and write handle the URL first, then the hash.
 */
package cytarel;

import java.io.IOException;

@PacketInfo("S48PacketResourcePackSend")
public class PacketResourcePackSend implements PacketVisitor<Visitor>
{
    private String url;
    private String hash;

    public PacketResourcePackSend()
    {
    }

    public PacketResourcePackSend(String strUrl, String strHash)
    {
        this.url = strUrl;
        this.hash = strHash;

        // The check runs after both fields are set. A hash over 40 characters throws, which
        // matches the 40-character cap readPacketData uses. A null hash fails here at length().
        if (strHash.length() > 40)
        {
            throw new IllegalArgumentException("Hash is too long (max 40, was " + strHash.length() + ")");
        }
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException
    {
        // The URL may be up to 32767 characters when read.
        this.url = buf.readString(32767);
        this.hash = buf.readString(40);
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException
    {
        buf.writeString(this.url);
        buf.writeString(this.hash);
    }

    @Override
    public void processPacket(Visitor handler)
    {
        handler.visit(this);
    }

    public String getUrl()
    {
        return this.url;
    }

    public String getHash()
    {
        return this.hash;
    }
}
