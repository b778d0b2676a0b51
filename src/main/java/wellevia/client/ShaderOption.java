/*
 * Looks up display text for a shader option under "screen." plus its name, passing the raw name as
 * the title's default and null for the description's.
 */
package wellevia.client;

public class ShaderOption extends ShaderOptionBase
{
    @Override
    public String getNameText()
    {
        return Localizer.translate("screen." + getName(), getName());
    }

    public ShaderOption(String name)
    {
        super(name, null, null, new String[1], null, null);
    }

    @Override
    public String getDescriptionText()
    {
        return Localizer.translate("screen." + getName() + ".comment", null);
    }
}
