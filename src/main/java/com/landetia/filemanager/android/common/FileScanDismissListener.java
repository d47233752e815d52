package com.landetia.filemanager.android.common;

import android.content.Intent;

import com.landetia.filemanager.android.file.FileScanActivity;

import app.data.DismissListener;

public final class FileScanDismissListener implements DismissListener {
    public final ResultActivity activity;

    public FileScanDismissListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(this.activity, (Class<?>) FileScanActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
