package cytarel;

import java.util.concurrent.CompletableFuture;

/**
 * An API for accessing Hypixel Public API data.
 */
public interface HypixelApi {
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * value.
     */
    String USER_AGENT = "Hypixel PublicAPI/4.0";

    /**
     * Get a player object from the Hypixel Public API.
     *
     * @param player player identifier
     * @return reply promise
     */
    CompletableFuture<ApiReply> getPlayer(String player);

    /**
     * Get a guild object from the Hypixel Public API.
     *
     * @param guild guild identifier
     * @return reply promise
     */
    CompletableFuture<ApiReply> getGuild(String guild);

    /**
     * Close any resources held by this API instance.
     */
    void close();
}
