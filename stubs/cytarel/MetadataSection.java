package cytarel;

/**
 * Stands in for the host game's metadata section: one named part of a resource's ".mcmeta" file.
 */
public interface MetadataSection {
}
