package cytarel;

/**
 * A tool that stacks to one and has 238 points of durability.
 */
public class ReinforcedToolItem extends Item {

    public ReinforcedToolItem() {
        this.setMaxStackSize(1);
        this.setMaxDamage(238);
        this.setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public boolean onBlockDestroyed(ItemStack stack, World2 worldIn, Block blockIn, BlockPos pos, EntityLivingBase playerIn) {
        // Air and the five listed blocks skip the parent's handling and cost one point of
        // durability here instead. Every other block goes to the parent.
        if (blockIn.getMaterial() != Material.AIR && blockIn != Blocks.BEDROCK && blockIn != Blocks.BARRIER && blockIn != Blocks.COMMAND_BLOCK && blockIn != Blocks.END_PORTAL_FRAME && blockIn != Blocks.IRON_BARS) {
            return super.onBlockDestroyed(stack, worldIn, blockIn, pos, playerIn);
        }
        stack.damageItem(1, playerIn);
        return true;
    }

    @Override
    public boolean canHarvestBlock(Block blockIn) {
        // Only bedrock, obsidian and end portal frames count as harvestable. Every other block
        // falls through to false.
        if (blockIn != Blocks.BEDROCK && blockIn != Blocks.OBSIDIAN && blockIn != Blocks.END_PORTAL_FRAME) {
        } else {
            return true;
        }
        return false;
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        // Bedrock and air give a speed of 15 and iron bars give 5. Any other block uses the
        // parent's value.
        if (block != Blocks.BEDROCK && block.getMaterial() != Material.AIR) {
            return block == Blocks.IRON_BARS ? 5f : super.getStrVsBlock(stack, block);
        }
        return 15f;
    }
}
