package cytarel;

import com.mojang.authlib.GameProfile;

/**
 * Stands in for the host game's entry of the player list: the player's profile.
 */
public class NetworkPlayerInfo {
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }
}
