/*
 * Lets Gson write a UUID as its plain string form and read it back through
 * UuidConverter.fromString, so a UUID field round-trips as one JSON string value.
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
import java.util.UUID;

public class UuidAdapter implements JsonDeserializer<UUID>, JsonSerializer<UUID> {


    @Override
    public JsonElement serialize(final UUID src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public UUID deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString expects a JSON primitive and throws for objects or arrays.
        return UuidConverter.fromString(json.getAsString());
    }
}
