package app.coroutine

import g5.qa
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned when the context has no ThreadContextElement; restore checks it by identity and does
 * nothing.
 */
val NO_THREAD_ELEMENTS = qa("NO_THREAD_ELEMENTS")

/**
 * Updates the thread state for every [ThreadContextElement] of the context.
 * Returns the state that has to be passed to [restoreThreadContext].
 */
fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: fold(0, countAll)!!
    if (oldState == 0) return NO_THREAD_ELEMENTS
    return when (oldState) {
        is Int -> fold(ThreadStateHolder(this, oldState), collectAll)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

/**
 * Restores context of the current thread using state that was previously saved with [updateThreadContext].
 */
fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadStateHolder -> {
            // Restore in reverse order of collection
            for (i in oldState.elements.indices.reversed()) {
                // Restoring in reverse lets later elements undo their changes before the earlier
                // ones they may have built on.
                oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
            }
        }
        else -> {
            // A single element was updated, so the first one in the context is the one to restore.
            val element = fold(null, findOne) as ThreadContextElement<Any?>
            element.restoreThreadContext(this, oldState)
        }
    }
}
