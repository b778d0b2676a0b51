/*
 * The auction list reply, kept as raw JSON, plus its base's rate limit.
 */
package cytarel;

import com.google.gson.JsonArray;

public class AuctionsReply extends RateLimitedReply {
    private JsonArray auctions;

    public JsonArray getAuctions() {
        return auctions;
    }
}
