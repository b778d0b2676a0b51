package cytarel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host game's texture atlas of the blocks: each sprite registered is read from
 * textures/NAME.png and laid in a 16-pixel cell of one texture (a sprite without an image is
 * magenta); the texture manager uploads it under LOCATION_BLOCKS_TEXTURE, and a reload lays the
 * sprites out again (and uploads them, while the window is open).
 */
public class PixelBuffer extends FilteredTexture {
    public static final ResourceLocation LOCATION_BLOCKS_TEXTURE = new ResourceLocation("textures/atlas/blocks.png");
    private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<>();
    private BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

    public TextureAtlasSprite registerSprite(String name) {
        return sprites.computeIfAbsent(name, TextureAtlasSprite::new);
    }

    /** The sprite of that name, registered if it was not. */
    public TextureAtlasSprite getAtlasSprite(String name) {
        // The game's atlas gives its missing sprite for an unknown name rather than registering
        // it.
        return registerSprite(name);
    }

    public void loadSprites(ResourceManager resourceManager) {
        int columns = (int) Math.ceil(Math.sqrt(sprites.size()));
        int size = Math.max(16, columns * 16);
        image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        int i = 0;
        for (TextureAtlasSprite sprite : sprites.values()) {
            int x = i % columns * 16;
            int y = i++ / columns * 16;
            try (InputStream in = resourceManager.getResource(new ResourceLocation("textures/" + sprite.iconName + ".png")).getInputStream()) {
                graphics.drawImage(TextureUtil.readBufferedImage(in), x, y, 16, 16, null);
            } catch (IOException e) {
                // The game's missing texture is a magenta and black checkerboard; here it is plain
                // magenta.
                graphics.setColor(Color.MAGENTA);
                graphics.fillRect(x, y, 16, 16);
            }
            sprite.minU = (float) x / size;
            sprite.maxU = (float) (x + 16) / size;
            sprite.minV = (float) y / size;
            sprite.maxV = (float) (y + 16) / size;
        }
        graphics.dispose();
        if (glTextureId != -1 && org.lwjgl.opengl.Display.isCreated()) {
            loadTexture(resourceManager);
        }
    }

    @Override
    public void loadTexture(ResourceManager resourceManager) {
        TextureUtil.uploadImage(getGlTextureId(), image);
    }
}
