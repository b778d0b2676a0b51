/*
 * A shader pack with no content: it reports no resources, opens no streams, and takes its name
 * from the shared no-pack name.
 */
package wellevia.client;

import java.io.InputStream;

public class EmptyResourcePack implements IShaderPack {

    @Override
    public void close() {
    }

    @Override
    public InputStream getInputStream(final String resName) {
        return null;
    }

    @Override
    public boolean hasResource(final String name) {
        return false;
    }

    @Override
    public String getPackName() {
        return Shaders.packNameNone;
    }
}
