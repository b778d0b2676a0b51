package cytarel;

import javax.vecmath.Matrix4f;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Placeholder for a Forge class; it cannot be instantiated.
 */
public class MatrixStub {

    /**
     * Throws on every call, so only the type itself is usable.
     */
    public MatrixStub(Matrix4f matrix) {
        throw new NotImplementedException("Forge dummy class");
    }
}
