package cytarel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Named configs in one folder, one JSON file each: every module's enabled state and settings.
 * Loading reads each module's entry through the migrations of entries that older clients wrote.
 */
public class ConfigFiles {
    public final File directory;

    /** Makes the folder, so that the config command can list it before anything is saved. */
    public ConfigFiles(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    /**
     * Writes every module, enabled or not, with each setting as the text from getValueString. An
     * existing file of that name is replaced.
     */
    public void save(String name) {
        JsonObject config = new JsonObject();
        for (Module module : ModuleManager.INSTANCE.getModules()) {
            JsonObject settings = new JsonObject();
            for (Setting setting : module.getSettings()) {
                settings.addProperty(setting.getName(), setting.getValueString());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("enabled", module.isEnabled());
            entry.add("settings", settings);
            // Entries are keyed by module name, so of two modules with one name only the later
            // entry remains.
            config.add(module.getName(), entry);
        }
        // The folder is made again in case it was removed after construction.
        directory.mkdirs();
        try (Writer writer = Files.newBufferedWriter(file(name).toPath(), StandardCharsets.UTF_8)) {
            new GsonBuilder().setPrettyPrinting().create().toJson(config, writer);
        } catch (IOException e) {
            // On failure only this message is sent, never the success message.
            configManager.send("Could not save config " + name + ": " + e.getMessage());
            return;
        }
        configManager.send("Saved config " + name + ".");
    }

    /** Modules and settings that the file names but the client lacks are passed over. */
    public void load(String name) {
        JsonObject config;
        try (Reader reader = Files.newBufferedReader(file(name).toPath(), StandardCharsets.UTF_8)) {
            // Catching RuntimeException also covers malformed JSON and a top level that is not an
            // object.
            config = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            configManager.send("Could not load config " + name + ".");
            return;
        }
        Gson gson = new GsonBuilder().registerTypeAdapter(Config.Entry.class, new QueueStackMigration<>(Config.Entry.class)).create();
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            Module module = ModuleManager.INSTANCE.getModule(entry.getKey());
            if (module == null) {
                continue;
            }
            // An entry without settings keeps Entry's empty map, and one without enabled reads as
            // false.
            Config.Entry saved = gson.fromJson(entry.getValue(), Config.Entry.class);
            for (Map.Entry<String, String> value : saved.settings.entrySet()) {
                Setting<?> setting = module.getSetting(value.getKey());
                if (setting != null) {
                    try {
                        setting.setValueString(value.getValue());
                    } catch (IllegalArgumentException e) {
                        // a value the setting no longer takes keeps the current one
                    }
                }
            }
            // The module is enabled after its settings are applied, so it starts with the loaded
            // values.
            module.setEnabled(saved.enabled);
        }
        configManager.send("Loaded config " + name + ".");
    }

    private File file(String name) {
        // The name is used as given with .json added, so my-config becomes my-config.json in the
        // directory.
        return new File(directory, name + ".json");
    }
}
