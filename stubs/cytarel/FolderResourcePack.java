/*
 * Every read goes through open: with no folder it looks on the classpath, otherwise it takes only
 * a regular file under the folder, and it throws FileNotFoundException with the pack's name and
 * the path when nothing is found. The metadata is parsed as JSON from pack.mcmeta, and the image
 * is read from pack.png at the pack's root.
 */
package cytarel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import com.google.gson.JsonParser;

/**
 * Stands in for the host game's resource packs: a pack folder, or with no folder the game's own
 * pack on the classpath. A location domain:path is the file assets/domain/path in it.
 */
public class FolderResourcePack implements ResourcePack {
    private final File folder;

    public FolderResourcePack(File folder) {
        this.folder = folder;
    }

    private InputStream open(String path) throws IOException {
        InputStream in = folder == null ? FolderResourcePack.class.getClassLoader().getResourceAsStream(path) : new File(folder, path).isFile() ? new FileInputStream(new File(folder, path)) : null;
        if (in == null) {
            throw new FileNotFoundException(getPackName() + ": " + path);
        }
        return in;
    }

    private static String path(ResourceLocation location) {
        return "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
    }

    @Override
    public InputStream getInputStream(ResourceLocation location) throws IOException {
        return open(path(location));
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return folder == null ? FolderResourcePack.class.getClassLoader().getResource(path(location)) != null : new File(folder, path(location)).isFile();
    }

    /** The game's own domain for the classpath; the folder names under assets for a folder. */
    @Override
    public Set<String> getResourceDomains() {
        String[] names = folder == null ? new String[] {ResourceLocation.DEFAULT_DOMAIN} : new File(folder, "assets").list((dir, name) -> new File(dir, name).isDirectory());
        Set<String> domains = new TreeSet<>();
        Collections.addAll(domains, names == null ? new String[0] : names);
        return domains;
    }

    @Override
    public <T extends MetadataSection> T getPackMetadata(MetadataSerializer metadataSerializer, String metadataSectionName) throws IOException {
        try (InputStream in = open("pack.mcmeta")) {
            return metadataSerializer.parseMetadataSection(metadataSectionName, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    @Override
    public BufferedImage getPackImage() throws IOException {
        try (InputStream in = open("pack.png")) {
            return ImageIO.read(in);
        }
    }

    @Override
    public String getPackName() {
        return folder == null ? "Default" : folder.getName();
    }
}
