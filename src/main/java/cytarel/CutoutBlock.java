package cytarel;

import java.util.Random;

/**
 * Breakable block with plant sounds, cutout rendering and no drops.
 */
public class CutoutBlock extends BreakableBlock
{
	public CutoutBlock(Material materialIn, boolean ignoreSimilarity)
	{
		super(materialIn, ignoreSimilarity);

		this.setSoundType(BlockSounds.PLANT);
	}

	@Override
	public int quantityDropped(Random random)
	{
		// Never drops anything, whatever the random.
		return 0;
	}

	@Override
	public BlockRenderLayer getRenderLayer()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean isFullCube()
	{
		return false;
	}

	@Override
	protected boolean isOpaqueCube()
	{
		return true;
	}
}
