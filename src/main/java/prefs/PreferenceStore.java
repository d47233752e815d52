/*
 * Holds one static SharedPreferences and its editor for the whole app, with static helpers around
 * them: reads default to 0 and every write is committed at once. Both fields are null until
 * assigned, so any call made before then throws NullPointerException.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, opened once by LifeApplication. Every put is committed at once.
 */
public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * Companion only forwards to Analytics, so both write through the same editor.
     */
    public static final class Companion {
        public static void putDataBoolean(String key, boolean value) {
            Analytics.putBoolean(key, value);
        }

        public static void putDataInt(String key, int value) {
            Analytics.putInt(key, value);
        }
    }

    public static final class Analytics {
        public static int getInt(String key) {
            return preferences.getInt(key, 0);
        }

        public static void putInt(String key, int value) {
            editor.putInt(key, value).commit();
        }

        public static void putBoolean(String key, boolean value) {
            editor.putBoolean(key, value).commit();
        }

        public static void putString(String key, String value) {
            editor.putString(key, value).commit();
        }
    }
}
