/*
 * Supplies a transform matrix, rotates facings, and remaps per-facing indices.
 */
package cytarel;

import javax.vecmath.Matrix4f;

public interface MatrixSource {
    Matrix4f getMatrix();

    EnumFacing rotate(EnumFacing facing);

    int getIndex(EnumFacing facing, int index);
}
