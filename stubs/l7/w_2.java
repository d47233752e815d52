package l7;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Crashlytics controller that h7.DeferredTask queues work for: l is the executor
 * its work runs on.
 */
public final class w_2 {
    public final Executor l;

    public w_2(Executor l) {
        this.l = l;
    }
}
