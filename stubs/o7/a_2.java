package o7;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the Crashlytics report JSON reader's object-parser type, which
 * app.util.FileContentsAdapter implements: reads one object from a JsonReader.
 */
public final class a_2 {
    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }
}
