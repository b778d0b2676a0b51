/*
 * Declares how chunks are loaded and saved for a world by chunk coordinates, plus tick and
 * extra-data hooks.
 */
package cytarel;

import java.io.IOException;

public interface IChunkLoader {
	Chunk loadChunk(World2 world, int chunkX, int chunkZ) throws IOException;

	void saveChunk(World2 world, Chunk chunk)
			throws SessionLockException, IOException;

	void saveExtraChunkData(World2 world, Chunk chunk) throws IOException;

	void chunkTick();

	void saveExtraData();
}
