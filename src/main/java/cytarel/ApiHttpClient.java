package cytarel;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpHeaders;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Sends the API's GET requests with the key in the API-Key header. The server is the system
 * property apiUrl (the base URL the paths are added to).
 */
public class ApiHttpClient {
    /**
     * A single HttpClient is reused for every request this instance sends.
     */
    private final HttpClient client = HttpClient.newHttpClient();
    private final UUID apiKey;

    public ApiHttpClient(UUID apiKey) {
        this.apiKey = apiKey;
    }

    public CompletableFuture<Response> get(String path) {
        HttpRequest request = HttpRequest.newBuilder(URI.create(System.getProperty("apiUrl", "http://localhost:8080/") + path))
                .header("API-Key", apiKey.toString())
                .header("User-Agent", HypixelApi.USER_AGENT)
                .build();
        // The call returns at once. Any status completes normally; ApiClient decides what counts
        // as failure.
        return client.sendAsync(request, HttpResponse.BodyHandlers.ofString())
                .thenApply(response -> new Response(response.statusCode(), response.body(), rateLimit(response.headers())));
    }

    /** Null when the reply carries no rate-limit headers. */
    private static RateLimit rateLimit(HttpHeaders headers) {
        // Only RateLimit-Limit decides whether there is a limit. Missing Remaining or Reset
        // headers become 0.
        if (headers.firstValue("RateLimit-Limit").isEmpty()) {
            return null;
        }
        return new RateLimit((int) headers.firstValueAsLong("RateLimit-Limit").getAsLong(),
                (int) headers.firstValueAsLong("RateLimit-Remaining").orElse(0),
                (int) headers.firstValueAsLong("RateLimit-Reset").orElse(0));
    }
}
