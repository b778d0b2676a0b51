package cytarel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.lwjgl.BufferUtils;

import cytarel.VertexFormatElement.Usage;

/**
 * Stands in for the host game's vertex builder: vertices of one format written into a direct
 * buffer that grows as needed, each value at its element's offset, moved by the offset set.
 */
public class WorldRenderer {
    private ByteBuffer buffer;
    private VertexFormat format;
    private int drawMode;
    private int vertexCount;
    private double xOffset;
    private double yOffset;
    private double zOffset;

    public WorldRenderer(int size) {
        buffer = BufferUtils.createByteBuffer(size);
    }

    public void begin(int mode, VertexFormat format) {
        this.drawMode = mode;
        this.format = format;
        this.vertexCount = 0;
    }

    /** The vertices are all written; they stay until the next begin or reset. */
    public void finishDrawing() {
    }

    public void reset() {
        vertexCount = 0;
    }

    /** Added to every position that follows. */
    public void offset(double x, double y, double z) {
        xOffset = x;
        yOffset = y;
        zOffset = z;
    }

    /** Starts a shape of coloured positions. */
    public void begin(int mode) {
        begin(mode, VertexFormats.POSITION_COLOR);
    }

    public WorldRenderer addVertex(double x, double y, double z) {
        return pos(x, y, z);
    }

    public WorldRenderer pos(double x, double y, double z) {
        int i = at(Usage.POSITION, 0);
        buffer.putFloat(i, (float) (x + xOffset)).putFloat(i + 4, (float) (y + yOffset)).putFloat(i + 8, (float) (z + zOffset));
        return this;
    }

    public WorldRenderer tex(double u, double v) {
        int i = at(Usage.UV, 0);
        buffer.putFloat(i, (float) u).putFloat(i + 4, (float) v);
        return this;
    }

    /** The lightmap coordinates: the light levels times 16. */
    public WorldRenderer lightmap(int sky, int block) {
        int i = at(Usage.UV, 1);
        buffer.putShort(i, (short) block).putShort(i + 2, (short) sky);
        return this;
    }

    public WorldRenderer color(float red, float green, float blue, float alpha) {
        return color((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }

    public WorldRenderer color(int red, int green, int blue, int alpha) {
        int i = at(Usage.COLOR, 0);
        buffer.put(i, (byte) red).put(i + 1, (byte) green).put(i + 2, (byte) blue).put(i + 3, (byte) alpha);
        return this;
    }

    public WorldRenderer normal(float x, float y, float z) {
        int i = at(Usage.NORMAL, 0);
        buffer.put(i, (byte) (x * 127)).put(i + 1, (byte) (y * 127)).put(i + 2, (byte) (z * 127));
        return this;
    }

    public void endVertex() {
        vertexCount++;
    }

    /** The byte index of that element in the vertex being written; an element the format lacks throws. */
    private int at(Usage usage, int unit) {
        int offset = format.offsetOf(usage, unit);
        if (offset < 0) {
            throw new IllegalStateException("No " + usage + " in " + format);
        }
        int end = (vertexCount + 1) * format.getSize();
        if (end > buffer.capacity()) {
            ByteBuffer grown = BufferUtils.createByteBuffer(Math.max(end, buffer.capacity() * 2));
            buffer.position(0).limit(vertexCount * format.getSize());
            grown.put(buffer);
            buffer = grown;
        }
        buffer.clear();
        return vertexCount * format.getSize() + offset;
    }

    /** The vertices written, from the first byte to the last. */
    public ByteBuffer getVertexState() {
        ByteBuffer data = buffer.duplicate().order(ByteOrder.nativeOrder());
        data.position(0).limit(vertexCount * format.getSize());
        return data;
    }

    public VertexFormat getVertexFormat() {
        return format;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getDrawMode() {
        return drawMode;
    }
}
