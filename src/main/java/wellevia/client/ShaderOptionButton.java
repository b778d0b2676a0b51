package wellevia.client;

import cytarel.Button2;

/**
 * Button that carries the shader option it edits; the option may be null and getShaderOption
 * returns it unchanged.
 */
public class ShaderOptionButton extends Button2
{
    private ShaderOption shaderOption = null;

    public ShaderOptionButton(int buttonId, int x, int y, int widthIn, int heightIn, ShaderOption shaderOption, String text)
    {
        super(buttonId, x, y, widthIn, heightIn, text);
        this.shaderOption = shaderOption;
    }

    public ShaderOption getShaderOption()
    {
        return this.shaderOption;
    }
}
