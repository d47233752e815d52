/*
 * Opens ScanInfoActivity from the held MainActivity whenever dismiss() is called;
 * ScanInfoItemCoroutine hands it to adController.showIntersByName, matching the screen the
 * coroutine opens itself on false.
 */
package com.landetia.filemanager.android.main;

import android.content.Intent;

import com.landetia.filemanager.android.info.ScanInfoActivity;

import app.data.DismissListener;

public final class ScanInfoItemDismissListener implements DismissListener {
    public final MainActivity activity;

    public ScanInfoItemDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(activity, ScanInfoActivity.class);
        activity.startActivity(intent);
    }
}
