/*
 * Creates a render chunk for a world, renderer, position and index.
 */
package cytarel;

public interface RenderChunkFactory
{
	RenderChunk create(World2 worldIn, RenderGlobal renderGlobal, BlockPos pos, int index);
}
