package cytarel;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's GL allocation helper: display-list ranges and direct buffers.
 */
public class BufferFactory {
    public static int generateDisplayLists(int count) {
        return GL11.glGenLists(count);
    }

    public static void deleteDisplayLists(int first, int count) {
        GL11.glDeleteLists(first, count);
    }

    public static IntBuffer createIntBuffer(int size) {
        return BufferUtils.createIntBuffer(size);
    }

    public static FloatBuffer createFloatBuffer(int size) {
        return BufferUtils.createFloatBuffer(size);
    }
}
