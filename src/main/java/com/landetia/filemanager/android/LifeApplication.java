package com.landetia.filemanager.android;

import android.app.Application;

import prefs.PreferenceStore;

/**
 * The manifest's application: opens the app's preferences once at start.
 */
public class LifeApplication extends Application {
    public static LifeApplication instance;
    public static boolean showLoadingOnStart;
    public static boolean loadingShown;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceStore.preferences = getSharedPreferences("lift_prefs", MODE_PRIVATE);
        PreferenceStore.editor = PreferenceStore.preferences.edit();
    }
}
