/*
 * Clean-button handler that launches DeleteBigFilesCoroutine on the activity's scope, then right
 * away opens FileCleaningActivity and finishes the manage screen.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.landetia.filemanager.android.file.FileCleaningActivity;
import com.landetia.filemanager.android.file.FileManageActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class FileManageCleanClickListener implements View.OnClickListener {

    public final FileManageActivity activity;

    public FileManageCleanClickListener(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FileManageActivity activity = this.activity;
        int i = FileManageActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // launch returns without waiting for the deletion, so files may still be being removed
        // when the cleaning screen opens.
        BuildersKt.launch(activity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteBigFilesCoroutine(activity, null));
        activity.startActivity(new Intent(activity, FileCleaningActivity.class));
        // Finishing removes the manage screen from the back stack, so going back from the cleaning
        // screen does not return here.
        activity.finish();
    }
}
