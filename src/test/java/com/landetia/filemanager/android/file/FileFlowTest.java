/*
 * Robolectric tests that walk the file screens as a user would: main list to scan, scan to file
 * list, then cleaning and the result screen. They use real files in shadow external storage and a
 * fake clock. Each test opens screens with open, moves time with idle and follows hand-offs by
 * popping started intents with next. Ad placements are written with place and counted with shown.
 * LifeApplication.screenType is set before a screen opens, since the flow shown depends on it.
 */
package com.landetia.filemanager.android.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.common.ResultActivity;
import com.landetia.filemanager.android.info.ScanInfoActivity;
import com.landetia.filemanager.android.main.MainActivity;
import com.landetia.filemanager.android.service.LiftForegroundService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.AdController;
import ads.InterstitialManager;
import prefs.PreferenceStore;

/** Jobs J5-J8: category scan, file list, cleaning and the result screen, on files in external storage. */
@RunWith(RobolectricTestRunner.class)
public class FileFlowTest {
    private static final int MB = 1024 * 1024;

    @Before
    public void setUp() {
        // Animators follow the fake clock instead of running it ahead.
        ShadowChoreographer.setPaused(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Environment.isExternalStorageManager() reads the first external dir, then the app op.
        ShadowEnvironment.addExternalDir("emulated");
        // Access starts denied, so a file row on the result screen first asks for it; the category
        // test grants it before tapping.
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        // Clearing the static interstitial caches keeps a ready ad from one test from ending
        // another test's scan or cleaning early. A Total_Max_Show of 100 keeps the global cap out
        // of the way.
        InterstitialManager.interstitialCache.clear();
        InterstitialManager.pendingLoads.clear();
        PreferenceStore.Analytics.putInt("Total_Max_Show", 100);
    }

    /**
     * Placement with one unit named after infoKey, such as unit-Out_Inters_Info122, a show cap of
     * 20 and a click cap of 5, enough for any single flow.
     */
    private static void place(String infoKey) {
        PreferenceStore.Analytics.putString(infoKey, "{\"lift_ids_list\":[{\"lift_id\":\"unit-" + infoKey
                + "\"}],\"lift_show\":20,\"lift_click\":5,\"lift_happy\":\"happyon\"}");
    }

    private static int shown(String showKey) {
        return PreferenceStore.preferences.getInt(showKey, 0);
    }

    /**
     * Sets the manage_external_storage app op for this app's uid and package; with the external
     * dir added in setUp, Environment.isExternalStorageManager() follows this mode.
     */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Writes size zero bytes, so the file is exactly size bytes long.
     */
    private static File make(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Advances the fake clock; the short sleeps let the scan and delete coroutines finish off the main thread. */
    private static void idle(long ms) throws InterruptedException {
        // Walks the clock in steps of at most 500 ms: idle(1200) idles 500, 500 and 200 ms.
        // idle(0) does one zero-length pass that still runs due tasks. Because t runs up to ms
        // inclusive, idle(1000) ends with an extra 0 ms step.
        for (long t = 0; t <= ms; t += 500) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(Math.min(500, ms - t), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Pops the next started activity intent, so each call returns a later one, and null once none
     * is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A file list row as shown: name and size. */
    private static String row(Activity list, int i) {
        // Child i is the i-th laid-out row, with the name view first and the size view second.
        ViewGroup row = (ViewGroup) ((RecyclerView) list.findViewById(R.id.file_manage_recycler)).getChildAt(i);
        return ((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText();
    }

    private static void tapRow(Activity activity, int recycler, int row) throws InterruptedException {
        ((RecyclerView) activity.findViewById(recycler)).getChildAt(row).performClick();
        // Runs the work the tap posted before the test looks.
        idle(0);
    }

    /** Starts a screen as Android does and lets it lay out its first frame. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws InterruptedException {
        // setup() runs create, start and resume; the 100 ms idle then lets posted start-up work
        // run.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(100);
        return controller;
    }

    /** Scans type 12 (music) and opens the file list on its result. */
    private ActivityController<FileManageActivity> musicList() throws Exception {
        // Type 12 must be set before the scan opens. The 20000 ms covers the scan's 20 s
        // countdown, and the list opens from the intent the scan started.
        LifeApplication.screenType = 12;
        FileScanActivity scan = open(FileScanActivity.class, null).get();
        idle(20000);
        return open(FileManageActivity.class, next(scan));
    }

    @Test
    public void categoryTapScansOnlyThatTypeAndListsItAfterTheCountdown() throws Exception {
        make("Movies/b.mkv", MB);
        make("Movies/a.mp4", 3 * MB + 512 * 1024);
        make("Music/song.mp3", 5);
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        MainActivity main = open(MainActivity.class, null).get();
        tapRow(main, R.id.main_recycler, 0);
        FileScanActivity scan = open(FileScanActivity.class, next(main)).get();
        assertEquals(10, LifeApplication.screenType);
        idle(19000);
        assertNull(next(scan));
        idle(1000);
        assertEquals("100 %", text(scan, R.id.scan_text_progress));
        Intent list = next(scan);
        assertEquals(FileManageActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        FileManageActivity manage = open(FileManageActivity.class, list).get();
        // Exactly 1 MB shows as "1.0 MB" and 3 MB plus 512 KB as "3.512 MB". Rows are compared as
        // a set because their order is not fixed.
        assertEquals("Videos", text(manage, R.id.file_manage_title));
        assertEquals(2, ((RecyclerView) manage.findViewById(R.id.file_manage_recycler)).getChildCount());
        assertEquals(new HashSet<>(Arrays.asList("a.mp4 3.512 MB", "b.mkv 1.0 MB")),
                new HashSet<>(Arrays.asList(row(manage, 0), row(manage, 1))));
    }

    @Test
    public void scanHandsOverThroughItsInterstitialOnceOneIsReady() throws Exception {
        place("File_Scan_Inters_Info");
        LifeApplication.screenType = 11;
        FileScanActivity scan = open(FileScanActivity.class, null).get();
        idle(4500);
        assertNull(next(scan));
        idle(500);
        assertEquals(1, shown("File_Scan_Inters_Show_Num"));
        assertEquals(FileManageActivity.class.getName(), next(scan).getComponent().getClassName());
    }

    @Test
    public void selectionSelectAllAndDeselectionKeepTotalAndCleanButtonInStep() throws Exception {
        make("Music/a.mp3", MB);
        make("Music/b.ogg", 2 * MB + 256 * 1024);
        FileManageActivity list = musicList().get();
        TextView clean = list.findViewById(R.id.file_manage_btn);
        assertFalse(clean.isEnabled());

        tapRow(list, R.id.file_manage_recycler, 0);
        String one = text(list, R.id.file_manage_total);
        assertTrue(clean.isEnabled());
        assertEquals("Clean " + one + " MB", clean.getText().toString());

        list.findViewById(R.id.file_manage_select_all).performClick();
        // 1 MB plus 2 MB 256 KB is shown as 3.256.
        assertEquals("3.256", text(list, R.id.file_manage_total));
        assertEquals("Clean 3.256 MB", clean.getText().toString());

        // A second select-all clears every selection, back to 0.0 with the button disabled.
        list.findViewById(R.id.file_manage_select_all).performClick();
        assertEquals("0.0", text(list, R.id.file_manage_total));
        assertFalse(clean.isEnabled());

        // Tapping the same row twice leaves it unselected.
        tapRow(list, R.id.file_manage_recycler, 1);
        tapRow(list, R.id.file_manage_recycler, 1);
        assertEquals("0.0", text(list, R.id.file_manage_total));
        assertFalse(clean.isEnabled());
    }

    @Test
    public void backButtonAndKeyGoHomeThroughTheOutInterstitial() throws Exception {
        place("Out_Inters_Info122");
        FileManageActivity list = musicList().get();
        list.findViewById(R.id.file_manage_back).performClick();
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
        assertEquals(1, shown("Out_Inters_Show_Num"));

        // A list opened without an intent still goes home on the back key and finishes.
        list = open(FileManageActivity.class, null).get();
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void cleanDeletesExactlyTheSelectedFilesAfterTheListHasFinished() throws Exception {
        File gone = make("Music/a.mp3", MB);
        File kept = make("Music/b.mp3", MB);
        File other = make("Movies/c.mp4", MB);
        ActivityController<FileManageActivity> controller = musicList();
        FileManageActivity list = controller.get();
        // Row order is not fixed, so the test finds the row starting with a.mp3 before tapping it.
        tapRow(list, R.id.file_manage_recycler, row(list, 0).startsWith("a.mp3") ? 0 : 1);
        list.findViewById(R.id.file_manage_btn).performClick();
        assertEquals(FileCleaningActivity.class.getName(), next(list).getComponent().getClassName());
        assertTrue(list.isFinishing());
        // Deletion is checked only after the list goes through pause, stop and destroy and 1000 ms
        // more pass. Only the selected mp3 goes; the other mp3 and the video stay.
        controller.pause().stop().destroy();
        idle(1000);
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertTrue(other.exists());
    }

    @Test
    public void cleaningStepsToTheResultScreen() throws Exception {
        LifeApplication.screenType = 13;
        FileCleaningActivity cleaning = open(FileCleaningActivity.class, null).get();
        idle(8000);
        assertEquals("96 %", text(cleaning, R.id.cleaning_text_progress));
        idle(9000);
        assertEquals("99 %", text(cleaning, R.id.cleaning_text_progress));
        assertNull(next(cleaning));
        idle(3000);
        assertEquals(ResultActivity.class.getName(), next(cleaning).getComponent().getClassName());
    }

    @Test
    public void aReadyCleanInterstitialEndsCleaningEarlyAndShowsOnTheResultScreen() throws Exception {
        // With a clean interstitial ready, the result screen is started by 6100 ms. The ad is not
        // yet counted when that screen opens. It is shown there within the next 2000 ms, and the
        // screen does not finish.
        place("File_Clean_Inters_Info");
        LifeApplication.screenType = 13;
        FileCleaningActivity cleaning = open(FileCleaningActivity.class, null).get();
        // The scan screen preloads it.
        AdController.preloadInters(cleaning, "Inters_File_Clean");
        idle(6000);
        Intent result = next(cleaning);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        ResultActivity screen = open(ResultActivity.class, result).get();
        assertEquals(0, shown("File_Clean_Inters_Show_Num"));
        idle(2000);
        assertEquals(1, shown("File_Clean_Inters_Show_Num"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void resultListsTheOtherToolsAndEachRowOpensItsFlow() throws Exception {
        place("Complete_Natives_Info");
        place("Out_Inters_Info122");
        LifeApplication.screenType = 12;
        ResultActivity result = open(ResultActivity.class, null).get();
        assertEquals(LiftForegroundService.class.getName(), shadowOf(result).getNextStartedService().getComponent().getClassName());
        assertEquals(1, ((FrameLayout) result.findViewById(R.id.native_frame)).getChildCount());
        RecyclerView rows = result.findViewById(R.id.result_recycler);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.adapter_result_text)).getText()).append(',');
        }
        assertEquals("System Info,Battery Info,Videos,Images,Files,Other,", names.toString());

        // The first row sets screenType 8 and opens ScanInfoActivity.
        tapRow(result, R.id.result_recycler, 0);
        assertEquals(ScanInfoActivity.class.getName(), next(result).getComponent().getClassName());
        assertEquals(8, LifeApplication.screenType);

        // The row tap left screenType at 8, so it is set back to 12.
        LifeApplication.screenType = 12;
        result = open(ResultActivity.class, null).get();
        // While access is denied, row 3, Images, asks for all-files access through settings. Once
        // access is granted, the result with request code 1006 opens the scan with type 11.
        tapRow(result, R.id.result_recycler, 3);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next(result).getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        result.onActivityResult(1006, Activity.RESULT_OK, null);
        idle(0);
        assertEquals(FileScanActivity.class.getName(), next(result).getComponent().getClassName());
        assertEquals(11, LifeApplication.screenType);

        result = open(ResultActivity.class, null).get();
        // The scan screen preloads it.
        AdController.preloadInters(result, "Inters_Out122");
        result.onBackPressed();
        idle(0);
        assertEquals(MainActivity.class.getName(), next(result).getComponent().getClassName());
        assertEquals(1, shown("Out_Inters_Show_Num"));
    }
}
