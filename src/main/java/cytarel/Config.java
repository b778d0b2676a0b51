package cytarel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import wellevia.client.EnumShaderOption;
import wellevia.client.FileResourcePack;
import wellevia.client.ShaderProperty;
import wellevia.client.Shaders;
import wellevia.client.ZipResourcePack;

/**
 * The client's settings that the system properties set, and the shader layer's settings.
 */
public class Config {
    /**
     * Only isLoggingEnabled needs an instance; the rest of the class is static.
     */
    public static final Config INSTANCE = new Config();

    /** The GL context's vendor and renderer, read by initDisplay. */
    public static String openGlVendor;
    public static String openGlRenderer;

    /** The built-in shader settings, which the shader options screen shows. */
    public static int configAntialiasing = 0;
    public static boolean configNormalMap = true;
    public static boolean configSpecularMap = true;
    public static float configRenderResMul = 1.0F;
    public static float configShadowResMul = 1.0F;
    public static float configHandDepthMul = 0.125F;
    public static boolean configCloudShadow = true;
    public static ShaderProperty configOldHandLight = new ShaderProperty("oldHandLight", new String[] {"default", "true", "false"}, "Old Hand Light", new String[] {"Default", "ON", "OFF"}, 0);
    public static ShaderProperty configOldLighting = new ShaderProperty("oldLighting", new String[] {"default", "true", "false"}, "Old Lighting", new String[] {"Default", "ON", "OFF"}, 0);
    public static boolean configTweakBlockDamage = false;
    public static boolean configShadowClipFrustrum = true;

    /** Whether PacketLogger logs the packets it selects: the property cytarel.logPackets. */
    public boolean isLoggingEnabled() {
        // Boolean.getBoolean reads the property on each call. It is true only for the text "true"
        // in any case, so a change takes effect at once.
        return Boolean.getBoolean("cytarel.logPackets");
    }

    /** A module's entry in a saved config: whether it is enabled, and its settings as text. */
    public static class Entry {
        public boolean enabled;
        public Map<String, String> settings = new HashMap<>();
    }

    /** Whether the sub-mods follow their own config, which turns their HUD and list module off: the property cytarel.subModConfig. */
    public static boolean isEnabled() {
        // Like the other flags, this is read on each call.
        return Boolean.getBoolean("cytarel.subModConfig");
    }

    /** Whether the shader layer draws: the property cytarel.shaders. */
    public static boolean isShaders() {
        return Boolean.getBoolean("cytarel.shaders");
    }

    /** Takes the shader pack that the property cytarel.shaderPack names: a folder, or a .zip file. */
    private static void loadShaderPack() {
        String path = System.getProperty("cytarel.shaderPack");
        if (path != null) {
            File file = new File(path);
            // Anything that is not a folder, even a path that does not exist, is opened as a zip.
            Shaders.setShaderPack(file.isDirectory() ? new FileResourcePack(file.getName(), file) : new ZipResourcePack(file.getName(), file));
        }
    }

    /** Whether armour is drawn with the packs' own textures (CustomItems): the property cytarel.customItems. */
    public static boolean isCustomItems() {
        return Boolean.getBoolean("cytarel.customItems");
    }

    /** Whether text colours come from the resource pack (TextColors): the property cytarel.customColors. */
    public static boolean isCustomColorsEnabled() {
        return Boolean.getBoolean("cytarel.customColors");
    }

    /** Reads the GL strings once the game's window has its GL context, and takes the shader pack. */
    public static void initDisplay() {
        // glGetString needs a current GL context on this thread, so this must run after the window
        // is created.
        openGlVendor = GL11.glGetString(GL11.GL_VENDOR);
        openGlRenderer = GL11.glGetString(GL11.GL_RENDERER);
        loadShaderPack();
    }

    public static String[] getOpenGlExtensions() {
        // This splits on runs of spaces, so an empty extension string gives one empty element.
        return GL11.glGetString(GL11.GL_EXTENSIONS).trim().split(" +");
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and a null never equals a value.
        return first == null ? second == null : first.equals(second);
    }

    /** The value of a built-in shader setting as text. */
    public static String getOptionValue(EnumShaderOption option) {
        return String.valueOf(option.getValue());
    }
}
