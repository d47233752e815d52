/*
 * Robolectric tests of the app's start. On a cold launch, LoadingActivity stores the remote config
 * values, sends the news broadcast, starts LiftForegroundService, shows the loading interstitial
 * once and then opens MainActivity, with no second splash. When MainActivity returns to the
 * foreground, the splash is started again, unless an interstitial is on screen. newProcess runs
 * before and after each test, resetting the static start flags as a fresh process would have them.
 */
package loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ads.AdController;
import ads.InterstitialCallback;
import app.audio.AdManager;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.loading.LoadingActivity;
import com.landetia.filemanager.android.main.MainActivity;
import com.landetia.filemanager.android.service.LiftForegroundService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.PreferenceStore;

/** Jobs J1 (start) and J2 (splash on return). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void newProcess() {
        // Marks the app as coming from the background with no splash shown yet, the state a new
        // process starts in.
        LifeApplication.isInBackground = true;
        LifeApplication.showLoadingOnStart = false;
        LifeApplication.loadingShown = false;
    }

    @Test
    public void launcherStoresTheRemoteConfigShowsTheLoadingAdAndOpensHome() throws Exception {
        // The launcher intent resolves through the manifest, here to LoadingActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup();
        // LoadingTimer runs on a real java.util.Timer: about 6 s.
        for (long end = System.currentTimeMillis() + 20000; !loading.get().isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // These values must come from the stored remote config: the native slot, the total of 60
        // and the news list.
        assertTrue(PreferenceStore.preferences.getString("Home_Natives_Info", "").contains("unit-home-native"));
        assertEquals(60, PreferenceStore.preferences.getInt("Total_Max_Show", 0));
        assertTrue(PreferenceStore.preferences.getString("News_List", "").contains("Keep your battery healthy"));
        assertEquals("broadcast.load.new.data", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(LiftForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Exactly one interstitial show is counted during loading.
        assertEquals(1, PreferenceStore.preferences.getInt("Loading_Inters_Show_Num", 0));
        assertTrue(loading.get().isFinishing());
        Intent next = shadowOf(loading.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Started before it: the launch intent again, which brings the running task to the front.
        shadowOf(app).clearNextStartedActivities();
        // Pausing before building MainActivity and stopping only afterwards follows Android's
        // order, in which the next screen resumes before the previous one stops.
        loading.pause();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        loading.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // No second splash on a cold start.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backInTheForegroundShowsTheSplashUnlessAnInterstitialIsOnScreen() {
        // A first start of MainActivity opens no splash.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        // A full stop and restart counts as a return, so LoadingActivity is started.
        home.pause().stop().restart().resume();
        assertEquals(LoadingActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());

        // Reporting an interstitial as shown marks one as on screen, so the next return starts
        // nothing.
        new InterstitialCallback(home.get(), AdManager.buildInterstitialConfig("Inters_Loading"), AdController.interstitials)
                .onAdShowedFullScreenContent();
        home.pause().stop().restart().resume();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
