/*
 * Draws a finished vertex builder's vertices straight from client memory, one client array per
 * format element, then resets the builder.
 */
package cytarel;

import java.nio.ByteBuffer;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's uploader of a finished vertex builder: it draws the vertices at
 * once from client memory, each element of the format given its array pointer.
 */
public class ChunkRenderTaskBase {
    public void upload(WorldRenderer worldRenderer) {
        doRenderTask(worldRenderer);
    }

    public void doRenderTask(WorldRenderer worldRenderer) {
        if (worldRenderer.getVertexCount() > 0) {
            VertexFormat format = worldRenderer.getVertexFormat();
            List<VertexFormatElement> elements = format.getElements();
            ByteBuffer data = worldRenderer.getVertexState();
            for (int i = 0; i < elements.size(); i++) {
                data.position(format.getOffset(i));
                setPointer(elements.get(i), format.getSize(), data, true);
            }
            GL11.glDrawArrays(worldRenderer.getDrawMode(), 0, worldRenderer.getVertexCount());
            for (VertexFormatElement element : elements) {
                setPointer(element, 0, null, false);
            }
        }
        worldRenderer.reset();
    }

    private static void setPointer(VertexFormatElement element, int stride, ByteBuffer data, boolean enable) {
        int array;
        switch (element.usage) {
            case POSITION:
                array = GL11.GL_VERTEX_ARRAY;
                if (enable) GL11.glVertexPointer(element.count, element.type, stride, data);
                break;
            case COLOR:
                array = GL11.GL_COLOR_ARRAY;
                if (enable) GL11.glColorPointer(element.count, element.type, stride, data);
                break;
            case NORMAL:
                array = GL11.GL_NORMAL_ARRAY;
                if (enable) GL11.glNormalPointer(element.type, stride, data);
                break;
            default:
                array = GL11.GL_TEXTURE_COORD_ARRAY;
                OpenGlHelper.setClientActiveTexture(OpenGlHelper.defaultTexUnit + element.index);
                if (enable) GL11.glTexCoordPointer(element.count, element.type, stride, data);
        }
        if (enable) {
            GL11.glEnableClientState(array);
        } else {
            GL11.glDisableClientState(array);
        }
        OpenGlHelper.setClientActiveTexture(OpenGlHelper.defaultTexUnit);
    }
}
