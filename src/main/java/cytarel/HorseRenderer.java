/*
 * Chooses the texture and draw size for a horse entity. preRenderCallback shrinks the model by
 * variant before the parent callback runs. getEntityTexture returns one of five fixed textures
 * when hasVariant is false, and otherwise passes the entity to getHorseTexture. getHorseTexture
 * builds a layered texture from the entity's layers and caches it in a static map that every
 * renderer instance shares.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.util.Map;

public class HorseRenderer extends RenderLiving<HorseEntity> {
    /**
     * Maps a variant texture path to its location; this class only adds entries and never removes
     * them.
     */
    private static final Map<String, ResourceLocation> TEXTURE_CACHE = Maps.<String, ResourceLocation>newHashMap();
    private static final ResourceLocation HORSE_WHITE = new ResourceLocation("textures/entity/horse/horse_white.png");
    private static final ResourceLocation MULE = new ResourceLocation("textures/entity/horse/mule.png");
    private static final ResourceLocation DONKEY = new ResourceLocation("textures/entity/horse/donkey.png");
    private static final ResourceLocation HORSE_ZOMBIE = new ResourceLocation("textures/entity/horse/horse_zombie.png");
    private static final ResourceLocation HORSE_SKELETON = new ResourceLocation("textures/entity/horse/horse_skeleton.png");

    public HorseRenderer(RenderManager renderManager, HorseModel model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    @Override
    protected void preRenderCallback(HorseEntity entitylivingbaseIn, float partialTickTime) {
        // variants 1 and 2 are drawn slightly smaller
        float f = 1.0F;
        int i = entitylivingbaseIn.getVariant();
        if (i == 1) {
            // Variant 1 draws at 0.87 of full size and variant 2 at 0.92; every other variant
            // keeps 1.0.
            f *= 0.87F;
        } else if (i == 2) {
            f *= 0.92F;
        }

        // The scale is applied before the parent callback runs.
        GlStateManager.scale(f, f, f);
        super.preRenderCallback(entitylivingbaseIn, partialTickTime);
    }

    @Override
    protected ResourceLocation getEntityTexture(HorseEntity entity) {
        if (!entity.hasVariant()) {
            // Variants 1 to 4 pick fixed textures, and any other value, including 0, falls through
            // to the white horse.
            switch (entity.getVariant()) {
                case 1:
                    return DONKEY;
                case 2:
                    return MULE;
                case 3:
                    return HORSE_ZOMBIE;
                case 4:
                    return HORSE_SKELETON;
                default:
                    return HORSE_WHITE;
            }
        }
        return getHorseTexture(entity);
    }

    private ResourceLocation getHorseTexture(HorseEntity horse) {
        String s = horse.getVariantTexturePath();

        // With no variant texture this returns null, even though the path has already been read.
        if (!horse.hasVariantTexture()) {
            return null;
        } else {
            ResourceLocation resourcelocation = TEXTURE_CACHE.get(s);

            // layered textures are built once per texture path and then reused
            if (resourcelocation == null) {
                resourcelocation = new ResourceLocation(s);
                // The texture is loaded under this location before it is cached, so any location
                // found in the cache already has a texture behind it.
                GameClient.getInstance().getTextureManager().loadTexture(resourcelocation, new LayeredTexture(horse.getVariantLayers()));
                TEXTURE_CACHE.put(s, resourcelocation);
            }

            return resourcelocation;
        }
    }
}
