package cytarel;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the host game's scoreboard team: its name, the prefix put before its members'
 * names, and its members; friendly fire and seeing invisible team mates are allowed, name tags
 * and death messages always shown.
 */
public class ScoreboardTeam extends ScorePlayerTeam {
    private final String name;
    private final Set<String> members = new LinkedHashSet<>();
    private String prefix = "";

    public ScoreboardTeam(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    public void setNamePrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String formatPlayerName(String playerName) {
        return prefix + playerName;
    }

    /**
     * Always true in this stub, while the host game's team can have friendly fire turned off.
     */
    @Override
    public boolean getAllowFriendlyFire() {
        return true;
    }

    @Override
    public boolean getSeeFriendlyInvisibles() {
        return true;
    }

    @Override
    public Visibility getNameTagVisibility() {
        return Visibility.ALWAYS;
    }

    @Override
    public Collection<String> getMembershipCollection() {
        return members;
    }

    @Override
    public Visibility getDeathMessageVisibility() {
        return Visibility.ALWAYS;
    }
}
