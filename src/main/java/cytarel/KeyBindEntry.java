package cytarel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.google.common.collect.Lists;

/**
 * The spectator menu's page of players to teleport to: a head for each player on the server, or
 * for those given (a team's), by name. Chosen, it shows its page; it is shown when it has players.
 */
public class KeyBindEntry implements MenuEntry, MenuProvider {
    private final List<MenuEntry> entries = Lists.newArrayList();

    public KeyBindEntry() {
        this(GameClient.getInstance().getConnection().getPlayerInfoMap());
    }

    public KeyBindEntry(Collection<NetworkPlayerInfo> players) {
        List<NetworkPlayerInfo> sorted = new ArrayList<>(players);
        sorted.sort(Comparator.comparing(info -> info.getGameProfile().getName()));
        for (NetworkPlayerInfo info : sorted) {
            entries.add(new PlayerHeadEntry(info.getGameProfile()));
        }
    }

    @Override
    public List<MenuEntry> getEntries() {
        return entries;
    }

    @Override
    public ChatComponent getPrompt() {
        return new TextComponent("Select a player to teleport to");
    }

    @Override
    public void onClick(ClickEvent menu) {
        menu.handle(this);
    }

    @Override
    public ChatComponent getLabel() {
        return new TextComponent("Teleport to player");
    }

    @Override
    public void render(float partialTicks, int alpha) {
        GameClient.getInstance().getTextureManager().bindTexture(TeamIcons.TEXTURE);
        GlStateManager.color(partialTicks, partialTicks, partialTicks, alpha / 255.0F);
        DrawHelper.drawTexturedRect(0, 0, 0.0F, 0.0F, 16, 16, 256.0F, 256.0F);
    }

    @Override
    public boolean isVisible() {
        return !entries.isEmpty();
    }
}
