/*
 * Builds one map from every block state to its model location by walking the block registry.
 * Providers and exclusions must be registered before building. Each block that is not excluded
 * asks its own provider, or a new default one, for its state models, and the results are merged.
 */
package cytarel;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class BlockStateModelMap {
    /**
     * Identity-keyed, so blocks are matched by reference and any equals override plays no part.
     */
    private Map<Block, BlockModelProvider> providers = Maps.newIdentityHashMap();
    private Set<Block> excludedBlocks = Sets.newIdentityHashSet();

    public void registerProvider(Block block, BlockModelProvider provider) {
        providers.put(block, provider);
    }

    public void excludeBlocks(Block... blocks) {
        Collections.addAll(excludedBlocks, blocks);
    }

    public Map<BlockState, ModelResourceLocation> buildStateModelMap() {
        // A state returned for more than one block keeps the value from the block met last in
        // registry order.
        Map<BlockState, ModelResourceLocation> map = Maps.newIdentityHashMap();

        for (Block block : Block.blockRegistry) {
            if (!excludedBlocks.contains(block)) {
                // Blocks without a registered provider fall back to the default variant mapping
                map.putAll(
                        Objects.firstNonNull(providers.get(block), new DefaultStateModelProvider()).
                        getStateModels(block));
            }
        }

        return map;
    }
}
