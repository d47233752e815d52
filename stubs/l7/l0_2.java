package l7;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Crashlytics runnable that h7.DeferredTask hands the executor: it runs the job
 * and completes the task source with its result or its failure.
 */
public final class l0_2 implements Runnable {
    private final Callable<Object> job;
    private final TaskCompletionSource<Object> source;

    public l0_2(Callable<Object> job, TaskCompletionSource<Object> source) {
        this.job = job;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(job.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
