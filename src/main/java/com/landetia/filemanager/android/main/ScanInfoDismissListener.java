/*
 * Opens ScanInfoActivity from the held MainActivity each time dismiss() runs;
 * ScanInfoLaunchCoroutine passes it to adController.showIntersByName as the listener for that
 * navigation.
 */
package com.landetia.filemanager.android.main;

import android.content.Intent;

import com.landetia.filemanager.android.info.ScanInfoActivity;

import app.data.DismissListener;

public final class ScanInfoDismissListener implements DismissListener {
    public final MainActivity activity;

    public ScanInfoDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(activity, ScanInfoActivity.class);
        activity.startActivity(intent);
    }
}
