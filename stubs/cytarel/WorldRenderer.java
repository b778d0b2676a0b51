package cytarel;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's vertex buffer builder: it keeps the vertices of one draw (a
 * position, and a colour where one is given) until the tessellator draws them in the GL mode
 * that begin named.
 */
public class WorldRenderer {
    private final List<double[]> vertices = new ArrayList<>();
    private double[] vertex;
    private int mode;

    public WorldRenderer(int bufferSize) {
    }

    public void begin(int mode) {
        this.mode = mode;
        vertices.clear();
    }

    public void begin(int mode, VertexFormat format) {
        begin(mode);
    }

    public WorldRenderer pos(double x, double y, double z) {
        vertex = new double[] {x, y, z, -1, 0, 0, 0};
        return this;
    }

    public WorldRenderer addVertex(double x, double y, double z) {
        return pos(x, y, z);
    }

    public WorldRenderer color(int red, int green, int blue, int alpha) {
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    public void endVertex() {
        vertices.add(vertex);
    }

    /** The vertices are kept in a list, so there is no buffer to close. */
    public void finishDrawing() {
    }

    /** Draws the vertices; one without a colour takes the current GL colour. */
    void draw() {
        GL11.glBegin(mode);
        for (double[] v : vertices) {
            if (v[3] >= 0) {
                GL11.glColor4ub((byte) v[3], (byte) v[4], (byte) v[5], (byte) v[6]);
            }
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        vertices.clear();
    }
}
