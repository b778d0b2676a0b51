package wellevia.client;

import cytarel.Button2;
import cytarel.Config;

/**
 * Button that carries the shader option it edits; the option may be null and getShaderOption
 * returns it unchanged. A button bound to one built-in setting (EnumShaderOption) reads
 * "<localized name>: <current value>".
 */
public class ShaderOptionButton extends Button2
{
    private ShaderOption shaderOption = null;
    private EnumShaderOption enumShaderOption = null;

    public ShaderOptionButton(int buttonId, int x, int y, int widthIn, int heightIn, ShaderOption shaderOption, String text)
    {
        super(buttonId, x, y, widthIn, heightIn, text);
        this.shaderOption = shaderOption;
    }

    public ShaderOption getShaderOption()
    {
        return this.shaderOption;
    }

    /**
     * value must not be null, since ordinal() is called on it before anything else runs.
     */
    public ShaderOptionButton(EnumShaderOption value, int x, int y, int w, int h) {
        // the option's ordinal doubles as the button id
        super(value.ordinal(), x, y, w, h, getDisplayText(value));
        this.enumShaderOption = value;
    }

    /**
     * Reads the live Config values, so the label is only as current as the last call.
     */
    private static String getDisplayText(EnumShaderOption so) {
        String s = Localizer.translate(so.getNameKey()) + ": ";

        switch (so) {
            case ANTIALIASING:
                return s + ShaderOptionTexts.getValueText(Config.configAntialiasing);

            case NORMAL_MAP:
                return s + ShaderOptionTexts.getValueText(Config.configNormalMap);

            case SPECULAR_MAP:
                return s + ShaderOptionTexts.getValueText(Config.configSpecularMap);

            case RENDER_RES_MUL:
                return s + ShaderOptionTexts.getValueText(Config.configRenderResMul);

            case SHADOW_RES_MUL:
                return s + ShaderOptionTexts.getValueText(Config.configShadowResMul);

            case HAND_DEPTH_MUL:
                return s + ShaderOptionTexts.getHandDepthText(Config.configHandDepthMul);

            case CLOUD_SHADOW:
                return s + ShaderOptionTexts.getValueText(Config.configCloudShadow);

            // These two show the raw user value without going through ShaderOptionTexts.
            case OLD_HAND_LIGHT:
                return s + Config.configOldHandLight.getUserValue();

            case OLD_LIGHTING:
                return s + Config.configOldLighting.getUserValue();

            case TWEAK_BLOCK_DAMAGE:
                return s + ShaderOptionTexts.getValueText(Config.configTweakBlockDamage);

            case SHADOW_CLIP_FRUSTRUM:
                return s + ShaderOptionTexts.getValueText(Config.configShadowClipFrustrum);

            // Options without a case fall back to Config.getOptionValue.
            default:
                return s + Config.getOptionValue(so);
        }
    }

    /**
     * Call after changing the option's value, because the label does not refresh on its own.
     */
    public void updateDisplayString() {
        this.displayString = getDisplayText(this.enumShaderOption);
    }
}
