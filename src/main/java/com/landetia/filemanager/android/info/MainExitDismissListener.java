/*
 * Dismiss callback that opens MainActivity from the given NewsActivity and then finishes that
 * activity, removing the news screen.
 */
package com.landetia.filemanager.android.info;

import android.content.Intent;

import app.data.DismissListener;

import com.landetia.filemanager.android.main.MainActivity;

public final class MainExitDismissListener implements DismissListener {
    public final NewsActivity activity;

    public MainExitDismissListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
