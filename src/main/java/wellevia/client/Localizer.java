package wellevia.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The shader layer's texts: the current pack's /shaders/lang/en_US.lang over the built-in names
 * of en_US.lang beside this class.
 */
public class Localizer
{
    private static final Properties builtIn = new Properties();
    /**
     * Keys the pack lacks fall back to builtIn as Properties defaults; clearing texts never
     * touches builtIn.
     */
    private static final Properties texts = new Properties(builtIn);

    static
    {
        // With no such file beside the class, builtIn stays empty; read skips a null stream.
        read(Localizer.class.getResourceAsStream("en_US.lang"), builtIn);
    }

    /** Takes the pack's texts in place of the last pack's. */
    public static void load(IShaderPack pack)
    {
        // Cleared first so a pack without the file leaves only the built-in texts, not the last
        // pack's.
        texts.clear();
        read(pack.getInputStream("/shaders/lang/en_US.lang"), texts);
    }

    private static void read(InputStream in, Properties into)
    {
        if (in != null)
        {
            try (InputStream stream = in)
            {
                // Read as UTF-8, unlike Properties.load(InputStream), which takes ISO 8859-1.
                into.load(new InputStreamReader(stream, StandardCharsets.UTF_8));
            }
            catch (IOException e)
            {
                // Logged, not thrown, so a broken file does not stop load or the class's setup.
                cytarel.Log.warn("Shader texts not read: " + e);
            }
        }
    }

    /** The text of the key, or the fallback when there is none. */
    public static String translate(String key, String fallback)
    {
        return texts.getProperty(key, fallback);
    }

    public static String translate(String key)
    {
        // With no text, the key itself is shown.
        return translate(key, key);
    }
}
