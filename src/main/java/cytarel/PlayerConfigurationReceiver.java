package cytarel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Receives a player's configuration from the cosmetics host and, when it reads, puts it in place
 * of the empty one. A configuration is JSON: {"items": [{"attachTo": "head", "color": "ff2020",
 * "boxes": [[x, y, z, width, height, depth], ...]}, ...]}, boxes in the part's pixels. A failed
 * download or an unreadable configuration keeps the empty one, so it is not asked for again.
 */
public class PlayerConfigurationReceiver implements FailureListener {
    private final String player;

    public PlayerConfigurationReceiver(String player) {
        this.player = player;
    }

    @Override
    public void onResult(String name, byte[] data, Exception exception) {
        if (data == null) {
            System.out.println("No configuration for " + player + ": " + exception);
            return;
        }
        try {
            PlayerConfigurations.setPlayerConfiguration(player, parse(data));
        } catch (RuntimeException e) {
            System.out.println("Configuration of " + player + " not read: " + e);
        }
    }

    static PlayerItemRenderer parse(byte[] data) {
        PlayerItemRenderer configuration = new PlayerItemRenderer();
        JsonObject root = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : root.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            ModelRenderer boxes = new ModelRenderer(new ModelBase(), 0, 0);
            for (JsonElement box : item.getAsJsonArray("boxes")) {
                JsonArray b = box.getAsJsonArray();
                boxes.addBox(b.get(0).getAsFloat(), b.get(1).getAsFloat(), b.get(2).getAsFloat(), b.get(3).getAsInt(), b.get(4).getAsInt(), b.get(5).getAsInt());
            }
            configuration.addItem(item.has("attachTo") ? item.get("attachTo").getAsString() : "head",
                item.has("color") ? Integer.parseInt(item.get("color").getAsString(), 16) : 0xFFFFFF, boxes);
        }
        return configuration;
    }
}
