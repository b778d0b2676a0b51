package cytarel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host game's model loader. It bakes a model for each location that the block
 * state map names and for each item (variant "inventory"): a block's is a cube with the sprite
 * blocks/NAME on its faces, tinted by the block's colour; a block item's the same, or a square
 * of that sprite for a block that is not a cube (items/NAME for an item of no block), and the
 * item of a block drawn by the game's own code (render type 2, the chest) is built in. The
 * missing model is a cube of the sprite missingno. The sprites are laid out in the atlas first.
 */
public class ModelBakery {
    public static final ModelResourceLocation MODEL_MISSING = new ModelResourceLocation("builtin/missing", "missing");
    private final ResourceManager resourceManager;
    private final PixelBuffer textures;
    private final BlockModelShapes blockModelShapes;

    public ModelBakery(ResourceManager resourceManager, PixelBuffer textures, BlockModelShapes blockModelShapes) {
        this.resourceManager = resourceManager;
        this.textures = textures;
        this.blockModelShapes = blockModelShapes;
    }

    public KeyValueStore<ModelResourceLocation, BakedModel> loadModels() {
        Map<ResourceLocation, String> cubes = new LinkedHashMap<>();
        Map<ResourceLocation, String> squares = new LinkedHashMap<>();
        Map<ResourceLocation, BakedModel> models = new HashMap<>();
        cubes.put(MODEL_MISSING, "missingno");
        // Every state's location gets a whole-block cube here, whatever its shape; the game reads
        // each model's shape from its model files.
        for (ModelResourceLocation location : blockModelShapes.getBlockStateMapper().buildStateModelMap().values()) {
            cubes.put(location, "blocks/" + location.getResourcePath());
        }
        for (Item item : Item.itemRegistry) {
            String name = Item.itemRegistry.getNameForObject(item);
            ModelResourceLocation location = new ModelResourceLocation(name, "inventory");
            Block block = item instanceof ItemBlock ? ((ItemBlock) item).block : null;
            if (block != null && block.getRenderType() == 2) {
                models.put(location, new FallbackModel(EnumSpawnType.DEFAULT));
            } else {
                (block != null && block.isOpaqueCube() ? cubes : squares).put(location, (block != null ? "blocks/" : "items/") + name);
            }
        }
        cubes.values().forEach(textures::registerSprite);
        squares.values().forEach(textures::registerSprite);
        textures.registerSprite("blocks/water_still");
        for (int stage = 0; stage < 10; stage++) {
            textures.registerSprite("blocks/destroy_stage_" + stage);
        }
        textures.loadSprites(resourceManager);
        cubes.forEach((location, sprite) -> models.put(location, cube(textures.getAtlasSprite(sprite))));
        squares.forEach((location, sprite) -> models.put(location, square(textures.getAtlasSprite(sprite))));
        return new KeyValueStore<ModelResourceLocation, BakedModel>() {
            public BakedModel get(ModelResourceLocation key) {
                return models.get(key);
            }

            public void put(ModelResourceLocation key, BakedModel value) {
                models.put(key, value);
            }

            public Iterator<BakedModel> iterator() {
                return models.values().iterator();
            }
        };
    }

    /** Six faces, each the whole sprite, on the block's faces. */
    static SimpleModel cube(TextureAtlasSprite sprite) {
        SimpleModel model = new SimpleModel(sprite);
        for (EnumFacing face : EnumFacing.values()) {
            int[] corners = RenderChunk.CORNERS[face.ordinal()];
            model.add(new BakedQuad(vertices(sprite, corners[0], corners[1], corners[2], corners[3], corners[4], corners[5], corners[6], corners[7], corners[8], corners[9], corners[10], corners[11]),
                face, sprite, 0));
        }
        return model;
    }

    /** The sprite on a square across the block, seen from both sides. */
    static SimpleModel square(TextureAtlasSprite sprite) {
        SimpleModel model = new SimpleModel(sprite);
        model.add(new BakedQuad(vertices(sprite, 0, 1, 0.5F, 0, 0, 0.5F, 1, 0, 0.5F, 1, 1, 0.5F), null, sprite, 0));
        model.add(new BakedQuad(vertices(sprite, 1, 1, 0.5F, 1, 0, 0.5F, 0, 0, 0.5F, 0, 1, 0.5F), null, sprite, 0));
        return model;
    }

    /** Four corners, the sprite's corners in the order top left, bottom left, bottom right, top right. */
    private static float[] vertices(TextureAtlasSprite sprite, float... corners) {
        float[] vertices = new float[20];
        for (int i = 0; i < 4; i++) {
            System.arraycopy(corners, i * 3, vertices, i * 5, 3);
            vertices[i * 5 + 3] = sprite.getInterpolatedU(i < 2 ? 0 : 16);
            vertices[i * 5 + 4] = sprite.getInterpolatedV(i == 0 || i == 3 ? 0 : 16);
        }
        return vertices;
    }
}
