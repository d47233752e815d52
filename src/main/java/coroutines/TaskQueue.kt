/*
 * A dispatcher base that keeps a lazily created first-in-first-out queue of Runnables and a use
 * count. enqueue adds tasks, and processNextTask or nextTime runs one task at a time on the
 * calling thread. Paired increment and decrement calls trigger shutdown once the count falls to
 * zero or below after a non-reusable use has been registered.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher

abstract class TaskQueue : CoroutineDispatcher() {
    var useCount = 0L
    var shutdownRequested = false

    /**
     * 待运行任务的队列（懒初始化）。
     */
    var queue: ArrayDeque<Runnable>? = null

    /**
     * 增加使用计数：[reusable] 为 true 时加 2^32，否则加 1 并记下需要关闭。
     */
    fun incrementUseCount(reusable: Boolean) {
        // Reusable uses count in the upper 32 bits and others in the lower bits, so one of each
        // gives 4294967297.
        useCount += if (reusable) (1L shl 32) else 1L
        if (!reusable) shutdownRequested = true
    }


    /**
     * 处理此调度程序上的下一个任务；如果任务成功运行，则返回true。
     */
    fun processNextTask(): Boolean {
        val nextTask = queue?.removeFirstOrNull() ?: return false
        nextTask.run()
        return true
    }

    /**
     * 运行下一个任务；运行了任务返回 0，队列为空返回 Long.MAX_VALUE。
     */
    open fun nextTime(): Long =
        if (!processNextTask()) Long.MAX_VALUE else 0




    /**
     * 减少使用计数：[reusable] 为 true 时减 2^32，否则减 1。
     */
    fun decrementUseCount(reusable: Boolean) {
        useCount -= (if (reusable) (1L shl 32) else 1L)
        if (useCount > 0) return
        // 计数归零且已请求关闭时才关闭
        if (shutdownRequested) shutdown()
    }

    /**
     * 使用计数归零且已请求关闭时调用；默认不做任何事。
     */
    open fun shutdown() {
    }

    fun enqueue(task: Runnable) {
        val queue = queue
            ?: ArrayDeque<Runnable>().also { this.queue = it }
        queue.addLast(task)
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
