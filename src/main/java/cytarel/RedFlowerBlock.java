/*
 * Defines a flower block whose colour type is always red.
 */
package cytarel;

public class RedFlowerBlock extends BlockFlower
{
    @Override
    public BlockFlower.FlowerColor getType()
    {
        return BlockFlower.FlowerColor.RED;
    }
}
