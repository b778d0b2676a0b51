/*
 * Resolves item stacks to baked models, caching them under an integer key built from item id and
 * metadata. putModel records a model location and bakes it at once. rebuildModels re-bakes every
 * recorded location from the manager. getModel tries the cache, then the item's mesh definition,
 * then the manager's missing model.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.util.Map;

public class ItemModelMapper
{
    /**
     * Locations are kept alongside bakedModels so that rebuildModels can re-resolve the same keys.
     */
    private final Map<Integer, ModelResourceLocation> blockModels = Maps.newHashMap();
    private final Map<Integer, BakedModel> bakedModels = Maps.newHashMap();
    private final Map<Item, ItemMeshDefinition> itemDefinitions = Maps.newHashMap();
    private final ModelManager modelManager;

    public ItemModelMapper(ModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    public TextureAtlasSprite getSprite(Item itemIn)
    {
        return this.getSprite(itemIn, 0);
    }

    public TextureAtlasSprite getSprite(Item itemIn, int metadata)
    {
        return getModel(new ItemStack(itemIn, 1, metadata)).getParticleTexture();
    }

    public BakedModel getModel(ItemStack stack)
    {
        Item item = stack.getItem();
        BakedModel bakedModel = getBakedModel(item, getMetaKey(stack));

        if (bakedModel == null)
        {
            // Reached only on a cache miss for this exact key; the model this produces is not
            // stored in bakedModels.
            ItemMeshDefinition itemmeshdefinition = this.itemDefinitions.get(item);

            if (itemmeshdefinition != null)
            {
                bakedModel = modelManager.getModel(itemmeshdefinition.getModelLocation(stack));
            }
        }

        if (bakedModel == null)
        {
            bakedModel = modelManager.getMissingModel();
        }

        return bakedModel;
    }

    // Damageable stacks always use meta key 0.
    protected int getMetaKey(ItemStack stack)
    {
        return stack.isDamageable() ? 0 : stack.getMetadata();
    }

    protected BakedModel getBakedModel(Item item, int metaKey)
    {
        return this.bakedModels.get(this.getKey(item, metaKey));
    }

    private int getKey(Item itemIn, int meta)
    {
        // Id goes in the high bits and meta in the low 16, e.g. id 5, meta 3 gives 5 << 16 | 3 =
        // 327683; meta must fit in 16 bits to avoid overlapping the id.
        return Item.getIdFromItem(itemIn) << 16 | meta;
    }

    public void putModel(Item item, int meta, ModelResourceLocation location)
    {
        this.blockModels.put(this.getKey(item, meta), location);
        this.bakedModels.put(this.getKey(item, meta), modelManager.getModel(location));
    }

    public void putItemDefinition(Item item, ItemMeshDefinition definition)
    {
        this.itemDefinitions.put(item, definition);
    }

    public ModelManager getModelManager()
    {
        return this.modelManager;
    }

    public void rebuildModels()
    {
        // Clearing first keeps bakedModels holding exactly the keys in blockModels.
        this.bakedModels.clear();

        for (Map.Entry<Integer, ModelResourceLocation> entry : this.blockModels.entrySet())
        {
            this.bakedModels.put(entry.getKey(), modelManager.getModel(entry.getValue()));
        }
    }
}
