/*
 * Holds a status response whose nested session tells whether something is online, plus its game
 * type, mode and map; the fields are filled from JSON keys by Gson.
 */
package cytarel;

import com.google.gson.annotations.SerializedName;

public class StatusReply
        extends ApiReply
{

    /**
     * Stays null when the JSON has no session object, so callers of getSession must handle null.
     */
    private Session session;

    public Session getSession()
    {
        return session;
    }

    @Override
    public String toString()
    {
        return new StringBuilder("StatusReply{session=").append(session).append("} ").append(super.toString()).toString();
    }

    public static class Session
    {

        private boolean online;
        /**
         * Bound to the JSON key gameType, so renaming this field does not change the key read.
         */
        @SerializedName("gameType")
        private GameType serverType;
        private String mode;
        private String map;

        public boolean isOnline()
        {
            return online;
        }

        public GameType getServerType()
        {
            return serverType;
        }

        public String getMode()
        {
            return mode;
        }

        public String getMap()
        {
            return map;
        }

        @Override
        public String toString()
        {
            return new StringBuilder("Session{online=").append(online).append(", serverType=").append(serverType).append(", mode=").append(mode).append(", map=").append(map).append("}").toString();
        }
    }
}
