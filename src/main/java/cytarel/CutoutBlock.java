/*
 * Defines a plant-sounding breakable block that drops no items and renders as a non-full,
 * non-opaque cutout shape.
 */
package cytarel;

import java.util.Random;

public class CutoutBlock extends BreakableBlock
{
	public CutoutBlock(Material materialIn, boolean ignoreSimilarity)
	{
		super(materialIn, ignoreSimilarity);

		this.setSoundType(SoundType.PLANT);
	}

	@Override
	public int quantityDropped(Random random)
	{
		// Zero means breaking it yields no items.
		return 0;
	}

	@Override
	public BlockRenderLayer getBlockLayer()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean isFullCube()
	{
		return false;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}
}
