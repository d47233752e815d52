/*
 * Robolectric tests of the home screen's routing: the five category rows, the battery and system
 * tiles, the menu, the back key, the ExtraNotify routes from notifications, the all-files access
 * request (code 1006) with its answer, and the home native ad. Helpers fake the access answer
 * through the app-op and the permission, open the home screen with setup() and then drain the
 * looper, and read the next started screen by class name or, for outside screens, by action. Taps
 * reset the click timestamps on BaseActivity first, so the time of an earlier tap in the same test
 * plays no part in whether a tap is handled.
 */
package com.landetia.filemanager.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.common.ResultActivity;
import com.landetia.filemanager.android.file.FileScanActivity;
import com.landetia.filemanager.android.info.ScanInfoActivity;
import com.landetia.filemanager.android.setting.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.AdController;
import ads.InterstitialManager;
import ads.NativeManager;
import base.BaseActivity;
import prefs.PreferenceStore;

/** Jobs J3, J4, J13 and J12's routing, from the home screen as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // Static caches and the start flag persist between tests, so they are reset before each
        // one.
        InterstitialManager.interstitialCache.clear();
        NativeManager.nativeCache.clear();
        LifeApplication.showLoadingOnStart = false;
        // the storage volume Environment.isExternalStorageManager() asks about
        ShadowEnvironment.addExternalDir("storage");
        // Set above the five interstitial shows the category test expects, so these totals are not
        // what limits a test's counts.
        PreferenceStore.Analytics.putInt("Total_Max_Show", 100);
        PreferenceStore.Analytics.putInt("Total_Max_Click", 100);
    }

    /** The user's answer on the all-files access screen. */
    private static void access(boolean granted) {
        // The app-op is set to MODE_DEFAULT so that the granted or denied permission alone decides
        // the answer.
        Application app = RuntimeEnvironment.getApplication();
        // no app-op set by the user: the permission decides
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        // Confirms that the shadows really produce the wanted answer before any screen asks for
        // it.
        assertEquals(granted, Environment.isExternalStorageManager());
    }

    /**
     * lift_show 10 leaves room for the five shows in the category-row test.
     */
    private static void place(String infoKey, String id) {
        PreferenceStore.Analytics.putString(infoKey, "{\"lift_ids_list\":[{\"lift_id\":\"" + id
                + "\"}],\"lift_show\":10,\"lift_click\":10,\"lift_happy\":\"happyon\"}");
    }

    /**
     * setup() runs the full lifecycle to visible. The extra idle runs the tasks it posted, such as
     * the native ad render.
     */
    private static MainActivity home(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen this one started (its class name), or the action of an outside one. */
    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Idles first so that navigation posted by a tap has happened. An outside screen, such as
        // Settings or the launcher home, has no component, so its action is returned instead.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    /**
     * Only rows that are laid out exist as children, so row must be within the visible rows.
     */
    private static void tapRow(Activity activity, int recyclerId, int row) {
        ((BaseActivity) activity).lastClickTime = 0;
        ((BaseActivity) activity).lastBackPressTime = 0;
        RecyclerView recycler = activity.findViewById(recyclerId);
        recycler.getChildAt(row).performClick();
    }

    private static void tap(MainActivity activity, int id) {
        activity.lastClickTime = 0;
        activity.findViewById(id).performClick();
    }

    /**
     * The request must be code 1006 with the all-files settings action. The queue of started
     * screens is then cleared so a later next() sees only what follows.
     */
    private static void assertAsksForAccess(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1006, request.requestCode);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void theFiveCategoryRowsOpenTheScanAfterTheInterstitial() {
        access(true);
        place("Into_Inters_Info122", "into-unit");
        MainActivity activity = home(null);
        RecyclerView recycler = activity.findViewById(R.id.main_recycler);
        // Row i must show names[i] and set screenType to 10 + i: video 10, image 11, musics 12,
        // files 13, other 14.
        int[] names = {R.string.video, R.string.image, R.string.musics, R.string.files, R.string.other};
        for (int i = 0; i < 5; i++) {
            TextView text = recycler.getChildAt(i).findViewById(R.id.adapter_file_text);
            assertEquals(activity.getString(names[i]), text.getText().toString());
            tapRow(activity, R.id.main_recycler, i);
            assertEquals(10 + i, LifeApplication.screenType);
            assertEquals(FileScanActivity.class.getName(), next(activity));
        }
        // One show per tap gives 5, which is still under the slot's lift_show of 10.
        assertEquals(5, PreferenceStore.preferences.getInt("Into_Inters_Show_Num", 0));
    }

    @Test
    public void withoutAccessATapAsksForItAndTheAnswerDecides() {
        access(false);
        MainActivity activity = home(null);
        // Row 2 is musics, so once access is granted the scan opens with screenType 12.
        tapRow(activity, R.id.main_recycler, 2);
        assertAsksForAccess(activity);

        // A refusal only shows the need_permit toast and starts nothing.
        activity.onActivityResult(1006, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.need_permit), ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));

        access(true);
        // Access is granted first, so the screen finds access when it checks on RESULT_OK.
        activity.onActivityResult(1006, Activity.RESULT_OK, null);
        assertEquals(FileScanActivity.class.getName(), next(activity));
        assertEquals(12, LifeApplication.screenType);
    }

    @Test
    public void theResultListsFileRowsAskForAccessToo() {
        access(false);
        LifeApplication.screenType = 10;
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // rows: system 8, battery 9, then the file types 11..14 (10 is the one shown)
        tapRow(activity, R.id.result_recycler, 2);
        assertEquals(11, LifeApplication.screenType);
        assertAsksForAccess(activity);

        access(true);
        activity.onActivityResult(1006, Activity.RESULT_OK, null);
        assertEquals(FileScanActivity.class.getName(), next(activity));
        // The result screen closes itself once it has opened the scan.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryAndSystemRowsMenuAndBack() {
        MainActivity activity = home(null);
        tap(activity, R.id.main_layout_battery);
        assertEquals(9, LifeApplication.screenType);
        assertEquals(ScanInfoActivity.class.getName(), next(activity));
        tap(activity, R.id.main_layout_sys);
        assertEquals(8, LifeApplication.screenType);
        assertEquals(ScanInfoActivity.class.getName(), next(activity));

        tap(activity, R.id.main_menu);
        assertEquals(MenuActivity.class.getName(), next(activity));
        // next() gives only the intent, so the menu is built on its own to check its title and its
        // back button.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(menu.getString(R.string.menu_title), ((TextView) menu.findViewById(R.id.menu_title)).getText().toString());
        menu.findViewById(R.id.menu_back).performClick();
        assertTrue(menu.isFinishing());

        // Back on the home screen starts the launcher home instead of finishing the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void notificationRoutesOpenNewsSystemBatteryAndTheFileScan() {
        // Route 6 forwards the news index, here 2, to ScanInfoActivity unchanged.
        Intent news = new Intent().putExtra("ExtraNotify", 6).putExtra("ExtraNotifyNewsType", 2);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, news).setup();
        MainActivity activity = controller.get();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanInfoActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(2, scan.getIntExtra("ExtraNotifyNewsType", 0));
        assertEquals(6, LifeApplication.screenType);
        int[] types = {8, 9};
        for (int type : types) {
            // Later routes arrive through newIntent on the running activity, and each one still
            // sets screenType and opens the scan.
            controller.newIntent(new Intent().putExtra("ExtraNotify", type));
            assertEquals(type, LifeApplication.screenType);
            assertEquals(ScanInfoActivity.class.getName(), next(activity));
        }
        // Route 11 needs all-files access; with it granted, FileScanActivity opens directly.
        access(true);
        controller.newIntent(new Intent().putExtra("ExtraNotify", 11));
        assertEquals(11, LifeApplication.screenType);
        assertEquals(FileScanActivity.class.getName(), next(activity));
    }

    @Test
    public void theFileScanRouteWithoutAccessOpensTheScanStraightOnceGranted() {
        access(false);
        place("Into_Inters_Info122", "into-unit");
        // Route 11 without access asks for it at once, on the first start.
        MainActivity activity = home(new Intent().putExtra("ExtraNotify", 11));
        assertAsksForAccess(activity);
        // An interstitial is made ready on purpose. The zero show count below then proves that the
        // path after the grant opens the scan without showing it.
        AdController.preloadInters(activity, "Inters_Into122");
        assertTrue(AdController.canShowIntersByName("Inters_Into122"));

        access(true);
        activity.onActivityResult(1006, Activity.RESULT_OK, null);
        assertEquals(FileScanActivity.class.getName(), next(activity));
        assertEquals(0, PreferenceStore.preferences.getInt("Into_Inters_Show_Num", 0));
    }

    @Test
    public void theHomeNativeAdIsRenderedAndAClickAsksForANewOne() {
        // The slot's id is expected as the headline, which ties the rendered ad to this slot.
        place("Home_Natives_Info", "home-unit");
        MainActivity activity = home(null);
        FrameLayout frame = activity.findViewById(R.id.native_frame);
        assertEquals(1, frame.getChildCount());
        assertEquals("home-unit", ((TextView) frame.findViewById(R.id.headline)).getText().toString());

        // The call-to-action click empties the frame, while Native_Home remains a key of the
        // cache.
        frame.findViewById(R.id.call_action_small).performClick();
        assertEquals(0, frame.getChildCount());
        assertTrue(NativeManager.nativeCache.containsKey("Native_Home"));
    }
}
