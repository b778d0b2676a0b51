/*
 * Player menu entry that shows the player's name and skin face, and on click sends a spectate
 * request carrying the profile id.
 */
package cytarel;

import com.mojang.authlib.GameProfile;

public class PlayerHeadEntry implements MenuEntry {

    private final GameProfile profile;
    private final ResourceLocation skinLocation;

    public PlayerHeadEntry(GameProfile profileIn) {
        this.profile = profileIn;
        // The skin location is looked up by name first, then loading is requested for that same
        // location, so render can bind it later.
        this.skinLocation = SkinCache.getSkin(profileIn.getName());
        SkinCache.loadSkin(this.skinLocation, profileIn.getName());
    }

    @Override
    public void onClick(ClickEvent menu) {
        GameClient.getInstance().getConnection().sendPacket(new SpectatePacket(this.profile.getId()));
    }

    @Override
    public ChatComponent getLabel() {
        return new TextComponent(this.profile.getName());
    }

    @Override
    public void render(float partialTicks, int alpha) {
        GameClient.getInstance().getTextureManager().bindTexture(this.skinLocation);
        // Maps the 0–255 alpha to a 0.0–1.0 tint, e.g. 255 gives 1.0 (opaque) and 128 gives about
        // 0.5.
        GlStateManager.color(1.0F, 1.0F, 1.0F, alpha / 255.0F);
        // face of the skin, then the hat layer over it
        DrawHelper.drawScaledTexturedRect(2.0, 2.0, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
        DrawHelper.drawScaledTexturedRect(2.0, 2.0, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
