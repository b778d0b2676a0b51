/*
 * A render chunk that reserves a block of consecutive display lists and maps each non-empty
 * compiled layer to its own list.
 */
package cytarel;

public class LayeredRenderChunk extends RenderChunk
{
	// One display list per render layer, starting at this base index
	private final int displayList = BufferFactory.generateDisplayLists(BlockRenderLayer.values().length);

	public LayeredRenderChunk(World2 worldIn, RenderGlobal renderGlobalIn, BlockPos pos, int indexIn)
	{
		super(worldIn, renderGlobalIn, pos, indexIn);
	}

	/**
	 * Returns -1 for an empty layer, otherwise the base index plus the ordinal: base 40 and
	 * ordinal 2 give 42.
	 */
	public int getDisplayListIndex(BlockRenderLayer layer, CompiledRenderChunk compiledChunk)
	{
		return !compiledChunk.isLayerEmpty(layer) ? this.displayList + layer.ordinal() : -1;
	}

	@Override
	public void reset()
	{
		super.reset();
		BufferFactory.deleteDisplayLists(this.displayList, BlockRenderLayer.values().length);
	}
}
