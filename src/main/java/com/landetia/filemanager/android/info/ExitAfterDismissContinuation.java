/*
 * Coroutine body that tries to show the "Inters_Out122" interstitial over a NewsActivity. If the
 * ad controller reports it was not shown, it opens MainActivity and finishes the activity itself;
 * when the ad is shown, navigation is left to the MainExitDismissListener it holds. invoke builds
 * a fresh instance through create and runs invokeSuspend at once.
 */
package com.landetia.filemanager.android.info;

import android.content.Intent;

import base.BaseActivity;

import com.landetia.filemanager.android.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        f = "NewsActivity.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.landetia.filemanager.android.info.NewsActivity$initData$2$1"
)
public final class ExitAfterDismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsActivity activity;
    public final MainExitDismissListener listener;

    public ExitAfterDismissContinuation(NewsActivity activity, MainExitDismissListener listener,
                                 Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        BaseActivity baseActivity = this.activity;
        boolean shown = baseActivity.adController.showIntersByName(baseActivity, "Inters_Out122", this.listener);
        // A false return means no ad appeared, so the user is sent to MainActivity directly
        // instead of waiting for the listener.
        if (!shown) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps the same activity and listener and takes the given completion.
        return new ExitAfterDismissContinuation(this.activity, this.listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body immediately with Unit as the resume value; nothing in it suspends.
        return ((ExitAfterDismissContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
