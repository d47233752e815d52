/*
 * Runs tasks on an underlying dispatcher while letting at most maxWorkers of this object's drain
 * loops run at once. dispatch always queues the task and then starts a worker only when the count
 * is below the limit; it does this by dispatching this object itself as the Runnable. run then
 * pulls tasks from the shared queue. runningWorkers is the shared state and is changed only under
 * lock.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import ka.ContinuationDispatcher;
import ka.DispatchTask;
import ka.EmptyDelegate;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class BoundedDispatcher extends CoroutineDispatcher implements Runnable, ContinuationDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final ContinuationDispatcher delegate;
    public final LockFreeQueue<Runnable> queue;
    private volatile int runningWorkers;
    public final int maxWorkers;
    public final Object lock = new Object();

    public BoundedDispatcher(CoroutineDispatcher executorLike, int i) {
        this.dispatcher = executorLike;
        this.maxWorkers = i;
        ContinuationDispatcher continuationDispatcher = null;
        if (executorLike instanceof ContinuationDispatcher) {
            continuationDispatcher = (ContinuationDispatcher) executorLike;
        }
        // dispatchYield forwards here, so an underlying dispatcher that does not implement
        // ContinuationDispatcher gets EmptyDelegate.INSTANCE instead.
        this.delegate = continuationDispatcher == null ? EmptyDelegate.INSTANCE : continuationDispatcher;
        this.queue =  new LockFreeQueue<Runnable>();
    }

    @Override
    public final void dispatch(CoroutineContext executionContext, Runnable runnable) {
        boolean z;
        this.queue.addLast(runnable);
        // Unlocked fast path: at the limit, the task just waits in the queue for a running worker.
        // Below the limit, the count is checked again under lock, because another dispatch may
        // have taken the last slot in between.
        if (this.runningWorkers >= this.maxWorkers) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            synchronized (this.lock) {
                if (this.runningWorkers >= this.maxWorkers) {
                    z = false;
                } else {
                    this.runningWorkers++;
                    z = true;
                }
            }
            if (z) {
                this.dispatcher.dispatch(this, this);
            }
        }
    }

    @Override
    public final void dispatchYield(DispatchTask dispatchTask) {
        this.delegate.dispatchYield(dispatchTask);
    }

    @Override
    public final void run() {
        int i = 0;
        while (true) {
            Runnable removeFirstOrNull = this.queue.removeFirstOrNull();
            if (removeFirstOrNull != null) {
                try {
                    removeFirstOrNull.run();
                } catch (Throwable th) {
                    // A failing task is reported to the coroutine exception handler, and the loop
                    // goes on with the next task.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                }
                i++;
                // After 16 tasks give the underlying dispatcher a chance to run other work
                if (i >= 16 && this.dispatcher.isDispatchNeeded(this)) {
                    // The worker keeps its slot while rescheduled, because runningWorkers is not
                    // decremented before returning.
                    this.dispatcher.dispatch(this, this);
                    return;
                }
            } else {
                synchronized (this.lock) {
                    this.runningWorkers--;
                    // Decrementing and then rechecking matters here. A dispatch that read the
                    // count at the limit just before this decrement did not start a worker, so its
                    // task is picked up here by taking the slot back.
                    if (this.queue.size() == 0) {
                        return;
                    }
                    this.runningWorkers++;
                    Unit unit = Unit.INSTANCE;
                }
                i = 0;
            }
        }
    }
}
