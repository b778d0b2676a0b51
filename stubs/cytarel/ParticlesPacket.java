/*
 * The host game's particle packet also carries the particle type, spread, speed and extra
 * arguments, which this stub neither reads nor writes.
 */
package cytarel;

/**
 * Stands in for the host game's packet of particles the server shows: how many, around a point.
 */
public class ParticlesPacket implements PacketVisitor<Visitor> {
    private float x, y, z;
    private int count;

    public ParticlesPacket() {
    }

    public ParticlesPacket(float x, float y, float z, int count) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.count = count;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        x = buf.readFloat();
        y = buf.readFloat();
        z = buf.readFloat();
        count = buf.readInt();
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeFloat(x);
        buf.writeFloat(y);
        buf.writeFloat(z);
        buf.writeInt(count);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public int getCount() {
        return count;
    }
}
