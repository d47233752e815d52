/*
 * Implements DismissListener so that, when called, it starts MainActivity from the given
 * ResultActivity and then finishes that activity, so it leaves the back stack.
 */
package com.landetia.filemanager.android.common;

import android.content.Intent;

import app.data.DismissListener;

import com.landetia.filemanager.android.main.MainActivity;

public final class MainActivityOpener implements DismissListener {
    public final ResultActivity activity;

    public MainActivityOpener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
