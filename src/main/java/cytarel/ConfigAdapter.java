package cytarel;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * Reads an entry of a saved config with gson, first bringing the JSON of an entry that an older
 * client wrote up to date: migrate changes it in place; here it changes nothing.
 */
public class ConfigAdapter<T> implements JsonDeserializer<T> {
    private final Class<T> type;

    public ConfigAdapter(Class<T> type) {
        this.type = type;
    }

    /**
     * Override this to rewrite the element in place; gson then reads the rewritten element.
     */
    protected void migrate(JsonElement json) {
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        migrate(json);
        // This is a plain Gson without this adapter, so reading the type never calls back into
        // deserialize.
        return new Gson().fromJson(json, type);
    }
}
