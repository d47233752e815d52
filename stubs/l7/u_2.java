package l7;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Crashlytics job h7.DeferredTask queues: it handles one settings request for its
 * controller. The handling (writing and sending reports) is not part of this app, so the job
 * completes with the request it handled.
 */
public final class u_2 implements Callable<Object> {
    public final w_2 controller;
    public final s7.e_2 request;

    public u_2(w_2 controller, s7.e_2 request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public Object call() {
        return request;
    }
}
