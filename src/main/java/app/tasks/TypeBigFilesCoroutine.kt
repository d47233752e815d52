/*
 * Runs ScanTypeBigFilesJob for the given type with the shared FileScanner instance on
 * Dispatchers.Default, suspending the caller until it returns. The class lets the same call be
 * passed to launch as a block.
 */
package app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取指定类型的大文件
 */
suspend fun typeBigFilesCoroutine(type: Int) {
    val scanner = FileScanner.instance
    withContext(Dispatchers.Default) {
        (ScanTypeBigFilesJob(type, scanner, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

/**
 * The scan as a launch block: scope.launch(block = TypeBigFilesCoroutine(type, null)).
 */
class TypeBigFilesCoroutine(private val type: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = typeBigFilesCoroutine(type)
}
