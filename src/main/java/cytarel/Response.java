/*
 * Holds a status code, body and rate limit in final fields set once by the constructor and read
 * back through plain getters.
 */
package cytarel;

public class Response {
    private final int statusCode;
    private final String body;
    private final RateLimit rateLimit;

    /**
     * @deprecated Use {@link #Response(int, String, RateLimit)} instead.
     */
    @Deprecated
    public Response(int statusCode, String body) {
        // Delegates with a null rate limit, so getRateLimit returns null for responses built this
        // way.
        this(statusCode, body, null);
    }

    public Response(int statusCode, String body, RateLimit rateLimit) {
        this.statusCode = statusCode;
        this.body = body;
        this.rateLimit = rateLimit;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public RateLimit getRateLimit() {
        return rateLimit;
    }
}
