package cytarel;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's store of a world's saved data: each PersistentData by its name,
 * read from the save handler's file of that name when first asked for, and written back (when
 * dirty) by clear. With no save handler it keeps the data in memory only.
 */
public class BaseCache {
    private final FileStore saveHandler;
    protected Map<String, PersistentData> cache = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    public BaseCache(FileStore saveHandler) {
        this.saveHandler = saveHandler;
    }

    /** The data of that name, read as that class if it is saved, or null. */
    public PersistentData get(Class<? extends PersistentData> clazz, String dataIdentifier) {
        PersistentData data = cache.get(dataIdentifier);
        File file = saveHandler == null ? null : saveHandler.getFile(dataIdentifier);
        if (data == null && file != null && file.exists()) {
            try {
                DataTag tag = DataTag.readCompressed(file);
                data = clazz.getConstructor(String.class).newInstance(dataIdentifier);
                data.readFromNBT(tag.getCompoundTag("data"));
                cache.put(dataIdentifier, data);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }
        return data;
    }

    public void put(String dataIdentifier, PersistentData data) {
        cache.put(dataIdentifier, data);
    }

    /** Writes the data that changed. */
    public void clear() {
        for (PersistentData data : cache.values()) {
            if (data.isDirty() && saveHandler != null) {
                DataTag tag = new DataTag();
                DataTag payload = new DataTag();
                data.writeToNBT(payload);
                tag.setTag("data", payload);
                try {
                    tag.writeCompressed(saveHandler.getFile(data.name));
                } catch (IOException e) {
                    throw new IllegalStateException("Could not write " + data.name, e);
                }
                data.setDirty(false);
            }
        }
    }

    /** The next number for a name, from 0. */
    public int getSize(String key) {
        return ids.merge(key, 1, Integer::sum) - 1;
    }
}
