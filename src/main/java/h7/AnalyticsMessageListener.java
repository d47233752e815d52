/*
 * Receives raw analytics messages and logs them at verbose level. It then routes named events,
 * with their parameters, to one of two listeners chosen by the params' "_o" value.
 */
package h7;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsMessageListener implements e7.a_2.a_3 {
    public j7.b_2 crashlyticsListener;
    public j7.b_2 defaultListener;

    public final void a(int messageId, Bundle rawEvent) {
        String logMessage = String.format(
                Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(messageId), rawEvent});
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", logMessage, null);
        }
       String eventName = rawEvent.getString("name");
        // A message without a "name" is logged and then dropped.
        if (eventName != null) {
            Bundle eventParams = rawEvent.getBundle("params");
            if (eventParams == null) {
                eventParams = new Bundle();
            }
            j7.b_2 listener;

            // Only "_o" equal to "clx" goes to crashlyticsListener; a missing key or any other
            // value goes to defaultListener.
            if ("clx".equals(eventParams.getString("_o"))) {
                listener = crashlyticsListener;
            } else {
                listener = defaultListener;
            }

            // If the chosen listener has not been set yet, the event is dropped.
            if (listener != null) {
                 listener.e(eventParams, eventName);
            }
        }
    }
}
