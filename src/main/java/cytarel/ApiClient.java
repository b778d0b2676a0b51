/*
 * Each public query builds an API path with its argument in the query string and passes it, with
 * the reply class it expects, to get. get sends the path through the ApiHttpClient, then parses
 * the body with GSON, checks the status and success, and copies the rate limit onto replies that
 * keep one. Every call returns a future at once, and failures show up as that future completing
 * exceptionally.
 */
package cytarel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.ZonedDateTime;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * The client of the game network's web API: each request goes out through the HTTP client and its
 * reply is read with the project's adapters. A status other than 200 fails the request with
 * BadStatusCodeException, a reply that did not succeed with ResponseException.
 */
public class ApiClient implements HypixelApi {
    /**
     * All parsing here uses this instance; the adapters let reply classes hold UUID,
     * ZonedDateTime, GameType and Level fields.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(UUID.class, new UuidAdapter())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter())
            .registerTypeAdapter(GameType.class, new GameTypeAdapter())
            .registerTypeAdapter(Level.class, new LevelAdapter())
            .create();

    private final ApiHttpClient httpClient;

    public ApiClient(ApiHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public CompletableFuture<ApiReply> getPlayer(String player) {
        // The string goes into the query as given; the methods taking a UUID use UUID.toString,
        // which gives the dashed form.
        return get(PlayerReply.class, "player?uuid=" + player);
    }

    @Override
    public CompletableFuture<ApiReply> getGuild(String guild) {
        return get(GuildReply.class, "guild?id=" + guild);
    }

    public CompletableFuture<FindGuildReply> findGuild(UUID player) {
        return get(FindGuildReply.class, "findGuild?byUuid=" + player);
    }

    public CompletableFuture<StatusReply> getStatus(UUID player) {
        return get(StatusReply.class, "status?uuid=" + player);
    }

    public CompletableFuture<WatchdogStatsReply> getWatchdogStats() {
        return get(WatchdogStatsReply.class, "watchdogstats");
    }

    public CompletableFuture<AuctionsReply> getAuctions() {
        return get(AuctionsReply.class, "skyblock/auctions");
    }

    /** The news. */
    public CompletableFuture<NewsReply> IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll() {
        return get(NewsReply.class, "skyblock/news");
    }

    /** The profiles of a player. */
    public CompletableFuture<ProfilesReply> IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll(UUID player) {
        return get(ProfilesReply.class, "skyblock/profiles?uuid=" + player);
    }

    /** Holds nothing to release: the HTTP client's threads end with the program. */
    @Override
    public void close() {
    }

    /**
     * R is fixed by the caller's target type, so one helper serves every reply class, and type may
     * be any subclass of R.
     */
    private <R extends ApiReply> CompletableFuture<R> get(Class<? extends R> type, String path) {
        // An exception thrown inside thenApply does not reach the caller directly; it completes
        // the returned future exceptionally, wrapped in a CompletionException.
        return httpClient.get(path).thenApply(response -> {
            if (response.getStatusCode() != 200) {
                // The body of a non-200 reply is read as a plain ApiReply only to take its cause
                // for the exception.
                throw new BadStatusCodeException(response.getStatusCode(), GSON.fromJson(response.getBody(), ApiReply.class).getCause());
            }
            R reply = GSON.fromJson(response.getBody(), type);
            if (!reply.isSuccess()) {
                throw new ResponseException(reply.getCause());
            }
            // Only RateLimitedReply subclasses, such as AuctionsReply, keep the limit;
            // ApiHttpClient builds none when the response has no RateLimit-Limit header.
            if (reply instanceof RateLimitedReply) {
                ((RateLimitedReply) reply).setRateLimit(response.getRateLimit());
            }
            return reply;
        });
    }
}
