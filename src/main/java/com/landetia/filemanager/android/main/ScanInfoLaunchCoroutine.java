/*
 * Routes to ScanInfoActivity as a one-step coroutine holding a MainActivity and a
 * ScanInfoDismissListener. When run, it asks adController to show "Inters_Into122" with that
 * listener, and falls back to starting ScanInfoActivity directly when the call returns false.
 * After launch on a scope, the runner calls invoke, which creates a fresh instance through create
 * and then runs invokeSuspend on it.
 */
package com.landetia.filemanager.android.main;

import android.content.Intent;

import kotlin.jvm.functions.Function2;

import com.landetia.filemanager.android.info.ScanInfoActivity;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.landetia.filemanager.android.main.MainActivity$initData$3$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanInfoLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanInfoDismissListener dismissListener;

    public final MainActivity activity;

    public ScanInfoLaunchCoroutine(MainActivity activity, ScanInfoDismissListener dismissListener, Continuation<? super ScanInfoLaunchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanInfoLaunchCoroutine(activity, dismissListener, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ScanInfoLaunchCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        if (!activity.adController.showIntersByName(activity, "Inters_Into122", dismissListener)) {
            Intent intent = new Intent(activity, ScanInfoActivity.class);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
