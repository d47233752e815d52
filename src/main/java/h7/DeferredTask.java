/*
 * A Callable that, when shouldRun is true, builds a u_2 from the target and request. It wraps that
 * u_2 with a new TaskCompletionSource in an l0_2 and hands it to the target's executor l,
 * returning before that work runs.
 */
package h7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import l7.l0_2;
import l7.m0_2;
import l7.u_2;
import l7.w_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeferredTask implements Callable {
    public final boolean shouldRun;
    public final w_2 target;
    public final s7.e_2 request;

    public DeferredTask(boolean shouldRun, w_2 target, s7.e_2 request) {
        this.shouldRun = shouldRun;
        this.target = target;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (shouldRun) {
            w_2 target = this.target;
            s7.e_2 request = this.request;
            Executor executor = target.l;
            u_2 task = new u_2(target, request);
            ExecutorService executorService = m0_2.a;
            TaskCompletionSource taskSource = new TaskCompletionSource();
            executor.execute(new l0_2(task, taskSource));
        }
        // The result is always null, whether or not work was queued.
        return null;
    }
}
