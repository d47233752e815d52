package ka;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for kotlinx-coroutines' DefaultDelay, which app.coroutine.BoundedDispatcher falls back
 * on when its dispatcher takes no yields: a yielded task runs on the default dispatcher.
 */
public final class EmptyDelegate implements ContinuationDispatcher {
    public static final EmptyDelegate INSTANCE = new EmptyDelegate();

    @Override
    public void dispatchYield(DispatchTask task) {
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
