package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Collects all thread context elements into `ThreadStateHolder` that stores
// the old state of each `ThreadContextElement` along with the element itself.
@Suppress("UNCHECKED_CAST")
val collectAll: (ThreadStateHolder, CoroutineContext.Element) -> ThreadStateHolder = { state, element ->
    if (element is ThreadContextElement<*>) {
        // The holder must have room for every element, so its size has to come from countAll.
        element as ThreadContextElement<Any?>
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        // The element and its old state share one index, so restore can pair them.
        state.elements[state.index++] = element
    }
    state
}
