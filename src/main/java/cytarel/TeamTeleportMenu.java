/*
 * Builds a two-level menu: an outer entry that lists one entry per scoreboard team, and team
 * entries that lead to a choice among that team's online players. Team entries are built once in
 * the constructor from the current world scoreboard, so later team changes do not show up. The
 * outer entry is visible only while at least one team has a resolvable member. Clicking it passes
 * itself to the click event's handle. Clicking a team passes a KeyBindEntry built from that team's
 * players.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class TeamTeleportMenu implements MenuEntry, MenuProvider
{
    /**
     * Filled only by the constructor and returned as-is by getEntries, so callers get this same
     * list and not a copy.
     */
    private final List<MenuEntry> entries = Lists.newArrayList();

    /**
     * Needs mc.world to be present. Entries follow the order in which the scoreboard returns its
     * teams.
     */
    public TeamTeleportMenu()
    {
    	GameClient mc = GameClient.getInstance();
    	
        for (ScorePlayerTeam team : mc.world.getScoreboard().getTeams())
        {
            this.entries.add(new TeamEntry(team));
        }
    }

    @Override
    public List<MenuEntry> getEntries()
    {
        return this.entries;
    }

    @Override
    public ChatComponent getPrompt()
    {
        return new TextComponent("Select a team to teleport to");
    }

    @Override
    public void onClick(ClickEvent menu)
    {
        menu.handle(this);
    }

    @Override
    public ChatComponent getLabel()
    {
        return new TextComponent("Teleport to team member");
    }

    @Override
    public void render(float partialTicks, int alpha)
    {
        // The bind must come before the draw, because drawTexturedRect samples whichever texture
        // is bound at that moment.
        GameClient.getInstance().getTextureManager().bindTexture(TeamIcons.TEXTURE);
        DrawHelper.drawTexturedRect(0, 0, 16.0F, 0.0F, 16, 16, 256.0F, 256.0F);
    }

    @Override
    public boolean isVisible()
    {
        // Returns true at the first visible team entry. An empty list, or teams that all lack
        // resolvable members, gives false.
        Iterator iterator = this.entries.iterator();
        MenuEntry entry;

        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            entry = (MenuEntry) iterator.next();
        }
        while (!entry.isVisible());

        return true;
    }

    class TeamEntry implements MenuEntry
    {
        private final ScorePlayerTeam team;
        private final ResourceLocation skin;
        private final List<NetworkPlayerInfo> players;

        public TeamEntry(ScorePlayerTeam team)
        {
            this.team = team;
            this.players = Lists.newArrayList();
            
            // Each member name is looked up in the connection's player info. Names with no info
            // are dropped, so players holds only resolvable members.
            for ( String playerName : team.getMembershipCollection() )
            {
            	NetworkPlayerInfo info = GameClient.getInstance().getConnection().getPlayerInfo(playerName);
            	
            	if (info != null) {
            		this.players.add(info);
            	}
            }

            if (!this.players.isEmpty())
            {
                // the team icon shows the skin of a randomly chosen online member
                String playerName = this.players.get((new Random()).nextInt(this.players.size())).getGameProfile().getName();
                this.skin = SkinCache.getSkin(playerName);
                SkinCache.loadSkin(this.skin, playerName);
            }
            else
            {
                // Falls back to the default skin when no member resolved. The entry is hidden in
                // that case anyway.
                this.skin = DefaultPlayerSkin.getDefault();
            }
        }

        @Override
        public void onClick(ClickEvent menu)
        {
            menu.handle(new KeyBindEntry(this.players));
        }

        @Override
        public ChatComponent getLabel()
        {
            return new TextComponent(this.team.getName());
        }

        @Override
        public void render(float partialTicks, int alpha)
        {
            int col = -1;
            String prefixCodes = TeamFormatting.extractCodes(this.team.getPrefix());

            // The second character of the extracted prefix codes is looked up as a colour code. A
            // string shorter than two characters, or a lookup result below 0, leaves col at -1 and
            // skips the background.
            if (prefixCodes.length() >= 2)
            {
                col = GameClient.getInstance().fontRenderer.getColorCode(prefixCodes.charAt(1));
            }

            if (col >= 0)
            {
                // Unpacks 0xRRGGBB. For example, 0xFF5555 gives r = 1.0 and g = b ≈ 0.333. These
                // are then scaled by partialTicks, and alpha is placed in the top byte.
                float r = (float)(col >> 16 & 255) / 255.0F;
                float g = (float)(col >> 8 & 255) / 255.0F;
                float b = (float)(col & 255) / 255.0F;
                RenderUtils.drawRect(1.0D, 1.0D, 15.0D, 15.0D, ColorUtil.rgb(r * partialTicks, g * partialTicks, b * partialTicks) | alpha << 24);
            }

            GameClient.getInstance().getTextureManager().bindTexture(this.skin);
            GlStateManager.color(partialTicks, partialTicks, partialTicks, (float)alpha / 255.0F);
            // Draws the 8x8 regions at (8,8) and then (40,8) of the 64x64 skin, each scaled to
            // 12x12 at (2,2). The second region is drawn over the first.
            DrawHelper.drawScaledTexturedRect(2.0D, 2.0D, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
            DrawHelper.drawScaledTexturedRect(2.0D, 2.0D, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
        }

        @Override
        public boolean isVisible()
        {
            // Uses the same test the outer entry's isVisible relies on.
            return !this.players.isEmpty();
        }
    }
}
