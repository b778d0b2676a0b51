package cytarel;

import java.time.ZonedDateTime;

public class GuildReply extends RateLimitedReply {
    /** Null when the server knows no such guild. */
    private Guild guild;

    public Guild getGuild() {
        return guild;
    }

    @Override
    public String toString() {
        return "GuildReply{guild=" + guild + "} " + super.toString();
    }

    public static class Guild {
        private String id;
        private String name;
        private ZonedDateTime created;

        public String getName() {
            return name;
        }

        public ZonedDateTime getCreated() {
            return created;
        }

        @Override
        public String toString() {
            return "Guild{id=" + id + ", name=" + name + ", created=" + created + "}";
        }
    }
}
