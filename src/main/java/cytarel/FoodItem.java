package cytarel;

public class FoodItem extends FoodItemBase
{
    public FoodItem(int amount)
    {
        super(amount, false);
        setMaxStackSize(1);
    }

    @Override
    public ItemStack onItemUseFinish(ItemStack itemStack, World2 worldIn, EntityPlayer player)
    {

        super.onItemUseFinish(itemStack, worldIn, player);
        // The result of the super call is discarded; eating always leaves one bowl.
        return new ItemStack(Items.bowl);
    }
}
