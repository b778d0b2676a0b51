package cytarel;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's vertex format element: what it holds (position, colour, texture
 * coordinates of a unit, normal), the GL type and count of its values.
 */
public class VertexFormatElement {
    public enum Usage { POSITION, COLOR, UV, NORMAL }

    final Usage usage;
    final int type;
    final int index;
    final int count;

    public VertexFormatElement(int index, int type, Usage usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }

    /** Whether it is the position. */
    public boolean isFlagSet() {
        return usage == Usage.POSITION;
    }

    /** The texture unit of texture coordinates, else 0. */
    public int getValueA() {
        return index;
    }

    /** The number of values. */
    public int getValueB() {
        return count;
    }

    /** The size in bytes. */
    public int getValueC() {
        return count * (type == GL11.GL_FLOAT ? 4 : type == GL11.GL_SHORT ? 2 : 1);
    }

    @Override
    public String toString() {
        return count + "," + usage + "," + type;
    }
}
