/*
 * Converts GameType values to and from JSON for Gson. Writing emits the constant's name as a JSON
 * string, while reading accepts either a numeric id or a name.
 */
package cytarel;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes game types by name and deserializes them from an id or a name.
 *
 */
public class GameTypeAdapter implements JsonDeserializer<GameType>, JsonSerializer<GameType> {
    @Override
    public JsonElement serialize(final GameType src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.name());
    }

    @Override
    public GameType deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // getAsString also works on numeric primitives, so an id written as 3 or "3" reaches the
        // same integer parse.
        final String raw = json.getAsString();

        try {
            // Text that is not a whole number makes parseInt throw, so lookup falls back to
            // fromName.
            return GameType.fromId(Integer.parseInt(raw));
        } catch (final NumberFormatException e) {
            return GameType.fromName(raw);
        }
    }
}
