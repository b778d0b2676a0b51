package cytarel;

import java.time.ZonedDateTime;
import java.util.UUID;

/**
 * A reply about one player, carrying whatever RateLimitedReply adds.
 */
public class PlayerReply extends RateLimitedReply {
    /** Null when the server knows no such player. */
    private Player player;

    /**
     * May be null, so callers check it before reading any field.
     */
    public Player getPlayer() {
        return player;
    }

    @Override
    public String toString() {
        // The parent's text follows this class's fields, so one line shows both.
        return "PlayerReply{player=" + player + "} " + super.toString();
    }

    public static class Player {
        private UUID uuid;
        private String displayname;
        private ZonedDateTime firstLogin;
        private GameType mostRecentGameType;
        private Level level;

        public UUID getUuid() {
            return uuid;
        }

        public ZonedDateTime getFirstLogin() {
            return firstLogin;
        }

        public GameType getMostRecentGameType() {
            return mostRecentGameType;
        }

        public Level getLevel() {
            return level;
        }

        @Override
        public String toString() {
            // Any field may print as null when it was never set.
            return "Player{uuid=" + uuid + ", displayname=" + displayname + ", firstLogin=" + firstLogin
                    + ", mostRecentGameType=" + mostRecentGameType + ", level=" + level + "}";
        }
    }
}
