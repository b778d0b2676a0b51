package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's animated icon in the texture atlas: its frames (an ARGB image
 * per mipmap level each) and its place in the atlas. The game ticks updateAnimation with the
 * atlas bound.
 */
public class TextureAtlasSprite {
    protected final String iconName;
    protected final List<int[][]> frames = new ArrayList<>();
    protected int frameIndex;
    protected int sourceX;
    protected int sourceY;
    protected int sourceWidth;
    protected int sourceHeight;

    public TextureAtlasSprite(String iconName) {
        this.iconName = iconName;
    }

    /** Shows the next frame. */
    public void updateAnimation() {
        if (frames.size() > 1) {
            frameIndex = (frameIndex + 1) % frames.size();
            TextureUtil.uploadTextureMipmap(frames.get(frameIndex), sourceX, sourceY, sourceWidth, sourceHeight, false, false);
        }
    }
}
