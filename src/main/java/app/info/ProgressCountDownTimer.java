package app.info;

import android.os.CountDownTimer;

import ads.AdController;

import app.data.IntersData;
import app.util.ScanCallback;

import com.landetia.filemanager.android.info.AnalyzeActivity;

/**
 * Progress timer of the analyze screen, 20 s in 1 s ticks; sends 1 at the end, or from 6 s on as
 * soon as the interstitial can show.
 */
public final class ProgressCountDownTimer extends CountDownTimer {
    public final ScanCallback state;
    public final AnalyzeActivity activity;
    public final IntersData target;

    public ProgressCountDownTimer(ScanCallback counter, AnalyzeActivity activity, IntersData inters) {
        super(20000, 1000);
        this.state = counter;
        this.activity = activity;
        this.target = inters;
    }

    @Override
    public final void onFinish() {
        this.activity.progressHandler.sendEmptyMessage(1);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.state.elapsedMillis += 1000L;
        if (this.state.elapsedMillis >= 6000L && AdController.canShowInters(this.target)) {
            this.activity.progressHandler.sendEmptyMessage(1);
        }
    }
}
