package e7;

import android.os.Bundle;

/**
 * Stand-in for Firebase's AnalyticsConnector; a_3 is its listener, which h7.AnalyticsMessageListener
 * implements: it is told each analytics message by id with its extras.
 */
public interface a_2 {
    interface a_3 {
        void a(int id, Bundle extras);
    }
}
