/*
 * Gives the example code short static access to ApiSupport's shared pieces: the API client, the
 * client id, the keep-alive call and the error handler. The two fields are read from ApiSupport
 * once, when this class is initialised. Every method here only forwards to ApiSupport, so changing
 * the behaviour means changing ApiSupport.
 */
package net.melvivel.api.example;

import cytarel.ApiClient;
import cytarel.ApiReply;
import cytarel.ApiSupport;

import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * The examples' helper: the shared client, the example id, the handler and the wait of ApiSupport.
 */
public class IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll {
    public static final ApiClient IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll = ApiSupport.CLIENT;
    public static final UUID IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll = ApiSupport.CLIENT_ID;

    /**
     * Forwards to ApiSupport.keepAlive with no logic of its own.
     */
    public static void IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll() {
        ApiSupport.keepAlive();
    }

    /**
     * Returns ApiSupport's handler, typed for any ApiReply subtype T. It can be passed wherever a
     * callback takes a reply and a failure.
     */
    public static <T extends ApiReply> BiConsumer<T, Throwable> IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll() {
        return ApiSupport.errorHandler();
    }
}
