package com.landetia.filemanager.android.common;

import android.content.Intent;

import kotlin.jvm.functions.Function2;

import com.landetia.filemanager.android.info.ScanInfoActivity;

import kotlinx.coroutines.CoroutineScope;

import ads.AdController;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$initData$2$clickItem$3", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanInfoAltClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultActivity activity;
    public final ScanInfoAltDismissListener listener;

    public ScanInfoAltClickCoroutine(ResultActivity resultActivity, ScanInfoAltDismissListener scanInfoAltDismissListener, Continuation<? super ScanInfoAltClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = resultActivity;
        this.listener = scanInfoAltDismissListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanInfoAltClickCoroutine(this.activity, this.listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanInfoAltClickCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ResultActivity resultActivity = this.activity;
        AdController adController = resultActivity.adController;
        ScanInfoAltDismissListener scanInfoAltDismissListener = this.listener;
        adController.getClass();
        // Without an interstitial shown, go straight to the next screen.
        if (!AdController.showIntersByName(resultActivity, "Inters_Into122", scanInfoAltDismissListener)) {
            Intent intent = new Intent(this.activity, (Class<?>) ScanInfoActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
