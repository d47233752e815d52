package app.tasks;

import android.content.Intent;
import android.view.View;

import com.landetia.filemanager.android.file.FileCleaningActivity;
import com.landetia.filemanager.android.file.FileManageActivity;

import shared.CoroutineLauncher;

import runtime.Intrinsics;

/**
 * Starts big-file deletion and moves straight to the cleaning screen without waiting for it.
 */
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
        // Deletion runs on the activity's scope while the activity finishes right after, so it may
        // be cut off if that scope ends with the activity.
        CoroutineLauncher.launch(activity.scope, null, new DeleteBigFilesCoroutine(activity, null), 3);
        activity.startActivity(new Intent(activity, FileCleaningActivity.class));
        activity.finish();
    }
}
