/*
 * Back-button handler for ResultActivity that ignores rapid repeat clicks. Otherwise it tries to
 * show the "Inters_Out122" interstitial with a MainActivityOpener as its follow-up, and falls back
 * to opening MainActivity and finishing directly.
 */
package result.ui;

import android.content.Intent;
import android.view.View;

import ads.AdController;

import kotlin.jvm.internal.Intrinsics;

import com.landetia.filemanager.android.common.MainActivityOpener;
import com.landetia.filemanager.android.common.ResultActivity;
import com.landetia.filemanager.android.main.MainActivity;

import java.util.Objects;

public final class ResultBackClickListener implements View.OnClickListener {

    public final ResultActivity activity;

    @Override
    public final void onClick(View view) {
        ResultActivity activity = this.activity;
        int i = ResultActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        long currentTime = System.currentTimeMillis();
        // Clicks within clickInterval of the last accepted click are ignored. Example: with 1000
        // ms, clicks at 0 and 500 ms run once.
        if (currentTime - activity.lastClickTime > activity.clickInterval) {
            activity.lastClickTime = currentTime;
            MainActivityOpener openMain = new MainActivityOpener(activity);
            AdController adController = activity.adController;
            Objects.requireNonNull(adController);
            if (!AdController.showIntersByName(activity, "Inters_Out122", openMain)) {
                // Reached when showIntersByName returns false, so the user still leaves the result
                // screen.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }

    public ResultBackClickListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }
}
