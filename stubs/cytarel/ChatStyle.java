package cytarel;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Stands in for the host game's chat style. This chat text carries no style, so a style is an
 * empty JSON object.
 */
public class ChatStyle {
    public static class Serializer implements JsonSerializer<ChatStyle>, JsonDeserializer<ChatStyle> {
        @Override
        public JsonElement serialize(ChatStyle style, Type type, JsonSerializationContext context) {
            return new JsonObject();
        }

        @Override
        public ChatStyle deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return new ChatStyle();
        }
    }
}
