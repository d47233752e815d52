package app.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取指定类型的大文件
 */
suspend fun typeBigFilesCoroutine(type: Int) {
    val scanner = FileScanner.instance
    // Blocks the caller until the job finishes; the work runs on the Default pool.
    withContext(Dispatchers.Default) {
        ScanTypeBigFilesJob(type, scanner).run()
    }
}
