package cytarel;

import com.google.gson.JsonArray;

import java.util.concurrent.ExecutionException;

public class WorldUtils {

    /** The auction list, through the shared API client; waits for the reply. */
    public static JsonArray getAuctions() throws InterruptedException, ExecutionException {
        // Blocks the calling thread until the reply arrives; a failed request surfaces as
        // ExecutionException.
        return ApiSupport.CLIENT.getAuctions().get().getAuctions();
    }
}
