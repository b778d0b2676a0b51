package cytarel;

import java.util.List;
import java.util.UUID;

/**
 * A reply listing profiles, each an id and a name.
 */
public class ProfilesReply extends RateLimitedReply {
    private List<Profile> profiles;

    /**
     * Returns the held list itself, not a copy.
     */
    public List<Profile> getProfiles() {
        return profiles;
    }

    @Override
    public String toString() {
        return "ProfilesReply{profiles=" + profiles + "} " + super.toString();
    }

    public static class Profile {
        private UUID id;
        private String name;

        public UUID getId() {
            return id;
        }

        @Override
        public String toString() {
            return "Profile{id=" + id + ", name=" + name + "}";
        }
    }
}
