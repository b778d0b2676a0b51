package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's world info: whether the world is paused, its seed, the options of
 * its generator and the version of its save format, kept in the tag a save holds.
 */
public class WorldInfo {
    public boolean paused;
    private long seed = new Random().nextLong();
    public String generatorOptions = "";
    private int saveVersion;

    public WorldInfo() {
    }

    public WorldInfo(DataTag tag) {
        seed = tag.getLong("RandomSeed");
        generatorOptions = tag.getString("generatorOptions");
        saveVersion = tag.getInteger("version");
    }

    public DataTag getNBTTagCompound() {
        DataTag tag = new DataTag();
        tag.setLong("RandomSeed", getSeed());
        tag.setString("generatorOptions", generatorOptions);
        tag.setInteger("version", getSaveVersion());
        return tag;
    }

    public boolean isPaused() {
        return paused;
    }

    public long getSeed() {
        return seed;
    }

    public int getSaveVersion() {
        return saveVersion;
    }

    public void setSaveVersion(int version) {
        saveVersion = version;
    }
}
