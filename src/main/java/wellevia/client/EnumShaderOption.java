package wellevia.client;

import cytarel.Config;

import java.util.function.Supplier;

/**
 * The built-in shader settings, each read from its field of Config.
 */
public enum EnumShaderOption {
    /**
     * Each option reads its Config field at every getValue call, so later changes to Config show
     * without rebuilding the enum.
     */
    ANTIALIASING(() -> Config.configAntialiasing),
    NORMAL_MAP(() -> Config.configNormalMap),
    SPECULAR_MAP(() -> Config.configSpecularMap),
    RENDER_RES_MUL(() -> Config.configRenderResMul),
    SHADOW_RES_MUL(() -> Config.configShadowResMul),
    HAND_DEPTH_MUL(() -> Config.configHandDepthMul),
    CLOUD_SHADOW(() -> Config.configCloudShadow),
    /**
     * These two give the user value of their Config setting, not the setting object.
     */
    OLD_HAND_LIGHT(() -> Config.configOldHandLight.getUserValue()),
    OLD_LIGHTING(() -> Config.configOldLighting.getUserValue()),
    TWEAK_BLOCK_DAMAGE(() -> Config.configTweakBlockDamage),
    SHADOW_CLIP_FRUSTRUM(() -> Config.configShadowClipFrustrum);

    private final Supplier<Object> value;

    EnumShaderOption(Supplier<Object> value) {
        this.value = value;
    }

    /** The key of the setting's name in the language table. */
    public String getNameKey() {
        return "options.shaders." + name();
    }

    public Object getValue() {
        return value.get();
    }
}
