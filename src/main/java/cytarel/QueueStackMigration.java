/*
 * Config migration that moves a boolean "stacked" field to "queuedToStack" in place.
 */
package cytarel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class QueueStackMigration<T extends Config.Entry> extends ConfigAdapter<T> {
    public QueueStackMigration(final Class<T> customizedClass) {
        super(customizedClass);
    }

    @Override
    protected void migrate(final JsonElement json) {
        // getAsJsonObject throws if the element is not a JSON object.
        final JsonObject obj = json.getAsJsonObject();

        final JsonElement stackedElement = obj.get("stacked");
        // Missing, JSON null or non-boolean values stay untouched, and an existing queuedToStack
        // is overwritten.
        if (stackedElement != null
                && stackedElement.isJsonPrimitive()
                && stackedElement.getAsJsonPrimitive().isBoolean()) {
            obj.addProperty("queuedToStack", stackedElement.getAsJsonPrimitive().getAsBoolean());
            obj.remove("stacked");
        }
    }
}
