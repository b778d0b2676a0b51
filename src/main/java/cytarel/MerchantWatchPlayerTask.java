/*
 * Keeps a merchant looking at its customer. The goal starts only while the merchant has one, and
 * it aims at that customer, not the nearest player within 8.
 */
package cytarel;

public class MerchantWatchPlayerTask extends WatchClosestGoal
{
    private final Merchant merchant;

    public MerchantWatchPlayerTask(Merchant theMerchantIn)
    {
        super(theMerchantIn, EntityPlayer.class, 8.0F);
        this.merchant = theMerchantIn;
    }

    /**
     * Returns whether the task should begin execution.
     */
    @Override
	public boolean shouldExecute()
    {
        if (this.merchant.hasCustomer())
        {
            this.closestEntity = this.merchant.getCustomer();
            return true;
        }
        else
        {
            return false;
        }
    }
}
