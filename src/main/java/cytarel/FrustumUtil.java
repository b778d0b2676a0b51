package cytarel;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public final class FrustumUtil {
    private static final FloatBuffer PROJECTION = BufferFactory.createFloatBuffer(16);
    private static final FloatBuffer MODELVIEW = BufferFactory.createFloatBuffer(16);

    private FrustumUtil() {
    }

    /**
     * The frustum of the current projection and modelview matrices, in the coordinates the
     * modelview takes: each plane is the fourth row of their product plus or minus another row.
     */
    public static Frustum defaultFrustum() {
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, PROJECTION);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MODELVIEW);
        float[] clip = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                for (int k = 0; k < 4; k++) {
                    clip[column * 4 + row] += PROJECTION.get(k * 4 + row) * MODELVIEW.get(column * 4 + k);
                }
            }
        }
        float[][] planes = new float[6][4];
        for (int i = 0; i < 6; i++) {
            int row = i / 2;
            float sign = i % 2 == 0 ? 1 : -1;
            for (int column = 0; column < 4; column++) {
                planes[i][column] = clip[column * 4 + 3] + sign * clip[column * 4 + row];
            }
        }
        return new Frustum(planes);
    }
}
