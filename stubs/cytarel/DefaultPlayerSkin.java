package cytarel;

import java.util.UUID;

/**
 * Stands in for the host game's default skins: by the player's id, Steve's ("default", broad
 * arms) or Alex's ("slim").
 */
public class DefaultPlayerSkin {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");
    private static final ResourceLocation ALEX = new ResourceLocation("textures/entity/alex.png");

    private static boolean isSlim(UUID id) {
        return (id.hashCode() & 1) == 1;
    }

    public static ResourceLocation getDefaultSkin(UUID id) {
        return isSlim(id) ? ALEX : STEVE;
    }

    /** Steve's, the skin of a player whose id is not known. */
    public static ResourceLocation getDefault() {
        return STEVE;
    }

    public static String getDefaultSkinType(UUID id) {
        return isSlim(id) ? "slim" : "default";
    }
}
