package cytarel;

/**
 * Stands in for the host game's potion effect types, by id: each one's name (a translation key)
 * and its place in the icon rows of the inventory texture; an effect's time is shown as
 * minutes:seconds.
 */
public class Potion {
    public static final Potion[] potionTypes = new Potion[32];
    public static final Potion moveSpeed = new Potion(1, "potion.moveSpeed", 0);
    public static final Potion moveSlowdown = new Potion(2, "potion.moveSlowdown", 1);
    public static final Potion digSpeed = new Potion(3, "potion.digSpeed", 2);
    public static final Potion damageBoost = new Potion(5, "potion.damageBoost", 3);
    public static final Potion jump = new Potion(8, "potion.jump", 4);
    public static final Potion regeneration = new Potion(10, "potion.regeneration", 5);
    public static final Potion nightVision = new Potion(16, "potion.nightVision", 6);

    public final int id;
    private final String name;
    private final int iconIndex;

    public Potion(int id) {
        this(id, "potion.empty", -1);
    }

    public Potion(int id, String name, int iconIndex) {
        this.id = id;
        this.name = name;
        this.iconIndex = iconIndex;
        potionTypes[id] = this;
    }

    public String getName() {
        return name;
    }

    public boolean hasIcon() {
        return iconIndex >= 0;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public static String getDurationString(PotionEffect effect) {
        int seconds = effect.getDuration() / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
