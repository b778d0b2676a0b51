package cytarel;

import com.mojang.authlib.GameProfile;

/**
 * Stands in for the host game's entry of the player list: a player's profile, the skin the game
 * network gives it (skins/NAME.png, NAME in lower case) and that skin's model type.
 */
public class NetworkPlayerInfo {
    private final GameProfile profile;

    public NetworkPlayerInfo(GameProfile profile) {
        this.profile = profile;
    }

    public String getSkinType() {
        return DefaultPlayerSkin.getDefaultSkinType(profile.getId());
    }

    public ResourceLocation getSkinLocation() {
        return new ResourceLocation("skins/" + profile.getName().toLowerCase() + ".png");
    }
}
