/*
 * Count-down timer for the last stretch of the cleaning screen. Each one-second tick adds 1000 ms
 * to a shared counter, steps the progress text through the percentage_96 to percentage_99 strings,
 * and from 6000 ms on asks the ad controller whether an interstitial can be shown. When one can,
 * or when the timer runs out, it sends message 1 to the activity's handler.
 */
package app.tasks;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.file.FileCleaningActivity;

import databinding.FileCleaningBinding;

import app.data.IntersData;

import ads.AdController;

import kotlin.jvm.internal.Intrinsics;

import app.util.ScanCallback;

public final class CleaningProgressTimer extends CountDownTimer {
    public final FileCleaningActivity activity;

    public final IntersData target;

    /**
     * Shared counter. Its elapsedMillis is advanced here rather than taken from the tick argument,
     * so the thresholds below depend on the value it starts with.
     */
    public final ScanCallback state;

    public CleaningProgressTimer(ScanCallback counter, FileCleaningActivity activity, IntersData inters) {
        // Total run is 4500 * 2 + 11000 = 20000 ms with a 1000 ms interval, which gives roughly
        // twenty ticks.
        super(4500 * 2 + 11000, 1000);
        this.state = counter;
        this.activity = activity;
        this.target = inters;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Message 1 is sent on timeout as well, even if no tick ever found an interstitial ready.
        this.activity.handler.sendEmptyMessage(1);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j10) {
        ScanCallback counter = this.state;
        // The tick argument j10 is ignored; only the counter moves, in whole 1000 ms steps.
        counter.elapsedMillis += 1000L;
        // Below 6000 ms a tick does nothing. Starting from 0, the sixth tick is the first one to
        // reach this block.
        if (counter.elapsedMillis >= 6000L) {
            // The text changes only on exact matches at 8000, 11000, 14000 and 17000 ms. Example:
            // starting from 0, the eighth tick shows percentage_96 and the seventeenth shows
            // percentage_99.
            if (counter.elapsedMillis == 8000) {
                FileCleaningActivity fileCleaningActivity = this.activity;
                FileCleaningBinding binding = fileCleaningActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding.progressText).setText(fileCleaningActivity.getString(R.string.percentage_96));
            }
            if (this.state.elapsedMillis == 11000) {
                FileCleaningActivity fileCleaningActivity2 = this.activity;
                FileCleaningBinding binding2 = fileCleaningActivity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding2.progressText).setText(fileCleaningActivity2.getString(R.string.percentage_97));
            }
            if (this.state.elapsedMillis == 14000) {
                FileCleaningActivity fileCleaningActivity3 = this.activity;
                FileCleaningBinding binding3 = fileCleaningActivity3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding3.progressText).setText(fileCleaningActivity3.getString(R.string.percentage_98));
            }
            if (this.state.elapsedMillis == 17000) {
                FileCleaningActivity fileCleaningActivity4 = this.activity;
                FileCleaningBinding binding4 = fileCleaningActivity4.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding4.progressText).setText(fileCleaningActivity4.getString(R.string.percentage_99));
            }
            AdController ads = this.activity.adController;
            IntersData inters = this.target;
            ads.getClass();
            // If the interstitial is not ready, the tick ends here and the next tick asks again.
            if (!AdController.canShowInters(inters)) {
                return;
            }
            // Message 1 is sent on every tick from here on in which the check passes.
            this.activity.handler.sendEmptyMessage(1);
        }
    }
}
