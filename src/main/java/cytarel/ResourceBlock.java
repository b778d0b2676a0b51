package cytarel;

/**
 * Resource-material block that never drops items; its resistance is set after initBlock and before
 * initProperties.
 */
public class ResourceBlock extends Block
{
    protected ResourceBlock()
    {
        super(Material.RESOURCE);
        initBlock();
        setResistance(6000001.0F);
        initProperties();
        opaque = true;
    }

    @Override
    public int getOpacity()
    {
        return -1;
    }

    /**+
     * Indicate if a material is a normal solid opaque cube
     */
    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public float getAmbientOcclusion()
    {
        return 1.0F;
    }

    /**+
     * This block drops nothing.
     */
    @Override
    public void dropBlockAsItemWithChance(World2 worldIn, BlockPos pos, BlockState state, float chance, int fortune)
    {
    }
}
