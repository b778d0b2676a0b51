/*
 * A single, damageable handheld item that steers a saddled pig its holder is riding, costing 7
 * durability per right-click, and becomes a residue item that keeps its tag once worn out.
 */
package cytarel;

public class CarrotStickItem extends Item {
    public CarrotStickItem() {
        setCreativeTab(CreativeTabs.TOOL_TAB);
        setMaxStackSize(1);
        setMaxDamage(25);
    }

    @Override
    public boolean isFull3D() {
        return true;
    }

    @Override
    public boolean isHandheld() {
        return true;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStackIn, World2 worldIn, EntityPlayer playerIn) {

        if (playerIn.isRiding() && playerIn.ridingEntity instanceof EntityPig) {
            EntityPig entitypig = (EntityPig) playerIn.ridingEntity;

            // With 25 durability, three steers succeed (remaining 25, 18, 11); the fourth is
            // refused because only 4 remains, which is below 7.
            if (entitypig.getSteering().hasSaddle() && itemStackIn.getMaxDamage() - itemStackIn.getItemDamage() >= 7) {
                entitypig.getSteering().steer();
                itemStackIn.damageItem(7, playerIn);

                // A stack size of zero after damaging means the stack broke, so the residue stack
                // replaces it.
                if (itemStackIn.stackSize == 0) {

                    ItemStack itemstack = new ItemStack(Items.CARROT_RESIDUE);
                    itemstack.setTag(itemStackIn.getTag());
                    return itemstack;

                }
            }
        }

        // The use stat is counted on every right-click, even when no steering happened.
        playerIn.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
        return itemStackIn;

    }


}
