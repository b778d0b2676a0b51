package wellevia.client;

import java.util.Map;

/**
 * A named set of option values of a shader pack.
 */
public class ShaderProfile
{
    private final Map<String, String> optionValues;

    public ShaderProfile(Map<String, String> optionValues)
    {
        // Keeps the caller's map itself, so later changes to it show here.
        this.optionValues = optionValues;
    }

    public String[] getOptionNames()
    {
        return this.optionValues.keySet().toArray(new String[0]);
    }

    public String getOptionValue(String optionName)
    {
        // Null for an option the profile does not set.
        return this.optionValues.get(optionName);
    }
}
