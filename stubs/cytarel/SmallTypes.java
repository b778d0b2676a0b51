package cytarel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-ins for small types of the host game: the camera transforms of an item's model
 * (EnumSpawnType), the rule giving an item stack's model location (ItemMeshDefinition), the
 * ways an item is held (ItemTransforms.TransformType), a block model's base (BlockModelBase),
 * and the named registries (NamedRegistry: the blocks of Blocks and the items of Items, each
 * named after its field in lower case, or by the name it is registered under).
 */
class EnumSpawnType {
    public static final EnumSpawnType DEFAULT = new EnumSpawnType();
}

interface ItemMeshDefinition {
    ModelResourceLocation getModelLocation(ItemStack stack);
}

class ItemTransforms {
    enum TransformType {
        THIRD_PERSON, HEAD
    }
}

class BlockModelBase {
    public boolean isTranslucent() {
        return true;
    }
}

class NamedRegistry<T> implements Iterable<T> {
    private final Class<?> holder;
    private Map<T, String> names;

    NamedRegistry(Class<?> holder) {
        this.holder = holder;
    }

    public String getNameForObject(T object) {
        return names().get(object);
    }

    /** Gives the object a name of the game's domain. */
    public void register(ResourceLocation name, T object) {
        // Keeps only the path and drops the domain, unlike the game's registry, which keys objects
        // by the whole location.
        names().put(object, name.getResourcePath());
    }

    /** The object of that name, or null. */
    public T getObject(ResourceLocation name) {
        for (Map.Entry<T, String> entry : names().entrySet()) {
            if (new ResourceLocation(entry.getValue()).equals(name)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return names().keySet().iterator();
    }

    @SuppressWarnings("unchecked")
    private Map<T, String> names() {
        if (names == null) {
            names = new LinkedHashMap<>();
            for (java.lang.reflect.Field field : holder.getFields()) {
                try {
                    names.putIfAbsent((T) field.get(null), field.getName().toLowerCase());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return names;
    }
}
