package cytarel;

public class SnowballItem extends Item
{
    public SnowballItem()
    {
        this.maxStackSize = 16;
        this.setCreativeTab(CreativeTabs.tabCombat);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStackIn, World2 worldIn, EntityPlayer playerIn)
    {
        if (!playerIn.capabilities.creativeMode)
        {
            // Creative players keep the stack; everyone else uses up one item per throw.
            --itemStackIn.stackSize;
        }

        // Pitch is 0.4 over a random 0.8 to 1.2, so roughly 0.33 to 0.5.
        worldIn.playSoundAtEntity(playerIn, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        // Spawn only on the server so no duplicate projectile appears.
        if (!worldIn.isRemote)
        {
            worldIn.spawnEntityInWorld(new ThrownSnowball(worldIn, playerIn));
        }

        playerIn.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
        return itemStackIn;
    }
}
