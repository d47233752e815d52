/*
 * Wraps a fixed CoroutineContext as a CoroutineScope; getCoroutineContext returns it unchanged and
 * toString prints it inside CoroutineScope(coroutineContext=...).
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext executionContext) {
        this.context = executionContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
