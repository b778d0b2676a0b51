/*
 * Default factory that builds each render chunk as a LayeredRenderChunk from the given arguments.
 */
package cytarel;

public class DefaultRenderChunkFactory implements RenderChunkFactory
{
	@Override
	public RenderChunk create(World2 worldIn, RenderGlobal renderGlobal, BlockPos pos, int index)
	{
		return new LayeredRenderChunk(worldIn, renderGlobal, pos, index);
	}
}
