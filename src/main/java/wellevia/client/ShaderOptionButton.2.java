package wellevia.client;

import cytarel.Button2;
import cytarel.I18n;

/**
 * Button bound to one ShaderOption; its label reads "<localized name>: <current value>".
 */
public class ShaderOptionButton extends Button2 {
    private ShaderOption shaderOption = null;

    /**
     * value must not be null, since ordinal() is called on it before anything else runs.
     */
    public ShaderOptionButton(ShaderOption value, int x, int y, int w, int h) {
        // the option's ordinal doubles as the button id
        super(value.ordinal(), x, y, w, h, getDisplayText(value));
        this.shaderOption = value;
    }

    public ShaderOption getShaderOption() {
        return this.shaderOption;
    }

    /**
     * Reads the live ShaderConfig values, so the label is only as current as the last call.
     */
    private static String getDisplayText(ShaderOption so) {
        String s = I18n.format(so.getNameKey()) + ": ";

        switch (so) {
            case ANTIALIASING:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configAntialiasing);

            case NORMAL_MAP:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configNormalMap);

            case SPECULAR_MAP:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configSpecularMap);

            case RENDER_RES_MUL:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configRenderResMul);

            case SHADOW_RES_MUL:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configShadowResMul);

            case HAND_DEPTH_MUL:
                return s + ShaderOptionTexts.getHandDepthText(ShaderConfig.configHandDepthMul);

            case CLOUD_SHADOW:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configCloudShadow);

            // These two show the raw user value without going through ShaderOptionTexts.
            case OLD_HAND_LIGHT:
                return s + ShaderConfig.configOldHandLight.getUserValue();

            case OLD_LIGHTING:
                return s + ShaderConfig.configOldLighting.getUserValue();

            case TWEAK_BLOCK_DAMAGE:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configTweakBlockDamage);

            case SHADOW_CLIP_FRUSTRUM:
                return s + ShaderOptionTexts.getValueText(ShaderConfig.configShadowClipFrustrum);

            // Options without a case fall back to ShaderConfig.getOptionValue.
            default:
                return s + ShaderConfig.getOptionValue(so);
        }
    }

    /**
     * Call after changing the option's value, because the label does not refresh on its own.
     */
    public void updateDisplayString() {
        this.displayString = getDisplayText(this.shaderOption);
    }
}
