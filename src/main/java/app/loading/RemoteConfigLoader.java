/*
 * Handles completion of a Firebase Remote Config task by copying remote settings into local
 * preferences and then starting follow-up work. The JSON in lift_config_130 is split into
 * per-placement interstitial and native settings, a total_num pair and three happy_gui strings,
 * all stored through PreferenceStore.Analytics. After that, the code preloads three interstitials,
 * registers LoadingReadyCallback and shows two natives. It then saves and broadcasts the news list
 * and starts the foreground service, in that order.
 */
package app.loading;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.jvm.internal.Intrinsics;

import ads.AdController;
import ads.InterstitialManager;

import androidx.core.content.ContextCompat;

import com.landetia.filemanager.android.loading.LoadingActivity;
import com.landetia.filemanager.android.service.LiftForegroundService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import prefs.PreferenceStore;

import receiver.ServiceHelper;


import java.util.Objects;

public final class RemoteConfigLoader implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final LoadingActivity activity;

    public RemoteConfigLoader(FirebaseRemoteConfig remoteConfig, LoadingActivity loadingActivity) {
        this.remoteConfig = remoteConfig;
        this.activity = loadingActivity;
    }

    @Override
    public final void onComplete(Task<Boolean> result) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        LoadingActivity loadingActivity = this.activity;
        int i = LoadingActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(remoteConfig, "$firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
        // Only null is rejected here; the task's success and its Boolean are not looked at, so the
        // values come from whatever remoteConfig returns at this point.
        Intrinsics.checkNotNullParameter(result, "it");
        // Gson's parseString throws on text that is not valid JSON, and getAsJsonObject throws if
        // the top level is not an object. Either exception ends onComplete before anything is
        // stored.
        JsonObject config = JsonParser.parseString(remoteConfig.getString("lift_config_130")).getAsJsonObject();
        // Each key must be present and hold an object. A missing key makes get return null and the
        // chained call throw, which leaves earlier keys already written and later ones untouched.
        // The value stored is the object serialized back to JSON text.
        PreferenceStore.Analytics.putString("Loading_Inters_Info", config.get("loading_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Info_Scan_Inters_Info", config.get("info_scan_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Analyze_Inters_Info", config.get("analyze_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Into_Inters_Info122", config.get("into_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Out_Inters_Info122", config.get("out_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("File_Scan_Inters_Info", config.get("file_scan_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("File_Clean_Inters_Info", config.get("file_clean_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Spare_Inters_Info", config.get("spare_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Connect_Inters_Info", config.get("connect_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Sel_Into_Inters_Info122", config.get("sel_into_inters").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Home_Natives_Info", config.get("home_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Scan_Natives_Info", config.get("scan_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Analyze_Natives_Info", config.get("analyze_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Complete_Natives_Info", config.get("complete_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Manager_Natives_Info", config.get("manager_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Spare_Natives_Info", config.get("spare_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Connect_Natives_Info", config.get("connect_native").getAsJsonObject().toString());
        PreferenceStore.Analytics.putString("Connect_Sel_Natives_Info", config.get("connect_sel_native").getAsJsonObject().toString());
        // total_num must be an object whose lift_show and lift_click are numeric, since getAsInt
        // throws otherwise.
        JsonObject totalNum = config.get("total_num").getAsJsonObject();
        PreferenceStore.Analytics.putInt("Total_Max_Show", totalNum.get("lift_show").getAsInt());
        PreferenceStore.Analytics.putInt("Total_Max_Click", totalNum.get("lift_click").getAsInt());
        JsonObject happyGui = config.get("happy_gui").getAsJsonObject();
        // These three happy_gui values are stored as plain strings, not as JSON text.
        PreferenceStore.Analytics.putString("IntoVpDialog", happyGui.get("happy_dia").getAsString());
        PreferenceStore.Analytics.putString("IntoVpAuto", happyGui.get("happy_auto").getAsString());
        PreferenceStore.Analytics.putString("IntoVpMain", happyGui.get("happy_main").getAsString());
        // The getClass() calls only throw NullPointerException when adController is null. The
        // AdController calls themselves are static.
        loadingActivity.adController.getClass();
        AdController.preloadInters(loadingActivity, "Inters_Loading");
        loadingActivity.adController.getClass();
        AdController.preloadInters(loadingActivity, "Inters_Spare");
        loadingActivity.adController.getClass();
        AdController.preloadInters(loadingActivity, "Inters_Into122");
        InterstitialManager interstitialManager = AdController.interstitials;
        LoadingReadyCallback loadingReadyCallback = new LoadingReadyCallback(loadingActivity);
        // This throws NullPointerException when AdController.interstitials is null, before the
        // listener is assigned.
        Objects.requireNonNull(interstitialManager);
        interstitialManager.listener = loadingReadyCallback;
        loadingActivity.adController.getClass();
        AdController.showNative(loadingActivity, "Native_Home");
        loadingActivity.adController.getClass();
        AdController.showNative(loadingActivity, "Native_Spare");
        String newsList = remoteConfig.getString("news_list_121");
        // Parsing and serializing again checks that news_list_121 is a JSON object. The stored
        // copy is the serialized text, while the broadcast below carries the raw string.
        String jsonNode = JsonParser.parseString(newsList).getAsJsonObject().toString();
        SharedPreferences.Editor editor = PreferenceStore.editor;
        Intrinsics.checkNotNull(editor);
        editor.putString("News_List", jsonNode);
        SharedPreferences.Editor editor2 = PreferenceStore.editor;
        Intrinsics.checkNotNull(editor2);
        // commit writes synchronously on this thread, and its boolean result is ignored.
        editor2.commit();
        Intent intent = new Intent("broadcast.load.new.data");
        intent.putExtra("ExtraBroadcastData", newsList);
        // The broadcast goes out after the commit, so a receiver that reads News_List from
        // preferences already sees the new value.
        loadingActivity.sendBroadcast(intent);
        try {
            Intent intent2 = new Intent(loadingActivity, LiftForegroundService.class);
            // ContextCompat.startForegroundService uses startForegroundService on Android 8.0 and
            // later and startService before that. The catch below covers any Exception it throws.
            ContextCompat.startForegroundService(loadingActivity, intent2);
        } catch (Exception unused) {
            // Service could not be started: show the notification directly instead
            ServiceHelper.NotificationBuilder.showOngoingNotification(loadingActivity,
                    ServiceHelper.NotificationBuilder.buildForegroundNotification(loadingActivity));
        }
    }
}
