package wellevia.client;

import java.io.InputStream;

/**
 * A shader pack: its files by path ("/shaders/final.fsh"), null for a missing one.
 */
public interface IShaderPack
{
    void close();

    /**
     * Null when the pack has no such file; the shown callers close the stream they get.
     */
    InputStream getInputStream(String resName);

    boolean hasResource(String name);

    String getPackName();
}
