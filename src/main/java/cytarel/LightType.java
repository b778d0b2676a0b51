/*
 * Two light types, each holding a fixed integer value.
 */
package cytarel;

/**
 * Block light types
 */
public enum LightType
{
    SKY(15), BLOCK(0);

    public final int value;

    LightType(int value)
    {
        this.value = value;
    }
}
