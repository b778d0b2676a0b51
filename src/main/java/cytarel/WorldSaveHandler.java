package cytarel;

import java.io.File;

/**
 * A FileStore that keeps nothing: getters return null, saves, flush and the lock check do nothing,
 * and the format name is "none".
 */
public class WorldSaveHandler implements FileStore {

	@Override
	public WorldInfo loadWorldInfo() {
		return null;
	}

	@Override
	public void checkSessionLock() throws SessionLockException {

	}

	@Override
	public IChunkLoader getChunkLoader(WorldProvider provider) {
		return null;
	}

	@Override
	public void saveWorldInfoWithPlayer(WorldInfo worldInformation, DataTag tagCompound) {

	}

	@Override
	public void saveWorldInfo(WorldInfo worldInformation) {

	}

	@Override
	public PlayerNbtManager getPlayerNbtManager() {
		return null;
	}

	@Override
	public void flush() {

	}

	@Override
	public File getMapFile(String mapName) {
		return null;
	}

	@Override
	public String getFormatName() {
		return "none";
	}

	@Override
	public File getWorldDirectory() {
		return null;
	}

}
