package com.landetia.filemanager.android.common;

import android.content.Intent;

import kotlin.jvm.functions.Function2;

import com.landetia.filemanager.android.file.FileScanActivity;

import kotlinx.coroutines.CoroutineScope;

import ads.AdController;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$initData$2$clickItem$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class FileScanClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultActivity activity;
    public final FileScanDismissListener listener;

    public FileScanClickCoroutine(ResultActivity resultActivity, FileScanDismissListener fileScanDismissListener, Continuation<? super FileScanClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = resultActivity;
        this.listener = fileScanDismissListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FileScanClickCoroutine(this.activity, this.listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileScanClickCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ResultActivity resultActivity = this.activity;
        AdController adController = resultActivity.adController;
        FileScanDismissListener fileScanDismissListener = this.listener;
        adController.getClass();
        // Without an interstitial shown, go straight to the next screen.
        if (!AdController.showIntersByName(resultActivity, "Inters_Into122", fileScanDismissListener)) {
            Intent intent = new Intent(this.activity, (Class<?>) FileScanActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
