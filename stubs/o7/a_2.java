// Plain stand-in for an outside library piece that only unreachable members of
// app/data/ResultAdapter name (shared/PLAN.md, "Library remnants"); no served package holds it.
package o7;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public interface a_3 {
        Object a(JsonReader jsonReader) throws IOException;
    }

    /** Reads past the next value. */
    public static Object a(JsonReader jsonReader) throws IOException {
        jsonReader.skipValue();
        return null;
    }
}
