package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp; its name keeps it out of the plain
 * test run): boots the app as Android does (the manifest's application, then its MAIN/LAUNCHER
 * activity), runs the main looper and clock until the loading screen has handed over, and prints
 * each screen it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application " + app.getClass().getSimpleName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = open(intent);
        Activity launcher = screen.get();
        long end = System.currentTimeMillis() + 60000;
        while (screen != null && (screen.get() == launcher || screen.get().isFinishing())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(250);
            if (!screen.get().isFinishing()) {
                continue;
            }
            ActivityController<? extends Activity> next = null;
            for (Intent i; (i = shadowOf(screen.get()).getNextStartedActivity()) != null; ) {
                // The launch intent again brings the running task to the front: no new screen.
                if (next == null && !i.filterEquals(intent)) {
                    screen.pause();
                    next = open(i);
                }
            }
            screen.stop().destroy();
            screen = next;
        }
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println();
        System.out.println(type.getSimpleName());
        print(screen.get().getWindow().getDecorView());
        return screen;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ProgressBar) {
            System.out.println("  [progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
