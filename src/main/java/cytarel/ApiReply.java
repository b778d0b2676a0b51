package cytarel;

/**
 * The base of the API's replies: whether the request succeeded and, if not, the cause.
 */
public class ApiReply {
    /**
     * Gson fills these fields. When success is missing from the JSON it stays false, and the
     * request fails.
     */
    private boolean success;
    private String cause;

    public boolean isSuccess() {
        return success;
    }

    public String getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "ApiReply{success=" + success + ", cause='" + cause + "'}";
    }
}
