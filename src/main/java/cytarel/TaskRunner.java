/*
 * Contract for running a Runnable, giving back a Guava ListenableFuture, plus an idle check.
 */
package cytarel;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskRunner {
    ListenableFuture<Object> submit(Runnable r);

    boolean isIdle();
}
