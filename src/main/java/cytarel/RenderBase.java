package cytarel;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;

/**
 * The buffers that reading GL's matrices and viewport and projecting a point take: the modelview
 * and projection matrices, the viewport, and the projected window position.
 */
public abstract class RenderBase {
    protected final FloatBuffer modelViewMatrix = BufferUtils.createFloatBuffer(16);
    protected final FloatBuffer projectionMatrix = BufferUtils.createFloatBuffer(16);
    /**
     * Sized 16 though a viewport has four values; LWJGL's glGetInteger checks for at least 16 free
     * elements.
     */
    protected final IntBuffer viewport = BufferUtils.createIntBuffer(16);
    /**
     * Window x, y and depth.
     */
    protected final FloatBuffer winPos = BufferUtils.createFloatBuffer(3);
}
