package cytarel;

/**
 * Stands in for the host game's icons of the spectator menu: a row of 16 by 16 icons (teleport to
 * a player, to a team) in a 256 by 256 texture.
 */
public final class TeamIcons {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/spectator_widgets.png");

    private TeamIcons() {
    }
}
