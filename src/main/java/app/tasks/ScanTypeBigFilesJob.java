/*
 * Coroutine body that maps a numeric file type to one of FileScanner's suffix lists and rescans
 * external storage for it, leaving the matches in FileScanner.bigFiles. Types 10 to 14 select the
 * video, image, audio, document and other suffixes, in that order. Any other value scans nothing
 * and leaves bigFiles unchanged. create and invoke follow the Kotlin suspend-lambda contract and
 * build a fresh instance for each run.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landetia.filemanager.android.file.FileManager$getTypeBigFiles$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class ScanTypeBigFilesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Also passed to scanStorage, so every BigFileData found carries this same type.
    public final int type;
    public final FileScanner scanner;

    public ScanTypeBigFilesJob(int type, FileScanner fileManager, Continuation<? super ScanTypeBigFilesJob> completion) {
        super(2, (Continuation) completion);
        this.type = type;
        this.scanner = fileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int kind = this.type;
        // Example: type 12 fails the tests for 10 and 11 and picks audioSuffixes, so only paths
        // ending in ".mp3", ".wav" and the other audio suffixes are kept.
        if (kind != 10) {
            if (kind != 11) {
                if (kind != 12) {
                    if (kind != 13) {
                        if (kind == 14) {
                            FileScanner fileManager = this.scanner;
                            int scanType = this.type;
                            ArrayList arrayList = FileScanner.bigFiles;
                            List<String> list2 = FileScanner.otherSuffixes;
                            // Type 14 uses the otherSuffixes list, which covers ".apk", ".log",
                            // ".xml" and the like.
                            FileScanner.scanStorage(fileManager, scanType, list2);
                        }
                    } else {
                        FileScanner fileManager2 = this.scanner;
                        int scanType = this.type;
                        ArrayList arrayList2 = FileScanner.bigFiles;
                        List<String> list3 = FileScanner.documentSuffixes;
                        FileScanner.scanStorage(fileManager2, scanType, list3);
                    }
                } else {
                    FileScanner fileManager3 = this.scanner;
                    int scanType = this.type;
                    ArrayList arrayList3 = FileScanner.bigFiles;
                    List<String> list4 = FileScanner.audioSuffixes;
                    FileScanner.scanStorage(fileManager3, scanType, list4);
                }
            } else {
                FileScanner fileManager4 = this.scanner;
                int scanType = this.type;
                ArrayList arrayList4 = FileScanner.bigFiles;
                List<String> list5 = FileScanner.imageSuffixes;
                FileScanner.scanStorage(fileManager4, scanType, list5);
            }
        } else {
            FileScanner fileManager5 = this.scanner;
            int scanType = this.type;
            ArrayList arrayList5 = FileScanner.bigFiles;
            List<String> list6 = FileScanner.videoSuffixes;
            FileScanner.scanStorage(fileManager5, scanType, list6);
        }
        // The scan results are not returned; callers read them from the static
        // FileScanner.bigFiles list after this completes.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanTypeBigFilesJob(this.type, this.scanner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read; invokeSuspend always receives Unit.
        return ((ScanTypeBigFilesJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
