/*
 * Turns chat text into JSON and back through one shared Gson instance.
 */
package cytarel;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Stands in for the host game's chat text, which goes over the wire as JSON.
 */
public abstract class ChatComponent {
    public abstract String getUnformattedText();

    /** Chat text as JSON: {"text": ...}, or a bare string; null is written as null. */
    public static class Serializer implements JsonSerializer<ChatComponent>, JsonDeserializer<ChatComponent> {
        private static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(ChatComponent.class, new Serializer()).create();

        /**
         * Unlike the host game, which also writes style, extras and translation keys, only the
         * flattened text is written.
         */
        @Override
        public JsonElement serialize(ChatComponent component, Type type, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.getUnformattedText());
            return json;
        }

        @Override
        public ChatComponent deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json.isJsonPrimitive()) {
                return new TextComponent(json.getAsString());
            }
            if (!json.isJsonObject() || !json.getAsJsonObject().has("text")) {
                throw new JsonParseException("Not chat text: " + json);
            }
            return new TextComponent(json.getAsJsonObject().get("text").getAsString());
        }

        public static String toJsonString(ChatComponent component) {
            return GSON.toJson(component, ChatComponent.class);
        }

        public static ChatComponent fromJsonString(String json) {
            return GSON.fromJson(json, ChatComponent.class);
        }
    }
}
