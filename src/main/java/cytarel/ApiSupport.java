package cytarel;

import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Shared API client, constants and callback helpers.
 */
public class ApiSupport {

    private static String apiKey() {
        return System.getProperty("apiKey", "00000000-0000-0000-0000-000000000000");
    }

    /**
     * The apiKey property must parse as a UUID, or initialising this class fails.
     */
    public static final ApiClient CLIENT = new ApiClient(new ApiHttpClient(UUID.fromString(apiKey())));

    public static final UUID CLIENT_ID = UUID.fromString("f7c77d99-9f15-4a66-a87d-c4a51ef30d19");
    public static final String TOKEN = "53bd67d7ed503e868873eceb";

    /**
     * Blocks the calling thread until it is interrupted.
     */
    public static void keepAlive() {
        while (!Thread.interrupted()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // Catching the exception clears the interrupt flag. Setting it again lets the loop
                // condition see it and return.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Prints the reply of a call, or its error, then interrupts the thread that asked for the
     * handler, which ends its keepAlive.
     */
    public static <T extends ApiReply> BiConsumer<T, Throwable> errorHandler() {
        Thread caller = Thread.currentThread();
        return (t, throwable) -> {
            if (throwable != null) {
                throwable.printStackTrace();
            } else {
                System.out.println(t);
            }
            caller.interrupt();
        };
    }
}
