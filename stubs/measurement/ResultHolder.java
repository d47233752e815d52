package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app-measurement result receiver: a queued call puts its answer here, and
 * app.proxy.ServiceProxy waits for it a bounded time.
 */
public final class ResultHolder {
    private final CountDownLatch arrived = new CountDownLatch(1);
    private volatile String result;

    public void put(String value) {
        result = value;
        arrived.countDown();
    }

    // The answer put here within timeoutMillis, or null when none came.
    public String awaitString(long timeoutMillis) {
        try {
            arrived.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
