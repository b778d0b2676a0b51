package cytarel;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Stands in for the host game's server list entry: description, players, version and icon, as
 * the JSON of the server list ping.
 */
public class ServerInfo {
    public ChatComponent description;
    public Players players;
    public Version version;
    public String favicon;

    public static class Players {
        public final int max;
        public final int online;

        public Players(int max, int online) {
            this.max = max;
            this.online = online;
        }

        public static class Serializer implements JsonSerializer<Players>, JsonDeserializer<Players> {
            @Override
            public JsonElement serialize(Players players, Type type, JsonSerializationContext context) {
                // No "sample" list of players is written or read here, unlike the game's
                // serializer.
                JsonObject json = new JsonObject();
                json.addProperty("max", players.max);
                json.addProperty("online", players.online);
                return json;
            }

            @Override
            public Players deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                JsonObject object = json.getAsJsonObject();
                return new Players(object.get("max").getAsInt(), object.get("online").getAsInt());
            }
        }
    }

    public static class Version {
        public final String name;
        public final int protocol;

        public Version(String name, int protocol) {
            this.name = name;
            this.protocol = protocol;
        }

        public static class Serializer implements JsonSerializer<Version>, JsonDeserializer<Version> {
            @Override
            public JsonElement serialize(Version version, Type type, JsonSerializationContext context) {
                JsonObject json = new JsonObject();
                json.addProperty("name", version.name);
                json.addProperty("protocol", version.protocol);
                return json;
            }

            @Override
            public Version deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                JsonObject object = json.getAsJsonObject();
                return new Version(object.get("name").getAsString(), object.get("protocol").getAsInt());
            }
        }
    }

    public static class ServerInfoSerializer implements JsonSerializer<ServerInfo>, JsonDeserializer<ServerInfo> {
        @Override
        public JsonElement serialize(ServerInfo info, Type type, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            if (info.description != null) {
                json.add("description", context.serialize(info.description));
            }
            if (info.players != null) {
                json.add("players", context.serialize(info.players));
            }
            if (info.version != null) {
                json.add("version", context.serialize(info.version));
            }
            if (info.favicon != null) {
                json.addProperty("favicon", info.favicon);
            }
            return json;
        }

        @Override
        public ServerInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            ServerInfo info = new ServerInfo();
            info.description = context.deserialize(object.get("description"), ChatComponent.class);
            info.players = context.deserialize(object.get("players"), Players.class);
            info.version = context.deserialize(object.get("version"), Version.class);
            info.favicon = object.has("favicon") ? object.get("favicon").getAsString() : null;
            return info;
        }
    }
}
