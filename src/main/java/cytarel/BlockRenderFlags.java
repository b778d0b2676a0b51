/*
 * Block model subclass whose translucency check unconditionally returns false.
 */
package cytarel;

public class BlockRenderFlags extends BlockModelBase
{
    @Override
    public boolean isTranslucent()
    {
        return false;
    }
}
