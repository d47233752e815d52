/*
 * Back-button handler for the file manage screen. It ignores taps that come too soon after the
 * last accepted one, then tries to show the "Inters_Out122" interstitial, passing
 * FinishToMainListener for the path after the ad. If no interstitial is shown, it opens
 * MainActivity and finishes the screen directly.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import ads.AdController;

import kotlin.jvm.internal.Intrinsics;

import com.landetia.filemanager.android.file.FileManageActivity;
import com.landetia.filemanager.android.file.FileManageActivity.FinishToMainListener;
import com.landetia.filemanager.android.main.MainActivity;

public final class FileManageBackClickListener implements View.OnClickListener {
    public final FileManageActivity activity;

    public FileManageBackClickListener(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        FileManageActivity fileManageActivity = this.activity;
        int i = FileManageActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fileManageActivity, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        // A tap is accepted only when more than clickInterval ms have passed since lastClickTime.
        // Example: if clickInterval were 1000, a second tap 400 ms after the first would do
        // nothing.
        if (currentTimeMillis - fileManageActivity.lastClickTime > fileManageActivity.clickInterval) {
            // lastClickTime is updated only for accepted taps, so ignored taps do not extend the
            // waiting period.
            fileManageActivity.lastClickTime = currentTimeMillis;
            FinishToMainListener finishListener = new FinishToMainListener(fileManageActivity);
            fileManageActivity.adController.getClass();
            // A false result counts as no ad shown, so navigation happens here instead of in the
            // listener.
            if (!AdController.showIntersByName(fileManageActivity, "Inters_Out122", finishListener)) {
                fileManageActivity.startActivity(new Intent(fileManageActivity, MainActivity.class));
                fileManageActivity.finish();
            }
        }
    }
}
