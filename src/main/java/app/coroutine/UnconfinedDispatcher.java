/*
 * Abstract dispatcher base whose isDispatchNeeded returns false for every context.
 */
package app.coroutine;

public abstract class UnconfinedDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public final boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return false;
    }
}
