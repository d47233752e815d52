package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    /*
     * Keeps the first ThreadContextElement found in the context.
     */
    if (found != null) found else (element as? ThreadContextElement<*>)
}
