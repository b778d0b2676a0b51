package cytarel;

import java.io.File;

public class AnvilSaveHandler extends SaveHandler
{
    public AnvilSaveHandler(File savesDirectory, String worldName, boolean storePlayerdata)
    {
        super(savesDirectory, worldName, storePlayerdata);
    }

    /**
     * Returns the chunk loader with the provided world provider
     */
    @Override
    public IChunkLoader getChunkLoader(WorldProvider provider)
    {
        File worldDirectory = this.getWorldDirectory();
        File dimensionDir;

        // Nether and End data go in their own subdirectories, created here if missing; any other
        // provider uses the world directory itself.
        if (provider instanceof NetherProvider)
        {
            dimensionDir = new File(worldDirectory, "DIM-1");
            dimensionDir.mkdirs();
            return new AnvilChunkLoader(dimensionDir);
        }
        else if (provider instanceof EndProvider)
        {
            dimensionDir = new File(worldDirectory, "DIM1");
            dimensionDir.mkdirs();
            return new AnvilChunkLoader(dimensionDir);
        }
        else
        {
            return new AnvilChunkLoader(worldDirectory);
        }
    }

    /**
     * Sets the anvil save version, then saves the world info with the given player tag.
     */
    @Override
    public void saveWorldInfo(WorldInfo worldInformation, DataTag tagCompound)
    {
        // The version has to be set before the superclass writes the info, or the old value would
        // be saved.
        worldInformation.setSaveVersion(19133);
        super.saveWorldInfo(worldInformation, tagCompound);
    }

    /**
     * Called to flush all changes to disk, waiting for them to complete.
     */
    @Override
    public void flush()
    {
        try
        {
            // Queued writes finish first, so the region files are not closed below while still
            // being written.
            FileIoThread.getInstance().flushQueue();
        }
        catch (InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }

        RegionFileCache.clearRegionFileReferences();
    }
}
