/*
 * Implements FileStore with no storage behind it: lock, both saveWorldInfo overloads and flush do
 * nothing, and the remaining getters return null.
 */
package cytarel;

import java.io.File;

public class WorldSaveHandler implements FileStore {

	@Override
	public WorldInfo getWorldInfo() {
		return null;
	}

	@Override
	public void lock() throws SessionLockException {

	}

	@Override
	public IChunkLoader getChunkLoader(WorldProvider provider) {
		return null;
	}

	@Override
	public void saveWorldInfo(WorldInfo worldInformation, DataTag tagCompound) {

	}

	@Override
	public void saveWorldInfo(WorldInfo worldInformation) {

	}

	@Override
	public PlayerDataHandler getPlayerDataHandler() {
		return null;
	}

	@Override
	public void flush() {

	}

	@Override
	public File getFile(String mapName) {
		return null;
	}

	@Override
	public String getName() {
		// The only getter that returns a non-null value.
		return "none";
	}

	@Override
	public File getWorldDirectory() {
		return null;
	}

}
