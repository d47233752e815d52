package app.coroutine;

import context.ExecutionContext;

import dispatch.ScopeProvider;

/**
 * Holds a fixed execution context. toString includes it, so the context's own toString shows up.
 */
public final class CoroutineScopeImpl implements ScopeProvider {
    public final ExecutionContext context;

    public CoroutineScopeImpl(ExecutionContext executionContext) {
        this.context = executionContext;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
