package com.landetia.filemanager.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.data.BatteryInfoData;
import app.data.SystemInfoData;

import com.landetia.filemanager.android.loading.LoadingActivity;

import prefs.PreferenceStore;

/**
 * The manifest's application: opens the app's preferences once at start, holds the state the
 * screens share, and shows the loading screen again when the app comes back to the foreground.
 */
public class LifeApplication extends Application {
    public static LifeApplication instance;
    public static boolean showLoadingOnStart;
    public static boolean loadingShown;
    /** The task the screens run: 6 news, 8 system info, 9 battery info, 10..14 file categories. */
    public static int screenType;
    /**
     * True while no screen other than the loading one has started since the process began or the
     * app last went to the background: LoadingActivity then opens the home screen itself.
     */
    public static boolean isInBackground = true;
    public static BatteryInfoData batteryInfo;
    public static SystemInfoData systemInfo;

    /** Activities started and not yet stopped; 0 means the app is in the background. */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceStore.preferences = getSharedPreferences("lift_prefs", MODE_PRIVATE);
        PreferenceStore.editor = PreferenceStore.preferences.edit();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                if (activity instanceof LoadingActivity) {
                    return;
                }
                // Back from the background to another screen: the loading screen shows over it,
                // unless showLoadingOnStart is off (an interstitial on screen, or still loading).
                if (startedActivities == 1 && isInBackground && showLoadingOnStart) {
                    loadingShown = true;
                    activity.startActivity(new Intent(activity, LoadingActivity.class));
                }
                isInBackground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    isInBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
