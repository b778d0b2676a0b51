package cytarel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host game's map: its scale, icons and 128 by 128 colours.
 */
public class MapData {
    public byte scale;
    public final Map<String, Vector4b> icons = new LinkedHashMap<>();
    public final byte[] colors = new byte[128 * 128];
}
