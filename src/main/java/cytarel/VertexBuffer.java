/*
 * Wraps one GL array buffer with its vertex format: bufferData uploads bytes and derives a vertex
 * count, which drawArrays then uses.
 */
package cytarel;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

public class VertexBuffer {

    private int bufferId;
    private final VertexFormat vertexFormat;
    private int vertexCount;

    public VertexBuffer(VertexFormat vertexFormat) {
        this.vertexFormat = vertexFormat;
        this.bufferId = GlState.genBuffers();
    }

    public void bindBuffer() {
        GlState.bindBuffer(GlState.ARRAY_BUFFER, bufferId);
    }

    public void bufferData(ByteBuffer buffer) {
        bindBuffer();
        GlState.bufferData(GlState.ARRAY_BUFFER, buffer, GL15.GL_STATIC_DRAW);
        unbindBuffer();
        // The count is bytes divided by the format size, so 96 bytes with 24-byte vertices gives
        // 4; leftover bytes are dropped.
        vertexCount = buffer.limit() / vertexFormat.getSize();
    }

    public void drawArrays(int mode) {
        // This does not bind the buffer itself.
        GL11.glDrawArrays(mode, 0, vertexCount);
    }

    public void unbindBuffer() {
        GlState.bindBuffer(GlState.ARRAY_BUFFER, 0);
    }

    public void deleteBuffer() {
        // Setting -1 makes a repeated delete do nothing.
        if (bufferId >= 0) {
            GlState.deleteBuffers(bufferId);
            bufferId = -1;
        }
    }

}
