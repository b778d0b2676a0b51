/*
 * Holds one shader pack option's name, description, current value and default value, fixed at
 * construction. The display texts are the stored name and description as given, with no lookup.
 */
package wellevia.client;

/**
 * An option of a shader pack: its name, description, current and default value.
 */
public class ShaderOptionBase
{
    private final String name;
    private final String description;
    private final String value;
    private final String valueDefault;

    public ShaderOptionBase(String name, String description, String value, String[] values, String valueDefault, String path)
    {
        this.name = name;
        this.description = description;
        this.value = value;
        this.valueDefault = valueDefault;
    }

    public String getName()
    {
        return this.name;
    }

    public String getValue()
    {
        return this.value;
    }

    public String getDefaultValue()
    {
        return this.valueDefault;
    }

    /**
     * The same string as getName, not a translated label.
     */
    public String getNameText()
    {
        return this.name;
    }

    public String getDescriptionText()
    {
        return this.description;
    }
}
