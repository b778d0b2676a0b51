package cytarel;

import com.google.common.collect.Sets;

import java.util.Set;

public class ShovelItem extends BlockBase
{
    private static final Set<Block> EFFECTIVE_BLOCKS = Sets.newHashSet(new Block[] {Blocks.grass, Blocks.dirt, Blocks.sand, Blocks.gravel, Blocks.snow, Blocks.snowBlock, Blocks.soulSand, Blocks.clay, Blocks.farmland, Blocks.mycelium});

    public ShovelItem(Item.ToolMaterial material)
    {
        super(1.0F, material, EFFECTIVE_BLOCKS);
    }

    @Override
    public boolean canHarvestBlock(Block blockIn)
    {
        // Only farmland and clay are harvestable; every other block in EFFECTIVE_BLOCKS returns
        // false here.
        return blockIn == Blocks.farmland ? true : blockIn == Blocks.clay;
    }
}
