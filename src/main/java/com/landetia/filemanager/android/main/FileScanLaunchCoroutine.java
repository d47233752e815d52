/*
 * Routes a file-list click to FileScanActivity as a one-step coroutine. It asks the activity's
 * adController to show "Inters_Into122" with a FileScanDismissListener, and opens the scan screen
 * itself only when that call returns false. MainActivity starts it through launchWhenCreated,
 * whose runner calls invoke, which calls create and then invokeSuspend.
 */
package com.landetia.filemanager.android.main;

import android.content.Intent;

import kotlin.jvm.functions.Function2;

import com.landetia.filemanager.android.file.FileScanActivity;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.landetia.filemanager.android.main.MainActivity$initData$1$clickItem$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FileScanLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FileScanDismissListener dismissListener;

    public final MainActivity activity;

    public FileScanLaunchCoroutine(MainActivity activity, FileScanDismissListener dismissListener, Continuation<? super FileScanLaunchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FileScanLaunchCoroutine(activity, dismissListener, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((FileScanLaunchCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        if (!activity.adController.showIntersByName(activity, "Inters_Into122", dismissListener)) {
            Intent intent = new Intent(activity, FileScanActivity.class);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
