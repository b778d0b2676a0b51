package cytarel;

import java.lang.reflect.Field;

/**
 * Where a reflected field comes from: a lookup by name, or a field already at hand.
 */
public interface ReflectFieldSource {
    Field getField();
}
