/*
 * Opens FileScanActivity from the held MainActivity whenever dismiss() is called;
 * FileScanLaunchCoroutine hands it to adController.showIntersByName as the listener for that
 * navigation.
 */
package com.landetia.filemanager.android.main;

import android.content.Intent;

import com.landetia.filemanager.android.file.FileScanActivity;

import app.data.DismissListener;

public final class FileScanDismissListener implements DismissListener {
    public final MainActivity activity;

    public FileScanDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(activity, FileScanActivity.class);
        activity.startActivity(intent);
    }
}
