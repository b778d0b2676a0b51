package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's animated icon in the texture atlas: its frames (an ARGB image
 * per mipmap level each) and its place in the atlas; updateAnimation, called with the atlas
 * bound, shows the next frame. The atlas sets where it lies (minU to maxV).
 */
public class TextureAtlasSprite {
    protected final String iconName;
    protected final List<int[][]> frames = new ArrayList<>();
    protected int frameIndex;
    protected int sourceX;
    protected int sourceY;
    protected int sourceWidth;
    protected int sourceHeight;
    public float minU;
    public float maxU;
    public float minV;
    public float maxV;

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

    /** The atlas coordinate of u, from 0 to 16 across the sprite. */
    public float getInterpolatedU(double u) {
        return minU + (maxU - minU) * (float) u / 16.0F;
    }

    public float getInterpolatedV(double v) {
        return minV + (maxV - minV) * (float) v / 16.0F;
    }
}
