/*
 * Quality setting with four fixed states, stored through the ShaderProperty parent. The isDefault,
 * isFast, isFancy and isOff checks compare the current index with positions 0 to 3, so VALUES and
 * NAMES must keep this order and stay aligned.
 */
package wellevia.client;

import cytarel.Config;

public class ShaderOptionQuality extends ShaderProperty
{
    public static final String[] VALUES = new String[] {"default", "fast", "fancy", "off"};
    public static final String[] NAMES = new String[] {"Default", "Fast", "Fancy", "OFF"};

    public ShaderOptionQuality(String propertyName, String userName, int defaultValue)
    {
        super(propertyName, VALUES, userName, NAMES, defaultValue);
    }

    public boolean isDefault()
    {
        return this.getValueIndex() == 0;
    }

    public boolean isFast()
    {
        return this.getValueIndex() == 1;
    }

    public boolean isFancy()
    {
        return this.getValueIndex() == 2;
    }

    public boolean isOff()
    {
        return this.getValueIndex() == 3;
    }

    @Override
    public boolean setValue(String propVal)
    {
        // "none" is accepted as an alias for "off"
        if (Config.areEqual(propVal, "none"))
        {
            propVal = "off";
        }

        // After the rewrite the parent sees "off", so "none" selects the same state as "off".
        return super.setValue(propVal);
    }
}
