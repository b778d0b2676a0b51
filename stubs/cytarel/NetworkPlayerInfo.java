package cytarel;

import com.mojang.authlib.GameProfile;

/**
 * Stands in for the host game's entry of the player list: a player's profile, the skin the game
 * network gives it (skins/NAME.png, NAME in lower case) and that skin's model type.
 */
public class NetworkPlayerInfo {
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public String getSkinType() {
        return DefaultPlayerSkin.getDefaultSkinType(gameProfile.getId());
    }

    public ResourceLocation getSkinLocation() {
        // The skin here always comes from the name, never from the profile's textures.
        return new ResourceLocation("skins/" + gameProfile.getName().toLowerCase() + ".png");
    }
}
