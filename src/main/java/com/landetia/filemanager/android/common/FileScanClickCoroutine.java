package com.landetia.filemanager.android.common;

import android.content.Intent;

import ba.Function2;

import com.landetia.filemanager.android.file.FileScanActivity;

import ka.CoroutineScope;

import ads.AdController;

import t9.Unit;

import v9.Continuation;

import x9.DebugMetadata;
import x9.SuspendLambda;

@DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$initData$2$clickItem$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class FileScanClickCoroutine extends SuspendLambda implements Function2 {
    public final ResultActivity activity;
    public final FileScanDismissListener listener;

    public FileScanClickCoroutine(ResultActivity resultActivity, FileScanDismissListener fileScanDismissListener, Continuation<? super FileScanClickCoroutine> continuation) {
        super(continuation);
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
        d5.b_2.k(result);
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
