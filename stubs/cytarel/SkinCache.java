package cytarel;

/**
 * Stands in for the host game's player skins: each player's skin has a location of its own; its
 * load gives it the default skin, as there is no skin server here.
 */
public final class SkinCache {
    private SkinCache() {
    }

    public static ResourceLocation getSkin(String playerName) {
        return new ResourceLocation("skins/" + playerName.toLowerCase());
    }

    public static void loadSkin(ResourceLocation location, String playerName) {
        GameClient.getInstance().getTextureManager().loadTexture(location, new ResourceTexture(DefaultPlayerSkin.getDefault()));
    }
}
