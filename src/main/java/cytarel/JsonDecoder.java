package cytarel;

/**
 * Reads JSON text into objects with the API client's Gson and its adapters.
 */
public class JsonDecoder {

    public <T> T decode(String json, Class<T> type) {
        return ApiClient.GSON.fromJson(json, type);
    }
}
