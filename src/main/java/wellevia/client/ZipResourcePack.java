/*
 * Reads shader pack resources from a zip archive. The ZipFile is opened on the first lookup and
 * reused until close releases it. A leading slash is stripped from resource names before the entry
 * lookup. Lookups report failures as null or false instead of throwing, and the pack name is the
 * archive's file name.
 */
package wellevia.client;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack implements IShaderPack
{
    protected File file;
    protected ZipFile zipFile = null;

    /**
     * The name argument is not stored; getPackName uses the file's name instead.
     */
    public ZipResourcePack(String name, File zipFileIn)
    {
        this.file = zipFileIn;
    }

    @Override
    public void close()
    {
        if (this.zipFile != null)
        {
            try
            {
                this.zipFile.close();
            }
            catch (Exception e)
            {
            }

            // Reset even if closing failed, so the next lookup reopens the archive.
            this.zipFile = null;
        }
    }

    @Override
    public InputStream getInputStream(String name)
    {
        try
        {
            if (this.zipFile == null)
            {
                this.zipFile = new ZipFile(this.file);
            }

            String s = StringUtils.removeStart(name, "/");
            ZipEntry zipentry = this.zipFile.getEntry(s);
            return zipentry == null ? null : this.zipFile.getInputStream(zipentry);
        }
        catch (Exception e)
        {
            // Any exception, including one from opening the archive, yields null, the same result
            // as a missing entry.
            return null;
        }
    }

    @Override
    public boolean hasResource(String name)
    {
        try
        {
            if (this.zipFile == null)
            {
                this.zipFile = new ZipFile(this.file);
            }

            String s = StringUtils.removeStart(name, "/");
            ZipEntry zipentry = this.zipFile.getEntry(s);
            return zipentry != null;
        }
        catch (IOException e)
        {
            // Only IOException is caught here, while getInputStream catches every Exception.
            return false;
        }
    }

    @Override
    public String getPackName()
    {
        return this.file.getName();
    }
}
