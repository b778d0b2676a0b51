/*
 * Forwards vertex-building calls to the renderer of one shared static Tessellator, so every
 * instance, INSTANCE included, writes to the same buffer; pos and tex return this for chaining.
 */
package cytarel;

public class VertexEmitter {

    /**
     * Public and non-final, so reassigning it redirects every instance's calls.
     */
    public static Tessellator buffers = Tessellator.getInstance();

    public final static VertexEmitter INSTANCE = new VertexEmitter();

    public void draw() {
        buffers.draw();
    }

    public VertexEmitter pos(double x, double y, double z) {
        buffers.getWorldRenderer().pos(x, y, z);
        return this;
    }

    public void color(float red, float green, float blue, float alpha) {
        buffers.getWorldRenderer().color(red, green, blue, alpha);
    }

    public void tex2(short skyLight, short blockLight) {
        buffers.getWorldRenderer().lightmap(skyLight, blockLight);
    }

    public void normal(float nx, float ny, float nz) {
        buffers.getWorldRenderer().normal(nx, ny, nz);
    }

    public void begin(int mode, VertexFormatWrapper wrapper) {
        // A null wrapper throws a NullPointerException here, before the renderer is reached.
        buffers.getWorldRenderer().begin(mode, wrapper.getVertexFormat());
    }

    public void endVertex() {
        buffers.getWorldRenderer().endVertex();
    }

    public void offset(double dx, double dy, double dz) {
        buffers.getWorldRenderer().offset(dx, dy, dz);
    }

    /**
     * Unlike the float overload, wraps the renderer's result in a new ColoredQuad.
     */
    public ColoredQuad color(int red, int green, int blue, int alpha) {
        return new ColoredQuad(buffers.getWorldRenderer().color(red, green, blue, alpha));
    }

    public VertexEmitter tex(double u, double v) {
        buffers.getWorldRenderer().tex(u, v);
        return this;
    }
}
