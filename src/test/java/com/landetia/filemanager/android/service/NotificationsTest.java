/*
 * Robolectric tests of the notifications: the foreground service's tool buttons, the news
 * notification posted on the news broadcast, and the way showNotification rotates its layouts and
 * news items. The last test follows a news tap through LoadingActivity and MainActivity to the
 * scan. setUp stores a two-item news list in preferences and caches the application and
 * NotificationManager, which every test uses to inflate and read back the posted notifications.
 */
package com.landetia.filemanager.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.info.ScanInfoActivity;
import com.landetia.filemanager.android.loading.LoadingActivity;
import com.landetia.filemanager.android.main.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import receiver.ServiceHelper;

/** Job J12: the foreground service's notification, the news broadcast, showNotification and the taps' routes. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Stored as RemoteConfigLoader stores the remote config's news list.
        PreferenceStore.Analytics.putString("News_List", "{\"news_list\":[{\"title\":\"First\"},{\"title\":\"Second\"}]}");
    }

    /**
     * Applies the RemoteViews to a real parent, so the test can find and click the views the
     * notification shows.
     */
    private View inflate(Notification notification) {
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    /**
     * Each notification is posted under its position as id, so reading back by position returns
     * the latest one of that kind.
     */
    private Notification show(int position) {
        ServiceHelper.NotificationBuilder.showNotification(app, position);
        return shadowOf(manager).getNotification(position);
    }

    @Test
    public void serviceRunsInForegroundWithFourToolButtons() {
        // Buttons and tools are paired by index: system 8, file 11, battery 9, news 6. Each button
        // must open LoadingActivity with its tool in ExtraNotify.
        LiftForegroundService service = Robolectric.buildService(LiftForegroundService.class).create().startCommand(0, 1).get();
        View view = inflate(shadowOf(service).getLastForegroundNotification());
        int[] buttons = {R.id.notify_system, R.id.notify_file, R.id.notify_battery, R.id.notify_news};
        int[] tools = {8, 11, 9, 6};
        for (int i = 0; i < buttons.length; i++) {
            // performClick returns true only if a click handler was attached to the button.
            assertTrue(view.findViewById(buttons[i]).performClick());
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(LoadingActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(tools[i], opened.getIntExtra("ExtraNotify", 0));
        }
    }

    @Test
    public void newsBroadcastPostsTheNewsNotification() {
        Robolectric.buildService(LiftForegroundService.class).create().startCommand(0, 1);
        // The idle lets the receiver run, and the news notification it posts (id 6) shows the
        // first title.
        app.sendBroadcast(new Intent("broadcast.load.new.data"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = inflate(shadowOf(manager).getNotification(6)).findViewById(R.id.title);
        assertEquals("First", title.getText().toString());
    }

    @Test
    public void showNotificationRotatesLayoutsAndNewsItemsAndWraps() {
        // Each entry reads "position name layoutCount". The loop makes layoutCount + 1 calls, so
        // the last call must wrap back to _s1. For sys that gives calls 0, 1 and 2 showing s1, s2,
        // s1.
        String[] kinds = {"6 news 5", "11 clean 5", "8 sys 2", "9 battery 2"};
        for (String kind : kinds) {
            String[] k = kind.split(" ");
            int position = Integer.parseInt(k[0]);
            int layouts = Integer.parseInt(k[2]);
            for (int call = 0; call <= layouts; call++) {
                Notification notification = show(position);
                assertEquals("layout_notify_" + k[1] + "_s" + (call % layouts + 1),
                        app.getResources().getResourceEntryName(notification.contentView.getLayoutId()));
                Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
                assertEquals(position, tap.getIntExtra("ExtraNotify", 0));
                if (position == 6) {
                    // With two items, the news index and title alternate 0 "First", 1 "Second",
                    // and so on.
                    assertEquals(call % 2, tap.getIntExtra("ExtraNotifyNewsType", -1));
                    assertEquals(call % 2 == 0 ? "First" : "Second",
                            ((TextView) inflate(notification).findViewById(R.id.title)).getText().toString());
                }
            }
        }
    }

    @Test
    public void newsNotificationTapOpensTheNewsItemItShows() throws Exception {
        PreferenceStore.Analytics.putBoolean("Total_Max_Limit", true); // the loading screen moves on after 6 s
        // The second show carries news index 1, and its tap intent is the one sent.
        show(6);
        show(6).contentIntent.send();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The loading screen waits on a real timer, so the loop idles the looper and sleeps in
        // wall time, up to 15 s, until the screen finishes.
        for (long end = System.currentTimeMillis() + 15000; !loading.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        // MainActivity gets the intent the loading screen started. It must route to
        // ScanInfoActivity in news mode with index 1 carried through.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(6, LifeApplication.screenType);
        assertEquals(1, opened.getIntExtra("ExtraNotifyNewsType", -1));
    }
}
