package cytarel;

import java.util.Random;

public abstract class FeatureGenerator
{
	/** whether or not to notify blocks of being changed */
	private final boolean notify;

	public FeatureGenerator()
	{
		// Defaults to no notification.
		this(false);
	}

	public FeatureGenerator(boolean notify)
	{
		this.notify = notify;
	}

	public abstract boolean generate(World2 worldIn, Random rand, BlockPos pos);

	/** reset features that keep state between generate calls; does nothing by default */
	public void reset()
	{
	}

	protected void setBlock(World2 worldIn, BlockPos pos, BlockState state)
	{
		// Flag 3 is used only when notify was set at construction; otherwise flag 2.
		if(notify)
			worldIn.setBlockState(pos, state, 3);
		else
			worldIn.setBlockState(pos, state, 2);
	}
}
