package j7;

import android.os.Bundle;

/**
 * Stand-in for the Crashlytics analytics event receiver that h7.AnalyticsMessageListener hands
 * each event to: the event's params and its name.
 */
public interface b_2 {
    void e(Bundle params, String name);
}
