package app.info;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.landetia.filemanager.android.info.ExitAfterDismissContinuation;
import com.landetia.filemanager.android.info.MainExitDismissListener;
import com.landetia.filemanager.android.info.NewsActivity;

/**
 * Back button of the news screen, debounced: leaves for the main screen through the
 * "Inters_Out122" interstitial when one can show (ExitAfterDismissContinuation).
 */
public final class ResultBackClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public ResultBackClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.activity.lastClickTime > this.activity.clickInterval) {
            this.activity.lastClickTime = currentTime;
            LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(
                    new ExitAfterDismissContinuation(this.activity, new MainExitDismissListener(this.activity), null));
        }
    }
}
