package ka;

/**
 * Stand-in for kotlinx-coroutines' delay/yield side of a dispatcher that
 * app.coroutine.BoundedDispatcher hands yield requests to: dispatchYield runs a yielded task.
 */
public interface ContinuationDispatcher {
    void dispatchYield(DispatchTask task);
}
