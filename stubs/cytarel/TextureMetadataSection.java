package cytarel;

/**
 * Stands in for the host game's "texture" metadata section: whether the texture is blurred
 * (linear filter) and clamped at its edges.
 */
public class TextureMetadataSection implements MetadataSection {
    private final boolean blur;
    private final boolean clamp;

    public TextureMetadataSection(boolean blur, boolean clamp) {
        this.blur = blur;
        this.clamp = clamp;
    }

    public boolean getBlur() {
        return blur;
    }

    public boolean getClamp() {
        return clamp;
    }
}
