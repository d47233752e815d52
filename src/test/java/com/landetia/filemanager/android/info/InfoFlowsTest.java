/*
 * Robolectric tests that drive the info screens end to end. ScanInfoActivity is opened with
 * LifeApplication.screenType set, and it hands over either to AnalyzeActivity and then
 * ResultActivity, or to NewsActivity, after its timer or after an interstitial. The helpers open
 * each screen through its lifecycle, move the paused main looper forward by exact milliseconds and
 * pop the next started intent, so every hand-over is tied to a known time. Ad slots are set up as
 * JSON in PreferenceStore.Analytics, and show counters are read back from
 * PreferenceStore.preferences. Static ad caches and flags are reset in setUp so one test's ads
 * cannot carry into the next.
 */
package com.landetia.filemanager.android.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdController;
import ads.InterstitialManager;
import ads.NativeManager;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.common.ResultActivity;
import com.landetia.filemanager.android.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import prefs.PreferenceStore;

/** Jobs J9, J10, J11: system info, battery info and news from ScanInfoActivity to their last screen. */
@RunWith(RobolectricTestRunner.class)
public class InfoFlowsTest {
    /**
     * Used to send the battery broadcast and to reach the system services that the shadows fake.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the screens' endless animations must not move the fake clock on their own
        ShadowChoreographer.setPaused(true);
        // Static fields survive between tests, so they are reset here: the flag first, then the
        // interstitial and native caches and their pending loads.
        LifeApplication.showLoadingOnStart = false;
        InterstitialManager.interstitialCache.clear();
        InterstitialManager.pendingLoads.clear();
        NativeManager.nativeCache.clear();
        NativeManager.loadingAds.clear();
        // Both totals are set far above the one or two shows each test expects, so these totals
        // never decide a count asserted below.
        PreferenceStore.Analytics.putInt("Total_Max_Show", 100);
        PreferenceStore.Analytics.putInt("Total_Max_Click", 100);
    }

    /**
     * Stores a slot's config with one id and lift_show and lift_click of 5. In the native test the
     * id comes back as the rendered headline, which is how that test proves which slot filled a
     * frame.
     */
    private static void place(String infoKey, String id) {
        PreferenceStore.Analytics.putString(infoKey, "{\"lift_ids_list\":[{\"lift_id\":\"" + id
                + "\"}],\"lift_show\":5,\"lift_click\":5,\"lift_happy\":\"happyon\"}");
    }

    /**
     * Counters that were never written read as 0, so a slot that was never shown gives 0 rather
     * than failing.
     */
    private static int count(String key) {
        return PreferenceStore.preferences.getInt(key, 0);
    }

