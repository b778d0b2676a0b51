package cytarel;

import java.util.Set;

/**
 * Stands in for the host game's tool: one to a stack, its material's uses, its material's speed
 * (efficiency) on the blocks it is for, and one use spent on each block it breaks.
 */
public class BlockBase extends Item {
    private final Set<Block> effectiveBlocks;
    protected final Item.ToolMaterial SOURCE_BLOCK;
    protected float efficiency;

    protected BlockBase(float attackDamage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.SOURCE_BLOCK = material;
        this.effectiveBlocks = effectiveBlocks;
        this.efficiency = material.getEfficiency();
        setMaxStackSize(1);
        setMaxDamage(material.getMaxUses());
        setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        return effectiveBlocks.contains(block) ? efficiency : 1.0F;
    }

    @Override
    public boolean onBlockDestroyed(ItemStack stack, World2 worldIn, Block block, BlockPos pos, EntityLivingBase playerIn) {
        stack.damageItem(1, playerIn);
        return true;
    }
}
