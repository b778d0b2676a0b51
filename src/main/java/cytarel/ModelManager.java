/*
 * Holds the baked models from the latest resource reload and serves them by location. Each reload
 * builds a bakery from the resource manager, the shared textures and the block model shapes,
 * replaces the whole registry, then picks out the missing model. A reload must happen before
 * getModel is called with a location, since only a reload assigns the registry.
 */
package cytarel;

public class ModelManager implements ResourceReloadListener {
    private KeyValueStore<ModelResourceLocation, BakedModel> modelRegistry;
    private final PixelBuffer textures;
    private final BlockModelShapes blockModelShapes;
    private BakedModel missingModel;
    
    public ModelManager(PixelBuffer textures) {
        this.textures = textures;
        this.blockModelShapes = new BlockModelShapes(this);
    }
    
    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        ModelBakery modelBakery = new ModelBakery(resourceManager, this.textures, this.blockModelShapes);
        
        this.modelRegistry = modelBakery.loadModels();
        this.missingModel = modelRegistry.get(ModelBakery.MODEL_MISSING);
        
        // Runs after the registry and missing model are set, so initialization sees the new
        // models.
        blockModelShapes.initialize();
    }
    
    // Falls back to the missing model for null or unknown locations
    public BakedModel getModel(ModelResourceLocation modelLocation) {
        if (modelLocation == null) {
            return missingModel;
        }
        BakedModel model = modelRegistry.get(modelLocation);
        if (model == null) {
            return missingModel;
        } else {
            return model;
        }
    }
    
    public BakedModel getMissingModel() {
        return this.missingModel;
    }
    
    public PixelBuffer getTextures() {
        return textures;
    }
    
    public BlockModelShapes getBlockModelShapes() {
        return blockModelShapes;
    }
}
