package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Stand-in for kotlinx-coroutines' private ThreadState: the context, and for each of its
// ThreadContextElements the element and the thread state it replaced (filled by collectAll).
class ThreadStateHolder(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}
