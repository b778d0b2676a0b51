package cytarel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stands in for the host game's save handler of a world folder: the world info in level.dat
 * (with the single player's data), each player's data in playerdata/UUID.dat, saved data in
 * data/NAME.dat (all as gzipped tags), and session.lock, which holds the time this handler took
 * the folder: another handler that takes it later makes lock() throw here.
 */
public abstract class SaveHandler implements FileStore, PlayerDataHandler {
    private final File worldDirectory;
    private final File playersDirectory;
    private final File mapDataDir;
    private final String worldName;
    private final long initializationTime = System.currentTimeMillis();

    public SaveHandler(File savesDirectory, String worldName, boolean storePlayerdata) {
        this.worldDirectory = new File(savesDirectory, worldName);
        this.worldName = worldName;
        this.playersDirectory = new File(worldDirectory, "playerdata");
        this.mapDataDir = new File(worldDirectory, "data");
        mapDataDir.mkdirs();
        if (storePlayerdata) {
            playersDirectory.mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(worldDirectory, "session.lock")))) {
            out.writeLong(initializationTime);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to check session lock, aborting", e);
        }
    }

    public File getWorldDirectory() {
        return worldDirectory;
    }

    public void lock() throws SessionLockException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(new File(worldDirectory, "session.lock")))) {
            if (in.readLong() != initializationTime) {
                throw new SessionLockException("The save is being accessed from another location, aborting");
            }
        } catch (IOException e) {
            throw new SessionLockException("Failed to check session lock, aborting");
        }
    }

    /** The saved world info, or null for a new world. */
    public WorldInfo getWorldInfo() {
        // Only level.dat is tried, and a read error throws. The game logs the error and falls back
        // to level.dat_old.
        DataTag tag = read(new File(worldDirectory, "level.dat"));
        return tag == null ? null : new WorldInfo(tag.getCompoundTag("Data"));
    }

    public void saveWorldInfo(WorldInfo info, DataTag playerTag) {
        DataTag data = info.getNBTTagCompound();
        data.setTag("Player", playerTag);
        saveWorldInfo(data);
    }

    public void saveWorldInfo(WorldInfo info) {
        saveWorldInfo(info.getNBTTagCompound());
    }

    private void saveWorldInfo(DataTag data) {
        DataTag tag = new DataTag();
        tag.setTag("Data", data);
        write(new File(worldDirectory, "level.dat"), tag);
    }

    public PlayerDataHandler getPlayerDataHandler() {
        return this;
    }

    public void flush() {
    }

    public File getFile(String name) {
        return new File(mapDataDir, name + ".dat");
    }

    public String getName() {
        return worldName;
    }

    public void savePlayerData(EntityPlayer player) {
        if (playersDirectory.isDirectory()) {
            DataTag tag = new DataTag();
            player.writeToNBT(tag);
            write(new File(playersDirectory, player.getUniqueID() + ".dat"), tag);
        }
    }

    /** Puts the player where it was saved, and gives its tag; null when it has none. */
    public DataTag loadPlayerData(EntityPlayer player) {
        // A file that cannot be read throws here, where the game logs a warning and loads no data.
        DataTag tag = read(new File(playersDirectory, player.getUniqueID() + ".dat"));
        if (tag != null) {
            player.readFromNBT(tag);
        }
        return tag;
    }

    public String[] getDataNames() {
        String[] names = playersDirectory.list((dir, name) -> name.endsWith(".dat"));
        for (int i = 0; names != null && i < names.length; i++) {
            names[i] = names[i].substring(0, names[i].length() - 4);
        }
        return names == null ? new String[0] : names;
    }

    private static DataTag read(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            return DataTag.readCompressed(file);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    /** Writes a new file first, so a failed write leaves the old one. */
    private static void write(File file, DataTag tag) {
        File written = new File(file.getPath() + "_new");
        try {
            tag.writeCompressed(written);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        try {
            Files.move(written.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