    /** Starts a screen the way Android does; its timers then follow the fake clock. */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // Stops after resume instead of calling setup(), so the window is not made visible. The
        // delayed tasks the screens post wait until run() moves the clock.
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due up to
     * then.
     */
    private static void run(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Pops the oldest started intent that has not been read yet. Each call consumes one, so the
     * order of calls must follow the order in which screens were started.
     */
    private static Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Pins the hand-over to the window between 19 s and 20 s. Nothing may start at 19000 ms, and
     * the expected screen must start within 1000 ms more. A timer that fired early or late would
     * fail one of the two checks.
     */
    private static Intent handsOverAtTheTimersEnd(android.app.Activity screen, Class<?> expected) {
        run(19000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        run(1000);
        return next(screen, expected);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Scan of the given type, then the analysis, both to their timers' end; returns the result screen. */
    private ResultActivity scanAndAnalyze(int type, Intent battery) {
        // Chooses the flow. The tests use 8 for system, 9 for battery and 6 for news.
        LifeApplication.screenType = type;
        ActivityController<ScanInfoActivity> scan = open(ScanInfoActivity.class, null);
        // Sent only after the scan screen is open, so a receiver it registered while starting gets
        // these values.
        if (battery != null) {
            app.sendBroadcast(battery);
        }
        // No interstitial slot is placed here, so the full 20 s runs before the hand-over.
        run(20000);
        Intent analyze = next(scan.get(), AnalyzeActivity.class);
        // The scan screen is destroyed before the analysis opens. The battery test relies on this
        // to check that the receiver is gone afterwards.
        scan.pause().stop().destroy();
        ActivityController<AnalyzeActivity> analysis = open(AnalyzeActivity.class, analyze);
        run(20000);
        // The result screen is opened with the very intent the analysis started, so any extras it
        // carries arrive unchanged.
        return open(ResultActivity.class, next(analysis.get(), ResultActivity.class)).get();
    }

    @Test
    public void batteryValuesOfTheBroadcastReachTheResultScreenAndTheReceiverGoes() {
        // The temperature extra is in tenths of a degree. The value 315 is expected to show as
        // "31.5 °C", and the level 57 as "57 %".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly");
        ResultActivity result = scanAndAnalyze(9, battery);
        // After the scan screen's destroy, no receiver may still match ACTION_BATTERY_CHANGED.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(battery));
        assertEquals("Battery Info", text(result, R.id.result_title));
        assertEquals("Full", text(result, R.id.result_text_status));
        assertEquals("Overheat", text(result, R.id.result_text_health));
        assertEquals("57 %", text(result, R.id.result_text_level));
        assertEquals("3900 mV", text(result, R.id.result_text_voltage));
        assertEquals("31.5 °C", text(result, R.id.result_text_temp));
        assertEquals("Li-poly", text(result, R.id.result_text_type));
    }

    @Test
    public void systemValuesReachTheResultScreen() {
        // ShadowStatFs uses 4096-byte blocks. The total is 1000000 × 4096 = 4.096e9 bytes, shown
        // as 4.10 GB, and the available space is 250000 × 4096 = 1.024e9. The used amount is 4.096
        // − 1.024 = 3.072, shown as 3.07 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 300000, 250000);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Only the available memory is set. The total comes from the emulated device, so the
        // memory line is checked only as the gap between its two numbers.
        memory.availMem = 1024000000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ResultActivity result = scanAndAnalyze(8, null);
        assertEquals("System Info", text(result, R.id.result_title));
        assertEquals(Build.BRAND, text(result, R.id.result_text_brand));
        assertEquals(Build.MODEL, text(result, R.id.result_text_model));
        assertEquals(Build.VERSION.RELEASE, text(result, R.id.result_text_version));
        // Screen size and resolution come from the emulated display's metrics; nothing in this
        // test sets them.
        assertEquals("160 inches", text(result, R.id.result_text_screen));
        assertEquals("320x470 pixels", text(result, R.id.result_text_resolution));
        assertEquals(" 3.07 GB / 4.10 GB ", text(result, R.id.result_text_storage));
        // Splitting "x GB / y GB" on either separator leaves [x, y]. The check then requires y − x
        // to be within 0.011 of 1.0.
        String[] mem = text(result, R.id.result_text_memory).trim().split(" GB / | GB");
        assertEquals(1.0f, Float.parseFloat(mem[1]) - Float.parseFloat(mem[0]), 0.011f);
    }

    /**
     * Stores a two-item news list, opens the scan in news mode (6) with the chosen index in
     * ExtraNotifyNewsType, waits out the 20 s timer and opens the NewsActivity that the scan
     * started.
     */
    private NewsActivity news(int index) {
        PreferenceStore.editor.putString("News_List", "{\"news_list\":[{\"title\":\"A\",\"time\":\"t\",\"content\":\"first\"},"
                + "{\"title\":\"B\",\"time\":\"t\",\"content\":\"second\"}]}").commit();
        LifeApplication.screenType = 6;
        ActivityController<ScanInfoActivity> scan =
                open(ScanInfoActivity.class, new Intent(app, ScanInfoActivity.class).putExtra("ExtraNotifyNewsType", index));
        run(20000);
        return open(NewsActivity.class, next(scan.get(), NewsActivity.class)).get();
    }

    @Test
    public void newsShowsTheChosenItemOrTheFirstPastTheEndAndBackGoesHome() {
        // Index 1 selects the second item, "B" with "second".
        NewsActivity second = news(1);
        assertEquals("B", text(second, R.id.title));
        assertEquals("second", text(second, R.id.content));
        // The system back key with no exit slot placed still goes to MainActivity. run(0) lets the
        // posted navigation run.
        second.onBackPressed();
        run(0);
        next(second, MainActivity.class);
        assertTrue(second.isFinishing());

        // The exit slot is placed before the second screen opens, so the layout's back button here
        // shows one interstitial before going home.
        place("Out_Inters_Info122", "out-unit");
        // Index 5 is past the end of a two-item list, so the screen falls back to the first item,
        // "A".
        NewsActivity first = news(5);
        assertEquals("A", text(first, R.id.title));
        first.findViewById(R.id.back).performClick();
        run(0);
        assertEquals(1, count("Out_Inters_Show_Num"));
        next(first, MainActivity.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void theScreensHandOverAfterTheirInterstitialOrTheSpareElseAtTheTimersEnd() {
        // Part one has no slots placed, so each of the two screens hands over only at the end of
        // its 20 s timer.
        LifeApplication.screenType = 8;
        Intent analyze = handsOverAtTheTimersEnd(open(ScanInfoActivity.class, null).get(), AnalyzeActivity.class);
        handsOverAtTheTimersEnd(open(AnalyzeActivity.class, analyze).get(), ResultActivity.class);

        // With both slots placed, the scan hands over within 6 s and counts one show.
        place("Info_Scan_Inters_Info", "scan-unit");
        place("Analyze_Inters_Info", "analyze-unit");
        ActivityController<ScanInfoActivity> scan = open(ScanInfoActivity.class, null);
        run(6000);
        assertEquals(1, count("Info_Scan_Inters_Show_Num"));
        ActivityController<AnalyzeActivity> analysis = open(AnalyzeActivity.class, next(scan.get(), AnalyzeActivity.class));
        run(6000);
        ResultActivity result = open(ResultActivity.class, next(analysis.get(), ResultActivity.class)).get();
        // The analysis show count is asserted only after the result screen is open and 2 s more
        // have run.
        run(2000);
        assertEquals(1, count("Analyze_Inters_Show_Num"));

        // Part three drops the cached scan interstitial and gives its slot a blank id. It then
        // preloads the spare slot from the open result screen, so the spare is the ad left for the
        // scan to show.
        InterstitialManager.remove("Inters_Info_Scan");
        place("Info_Scan_Inters_Info", " ");
        place("Spare_Inters_Info", "spare-unit");
        AdController.preloadInters(result, "Inters_Spare");
        // Even with the spare shown, the scan still hands over at its timer's end. The spare's
        // counter proves it was the spare that was used.
        handsOverAtTheTimersEnd(open(ScanInfoActivity.class, null).get(), AnalyzeActivity.class);
        assertEquals(1, count("Spare_Inters_Show_Num"));
    }

    @Test
    public void nativeAdsFillTheFramesAndAClickAsksForANewOne() {
        LifeApplication.screenType = 8;
        // Slots and screens are paired by index, so the NewsActivity frame is filled from
        // Complete_Natives_Info.
        String[] slots = {"Scan_Natives_Info", "Analyze_Natives_Info", "Complete_Natives_Info"};
        Class<?>[] screens = {ScanInfoActivity.class, AnalyzeActivity.class, NewsActivity.class};
        for (int i = 0; i < slots.length; i++) {
            place(slots[i], slots[i]);
            ActivityController<? extends android.app.Activity> screen =
                    open(screens[i].asSubclass(android.app.Activity.class), null);
            // run(0) runs the posted load and render, so the frame holds the ad before it is read.
            run(0);
            FrameLayout frame = screen.get().findViewById(R.id.native_frame);
            TextView headline = frame.findViewById(R.id.headline);
            assertEquals(slots[i], headline.getText().toString());
            // A click on the headline empties the frame, and pause plus resume fills it again.
            // That makes two shows, read from the counter key built from the slot name:
            // "Scan_Natives_Info" becomes "Scan_Natives_Show_Num".
            headline.performClick();
            assertEquals(0, frame.getChildCount());
            screen.pause().resume();
            run(0);
            assertEquals(1, frame.getChildCount());
            assertEquals(2, count(slots[i].replace("Info", "Show_Num")));
        }
    }
}
