/*
 * Serves shader pack resources from a folder on disk, treating each requested name as a path
 * relative to that folder.
 */
package wellevia.client;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileResourcePack implements IShaderPack {
    protected File file;

    /**
     * The name argument is not stored; the pack name comes from the folder's own name.
     */
    public FileResourcePack(String name, File file) {
        this.file = file;
    }

    @Override
    public void close() {
    }

    @Override
    public InputStream getInputStream(String resName) {
        try {
            File resFile = new File(this.file, resName);
            // A missing file gives null, and the catch also turns any failure to open it into
            // null.
            return !resFile.exists() ? null : new BufferedInputStream(new FileInputStream(resFile));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true only if the name (without its leading character) is an existing directory
     * inside this pack's folder.
     */
    @Override
    public boolean hasResource(String name) {
        // An empty name makes substring(1) throw; for example, "/shaders" checks the folder's
        // "shaders" subdirectory.
        File resFile = new File(this.file, name.substring(1));
        return !resFile.exists() ? false : resFile.isDirectory();
    }

    @Override
    public String getPackName() {
        return this.file.getName();
    }

}
