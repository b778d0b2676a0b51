package wellevia.client;

import java.util.Arrays;

/**
 * A shader setting with a fixed list of values, each with the name shown to the user.
 */
public class ShaderProperty
{
    private final String[] values;
    private final String[] userValues;
    private int value;

    public ShaderProperty(String propertyName, String[] values, String userName, String[] userValues, int defaultValue)
    {
        this.values = values;
        this.userValues = userValues;
        this.value = defaultValue;
    }

    public int getValueIndex()
    {
        return this.value;
    }

    /** Takes the value of that name; an unknown name changes nothing and gives false. */
    public boolean setValue(String propVal)
    {
        // Exact, case-sensitive match; with duplicate names the first one wins.
        int index = Arrays.asList(this.values).indexOf(propVal);
        if (index < 0)
        {
            return false;
        }
        this.value = index;
        return true;
    }

    public String getUserValue()
    {
        // The index only comes from the default or from a found indexOf, so it stays in range as
        // long as the default is.
        return this.userValues[this.value];
    }
}
