package cytarel;

import org.lwjgl.input.Keyboard;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's options: the key bindings (the mouse buttons are key codes -100
 * and -99), the camera's view (0 is first person), the render distance in chunks, whether chunks
 * are drawn from vertex buffers (the system property cytarel.useVbo) or display lists, the
 * language, and the options of the Option list with those that the graphics layer adds for its
 * animations. The options file, options.txt in the folder of cytarel.configDir, holds
 * "name:value" lines; it is read when the game starts and written by saveOptions.
 */
public class GameSettings {
    public final KeyBinding keyBindForward = new KeyBinding(Keyboard.KEY_W);
    public final KeyBinding keyBindLeft = new KeyBinding(Keyboard.KEY_A);
    public final KeyBinding keyBindBack = new KeyBinding(Keyboard.KEY_S);
    public final KeyBinding keyBindRight = new KeyBinding(Keyboard.KEY_D);
    public final KeyBinding keyBindJump = new KeyBinding(Keyboard.KEY_SPACE);
    public final KeyBinding keyBindSneak = new KeyBinding(Keyboard.KEY_LSHIFT);
    public final KeyBinding keyBindAttack = new KeyBinding(-100);
    public final KeyBinding keyBindUseItem = new KeyBinding(-99);
    public int renderDistance = 2;
    /** 0 first person, 1 seen from behind. */
    public int thirdPersonView;
    /** Whether a block of several models shows the one its position picks. */
    public boolean renderBlockModels = true;
    public boolean useVbo = Boolean.getBoolean("cytarel.useVbo");
    public String language = "en_US";
    public boolean forceUnicodeFont;
    private final Map<Option, Float> values = new EnumMap<>(Option.class);
    private final File optionsFile = new File(System.getProperty("cytarel.configDir", "config"), "options.txt");

    /** On or off, or a number from 0 to the last of its value names, stepped by one. */
    public enum Option {
        FORCE_UNICODE_FONT("options.forceUnicodeFont"),
        PARTICLES("options.particles", "options.particles.all", "options.particles.decreased", "options.particles.minimal"),
        ANIMATED_WATER("of.options.animatedWater"),
        ANIMATED_LAVA("of.options.animatedLava"),
        ANIMATED_FIRE("of.options.animatedFire"),
        ANIMATED_PORTAL("of.options.animatedPortal"),
        ANIMATED_REDSTONE("of.options.animatedRedstone"),
        ANIMATED_EXPLOSION("of.options.animatedExplosion"),
        ANIMATED_FLAME("of.options.animatedFlame"),
        ANIMATED_SMOKE("of.options.animatedSmoke"),
        VOID_PARTICLES("of.options.voidParticles"),
        WATER_PARTICLES("of.options.waterParticles"),
        RAIN_SPLASH("of.options.rainSplash"),
        PORTAL_PARTICLES("of.options.portalParticles"),
        POTION_PARTICLES("of.options.potionParticles"),
        DRIPPING_WATER_LAVA("of.options.drippingWaterLava"),
        ANIMATED_TERRAIN("of.options.animatedTerrain"),
        ANIMATED_TEXTURES("of.options.animatedTextures"),
        FIREWORK_PARTICLES("of.options.fireworkParticles");

        private final String key;
        private final String[] valueNames;

        Option(String key, String... valueNames) {
            this.key = key;
            this.valueNames = valueNames;
        }

        /** The option's number, which its buttons take as their id. */
        public int getName() {
            return ordinal();
        }

        public boolean isBoolean() {
            return valueNames.length == 0;
        }

        public float getMaxValue() {
            return isBoolean() ? 1 : valueNames.length - 1;
        }

        public static Option byId(int id) {
            return values()[id];
        }
    }

    public GameSettings() {
        for (Option option : Option.values()) {
            values.put(option, option.isBoolean() && option != Option.FORCE_UNICODE_FONT ? 1.0F : 0.0F);
        }
        loadOptions();
    }

    public float getOptionFloatValue(Option option) {
        return values.get(option);
    }

    /** Sets the value, kept between 0 and the option's last and stepped to a whole value. */
    public void setOptionFloatValue(Option option, float value) {
        values.put(option, (float) Math.round(Math.max(0, Math.min(option.getMaxValue(), value))));
        forceUnicodeFont = values.get(Option.FORCE_UNICODE_FONT) != 0;
    }

    /** Steps the option by that much, from its last value back to its first. */
    public void setOptionValue(Option option, int step) {
        setOptionFloatValue(option, (values.get(option) + step) % (option.getMaxValue() + 1));
    }

    public String getDisplayString(Option option) {
        int value = values.get(option).intValue();
        return I18n.format(option.key) + ": " + I18n.format(option.isBoolean() ? value != 0 ? "options.on" : "options.off" : option.valueNames[value]);
    }

    /** All the animation and particle options on, or off; the particles all or minimal. */
    public void setAllAnimations(boolean on) {
        for (Option option : Option.values()) {
            if (option.ordinal() > Option.PARTICLES.ordinal()) {
                values.put(option, on ? 1.0F : 0.0F);
            }
        }
        values.put(Option.PARTICLES, on ? 0.0F : Option.PARTICLES.getMaxValue());
    }

    public void saveOptions() {
        List<String> lines = new ArrayList<>();
        lines.add("lang:" + language);
        values.forEach((option, value) -> lines.add(option.name() + ":" + value.intValue()));
        try {
            optionsFile.getParentFile().mkdirs();
            Files.write(optionsFile.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("Failed to save options: " + e);
        }
    }

    private void loadOptions() {
        try {
            for (String line : optionsFile.isFile() ? Files.readAllLines(optionsFile.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
                String[] pair = line.split(":", 2);
                if (pair[0].equals("lang")) {
                    language = pair[1];
                } else {
                    setOptionFloatValue(Option.valueOf(pair[0]), Float.parseFloat(pair[1]));
                }
            }
        } catch (IOException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            System.err.println("Failed to load options: " + e);
        }
    }
}
