package o7;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the Crashlytics report JSON reader's object-parser type, which
 * app.util.FileContentsAdapter implements and app.data.ResultAdapter's unreachable members call:
 * reads one object from a JsonReader (shared/PLAN.md, "Library remnants").
 */
public final class a_2 {
    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }

    /** Reads past the next value. */
    public static Object a(JsonReader jsonReader) throws IOException {
        jsonReader.skipValue();
        return null;
    }
}
