/*
 * Hands the activity's selectedFiles and the shared FileScanner instance to DeleteBigFilesJob,
 * which runs on Dispatchers.Default. The class exposes the same call as a suspend block that can
 * be passed to launch.
 */
package app.tasks

import com.landetia.filemanager.android.file.FileManageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除选中的大文件
 */
suspend fun deleteBigFilesCoroutine(activity: FileManageActivity) {
    val scanner = FileScanner.instance
    val files = activity.selectedFiles
    // withContext suspends the caller, so this function resumes only after the job has returned.
    withContext(Dispatchers.Default) {
        (DeleteBigFilesJob(files, scanner, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

/**
 * The deletion as a launch block: launch(scope, EmptyCoroutineContext, DEFAULT, new DeleteBigFilesCoroutine(activity, null)).
 */
class DeleteBigFilesCoroutine(private val activity: FileManageActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteBigFilesCoroutine(activity)
}
