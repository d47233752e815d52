/*
 * A one-shot two-second timer for ResultActivity. When it ends, it posts one of three messages to
 * the activity's handler, chosen by what the current IntersData allows.
 */
package result.ui;

import android.os.CountDownTimer;

import ads.AdController;

import app.data.IntersData;

import kotlin.jvm.internal.Ref;

import com.landetia.filemanager.android.common.ResultActivity;

import java.util.Objects;

public final class CompleteTimer extends CountDownTimer {
    public final ResultActivity activity;
    public final Ref.ObjectRef<IntersData> stateHolder;

    @Override
    public final void onFinish() {
        AdController adController = this.activity.adController;
        // The holder's element is read when the timer finishes, so a value set after the timer
        // started is the one used.
        IntersData intersData = this.stateHolder.element;
        Objects.requireNonNull(adController);
        if (AdController.canShowInters(intersData)) {
            // The interstitial check wins and posts 2; otherwise 3 is posted if a spare is
            // allowed, else 1.
            this.activity.handler.sendEmptyMessage(2);
            return;
        }
        AdController adController2 = this.activity.adController;
        IntersData intersData2 = this.stateHolder.element;
        Objects.requireNonNull(adController2);
        if (AdController.canShowSpare(intersData2)) {
            this.activity.handler.sendEmptyMessage(3);
        } else {
            this.activity.handler.sendEmptyMessage(1);
        }
    }

    public CompleteTimer(ResultActivity completeActivity, Ref.ObjectRef<IntersData> pVar) {
        // 2000 ms in total with 1000 ms ticks; the ticks do nothing.
        super(2000L, 1000L);
        this.activity = completeActivity;
        this.stateHolder = pVar;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
