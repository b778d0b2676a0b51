package cytarel;

/**
 * Stands in for the host game's section of a resource's metadata file.
 */
public interface MetadataSection {
}
