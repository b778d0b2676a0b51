/*
 * Makes the golem, by day and only on a rare random roll, pick the nearest Merchant and look at it
 * for 400 updates with the aggressive flag set. shouldExecute finds the target, startExecuting
 * arms the countdown, updateTask spends it, and resetTask clears both.
 */
package cytarel;

public class LookAtVillagerGoal extends MutexHolder
{

	private IronGolemEntity golem;
	private Merchant target;
	private int cooldown;
	
	public LookAtVillagerGoal(IronGolemEntity theGolemIn)
	{
		this.golem = theGolemIn;
		this.setMutexBits(3);
		
	}

	@Override
	public boolean shouldExecute() 
	{
		if(!this.golem.world.isDaytime())
		{
			return false;
		}
		// only starts on roughly one call in 8000
		else if(this.golem.getRandom().nextInt(8000) != 0)
		{
			return false;
		}
		else
		{
			// Searches 6 blocks out horizontally and 2 vertically, excluding the golem itself.
			this.target = (Merchant) this.golem.world.findNearestEntityWithinAABB(Merchant.class, this.golem.getBoundingBox().grow(6.0D, 2.0D, 6.0D), this.golem);
			if(this.target != null)
			{
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		// Counts down from 400, one per updateTask.
		if(this.cooldown > 0)
		{
			return true;
		}
		return false;
	}

	@Override
	public void startExecuting()
	{
		this.cooldown = 400;
		this.golem.setAggressive(true);
		
	}

	@Override
	public void resetTask()
	{
		this.golem.setAggressive(false);
		// Cleared so the next run must search again.
		this.target = null;
	}
	
	@Override
	public void updateTask()
	{
		this.golem.getLookHelper().lookAt(this.target, 30.0F, 30.0F);
		this.cooldown -= 1;
	}

}
