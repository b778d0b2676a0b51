package cytarel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the host game's base of the state-to-model maps: the model location of each of a
 * block's states, with its properties written "name=value,..." in name order ("normal" for none).
 */
public abstract class BaseStateModelProvider implements BlockModelProvider {
    @Override
    public Map<BlockState, ModelResourceLocation> getStateModels(Block block) {
        Map<BlockState, ModelResourceLocation> models = new LinkedHashMap<>();
        models.put(block.getDefaultState(), getModelLocation(block.getDefaultState()));
        return models;
    }

    protected abstract ModelResourceLocation getModelLocation(BlockState state);

    public String getPropertyString(Map<Property, Comparable> values) {
        Map<String, String> sorted = new TreeMap<>();
        values.forEach((property, value) -> sorted.put(property.getName(), property.getName(value)));
        StringBuilder text = new StringBuilder();
        sorted.forEach((name, value) -> text.append(text.length() == 0 ? "" : ",").append(name).append('=').append(value));
        return text.length() == 0 ? "normal" : text.toString();
    }
}
