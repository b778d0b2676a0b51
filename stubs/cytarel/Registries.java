package cytarel;

/**
 * Stands in for the host game's registries: the container types by name.
 */
public final class Registries {
    private static final Registries MENUS = new Registries();
    public final String HOPPER = "minecraft:hopper";
    public final String CHEST = "minecraft:chest";

    public static Registries getMenus() {
        return MENUS;
    }
}
