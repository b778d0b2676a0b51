/*
 * Holds the guild string returned on top of the common reply fields.
 */
package cytarel;

public class FindGuildReply extends ApiReply {
    private String guild;

    public String getGuild() {
        return guild;
    }

    @Override
    public String toString() {
        return "FindGuildReply{guild='" + guild + '\'' + "} " + super.toString();
    }
}
