package cytarel;

import java.util.Map;

/**
 * Provides the state models for a given block
 */
public interface BlockModelProvider {
    /**
     * Returns the map of block states to models
     * @param block the block
     * @return the map of block states to models
     */
    Map<BlockState, ModelResourceLocation> getStateModels(Block block);
}
