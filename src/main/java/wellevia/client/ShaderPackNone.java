/*
 * Shader pack with no resources of its own: hasResource is always false, close does nothing, and
 * streams come from the class path.
 */
package wellevia.client;

import java.io.InputStream;

public class ShaderPackNone implements IShaderPack
{
    @Override
    public void close()
    {
    }

    @Override
    public InputStream getInputStream(String resName)
    {
        // A relative name resolves against this class's package, and null comes back when nothing
        // matches.
        return ShaderPackNone.class.getResourceAsStream(resName);
    }

    @Override
    public String getPackName()
    {
        return Shaders.packNameNone;
    }

    @Override
    public boolean hasResource(String name)
    {
        return false;
    }
}
