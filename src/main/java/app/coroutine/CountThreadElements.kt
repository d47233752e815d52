package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val countAll: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    /*
     * Counts the ThreadContextElements; when the first one is met while the
     * count is still zero, the element itself is kept instead of a number.
     */
    if (element is ThreadContextElement<*>) {
        // After the first element the count is that element, not an Int, so it counts as 1.
        val inCount = count as? Int ?: 1
        // Example: with two elements the value runs 0, then the element, then 2.
        if (inCount == 0) element else inCount + 1
    } else count
}
