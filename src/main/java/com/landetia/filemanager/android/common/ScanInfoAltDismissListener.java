package com.landetia.filemanager.android.common;

import android.content.Intent;

import com.landetia.filemanager.android.info.ScanInfoActivity;

import app.data.DismissListener;

public final class ScanInfoAltDismissListener implements DismissListener {
    public final ResultActivity activity;

    public ScanInfoAltDismissListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(this.activity, (Class<?>) ScanInfoActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
