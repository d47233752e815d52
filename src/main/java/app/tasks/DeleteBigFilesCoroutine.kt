package app.tasks

import com.landetia.filemanager.android.file.FileManageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除选中的大文件
 */
suspend fun deleteBigFilesCoroutine(activity: FileManageActivity) {
    val scanner = FileScanner.instance
    // The selection is read before switching threads, so the job gets the list as it stood at call
    // time.
    val files = activity.selectedFiles
    withContext(Dispatchers.Default) {
        DeleteBigFilesJob(files, scanner).run()
    }
}
