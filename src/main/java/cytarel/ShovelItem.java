/*
 * Builds a tool whose superclass receives a fixed set of ten blocks and the base value 1.0.
 */
package cytarel;

import com.google.common.collect.Sets;

import java.util.Set;

public class ShovelItem extends BlockBase
{
    private static final Set<Block> EFFECTIVE_BLOCKS = Sets.newHashSet(new Block[] {Blocks.GRASS, Blocks.DIRT, Blocks.SAND, Blocks.GRAVEL, Blocks.SNOW, Blocks.SNOW_BLOCK, Blocks.SOUL_SAND, Blocks.CLAY, Blocks.FARMLAND, Blocks.MYCELIUM});

    public ShovelItem(Item.ToolMaterial material)
    {
        super(1.0F, material, EFFECTIVE_BLOCKS);
    }

    @Override
    public boolean canHarvestBlock(Block blockIn)
    {
        // Only farmland and clay return true; other listed blocks such as dirt or sand return
        // false.
        return blockIn == Blocks.FARMLAND ? true : blockIn == Blocks.CLAY;
    }
}
