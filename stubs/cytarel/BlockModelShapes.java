package cytarel;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stands in for the host game's block model table: the model of each block state, looked up by
 * the state's model location (BlockStateModelMap) in the model manager when the models are
 * baked. Air, liquids and the blocks that the game draws itself (the chest) have no model.
 */
public class BlockModelShapes {
    private final ModelManager modelManager;
    private final BlockStateModelMap blockStateMapper = new BlockStateModelMap();
    private final Map<BlockState, BakedModel> models = new IdentityHashMap<>();

    public BlockModelShapes(ModelManager modelManager) {
        this.modelManager = modelManager;
        blockStateMapper.excludeBlocks(Blocks.AIR, Blocks.WATER, Blocks.CHEST);
    }

    public BlockStateModelMap getBlockStateMapper() {
        return blockStateMapper;
    }

    public void initialize() {
        models.clear();
        blockStateMapper.buildStateModelMap().forEach((state, location) -> models.put(state, modelManager.getModel(location)));
    }

    /** The missing model for a state without one. */
    public BakedModel getModelForState(BlockState state) {
        BakedModel model = models.get(state);
        return model != null ? model : modelManager.getMissingModel();
    }
}
