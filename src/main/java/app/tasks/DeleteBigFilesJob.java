/*
 * Coroutine body that deletes every path in a list of BigFileData entries. For each entry it turns
 * the path into a File only if the path holds a non-whitespace character. It then removes a
 * directory through FileScanner.deleteDirectory, or a plain file through File.delete. Deletion
 * results are not checked, so a failed delete does not stop the rest of the list.
 */
package app.tasks;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.data.BigFileData;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landetia.filemanager.android.file.FileManager$deleteSelectBigFiles$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteBigFilesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Entries to delete; only their path field is read.
    public final List<BigFileData> files;

    public final FileScanner scanner;

    public DeleteBigFilesJob(List<BigFileData> list, FileScanner fileManager, Continuation<? super DeleteBigFilesJob> completion) {
        super(2, (Continuation) completion);
        this.files = list;
        this.scanner = fileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        kotlin.ResultKt.throwOnFailure(obj);
        for (BigFileData bigFileData : this.files) {
            FileScanner fileManager = this.scanner;
            String str = bigFileData.path;
            fileManager.getClass();
            // A null path throws here, so the loop stops and the later entries are not deleted.
            Intrinsics.checkNotNullParameter(str, "filePath");
            int length = str.length();
            int index = 0;
            // A blank path yields no file.
            while (true) {
                // Example: "  " reaches the end with no non-space character and yields null. " /a"
                // stops at index 1 and builds File(" /a") from the untrimmed string.
                if (index >= length) {
                    file = null;
                    break;
                } else if (!Character.isWhitespace((int) str.charAt(index))) {
                    file = new File(str);
                    break;
                } else {
                    index++;
                }
            }
            if (file != null) {
                // Directories go through the recursive helper, an existing regular file is
                // deleted, and a path that does not exist is skipped.
                if (file.isDirectory()) {
                    FileScanner.deleteDirectory(file);
                } else if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteBigFilesJob(this.files, this.scanner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteBigFilesJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
