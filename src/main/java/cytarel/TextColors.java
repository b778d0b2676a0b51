package cytarel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Text colours that a resource pack sets: in color.properties, "text.code.N=RRGGBB" for the colour
 * code N (0 to 31, the shadows from 16).
 */
public final class TextColors {
    private static Properties colors;

    private TextColors() {
    }

    public static int getTextColor(int index, int color) {
        if (colors == null) {
            colors = new Properties();
            try (InputStream stream = GameClient.getInstance().getResourceManager().getResource(new ResourceLocation("color.properties")).getInputStream()) {
                colors.load(stream);
            } catch (IOException e) {
                // no custom colours
            }
        }
        String value = colors.getProperty("text.code." + index);
        return value == null ? color : Integer.parseInt(value.trim(), 16);
    }
}
